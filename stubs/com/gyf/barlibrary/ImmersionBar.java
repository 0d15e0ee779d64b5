package com.gyf.barlibrary;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for ImmersionBar (old package com.gyf.barlibrary, not served by Maven Central): only
 * the calls this app makes. with(activity).hideBar(BarHide.FLAG_HIDE_BAR).init() hides the status
 * and navigation bars of that activity's window; a swipe shows them for a moment.
 */
public class ImmersionBar {

    private Activity mActivity;
    private BarHide mBarHide;

    private ImmersionBar(Activity activity) {
        mActivity = activity;
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    public ImmersionBar hideBar(BarHide barHide) {
        mBarHide = barHide;
        return this;
    }

    /**
     * Applies the settings to the activity's window.
     */
    public void init() {
        if (mBarHide != BarHide.FLAG_HIDE_BAR) {
            return;
        }
        View decorView = mActivity.getWindow().getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
    }

    /**
     * Lets go of the activity.
     */
    public void destroy() {
        mActivity = null;
    }
}
