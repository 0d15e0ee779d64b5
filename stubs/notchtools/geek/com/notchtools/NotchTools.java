package notchtools.geek.com.notchtools;

import android.app.Activity;
import android.os.Build;
import android.view.DisplayCutout;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;

import notchtools.geek.com.notchtools.core.NotchProperty;
import notchtools.geek.com.notchtools.core.OnNotchCallBack;

/**
 * Stand-in for NotchTools (not served by Maven Central): only the calls this app makes.
 * fullScreenDontUseStatusForLandscape makes the window full screen, its content reaching into the
 * notch area, and reports the notch of the window's display cutout (none without one).
 */
public class NotchTools {

    private static final NotchTools sFullScreenTools = new NotchTools();

    private NotchTools() {
    }

    public static NotchTools getFullScreenTools() {
        return sFullScreenTools;
    }

    public void fullScreenDontUseStatusForLandscape(Activity activity, final OnNotchCallBack callBack) {
        final Window window = activity.getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(lp);
        }
        final View decorView = window.getDecorView();
        // The cutout is known once the window is attached.
        if (decorView.isAttachedToWindow()) {
            callBack.onNotchPropertyCallback(getNotchProperty(decorView));
        } else {
            decorView.post(new Runnable() {
                @Override
                public void run() {
                    callBack.onNotchPropertyCallback(getNotchProperty(decorView));
                }
            });
        }
    }

    private NotchProperty getNotchProperty(View decorView) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            WindowInsets insets = decorView.getRootWindowInsets();
            DisplayCutout cutout = insets == null ? null : insets.getDisplayCutout();
            if (cutout != null) {
                int height = Math.max(Math.max(cutout.getSafeInsetLeft(), cutout.getSafeInsetRight()),
                        Math.max(cutout.getSafeInsetTop(), cutout.getSafeInsetBottom()));
                return new NotchProperty(height > 0, height);
            }
        }
        return new NotchProperty(false, 0);
    }
}
