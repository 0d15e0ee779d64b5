/*
 * Adds margin to a layout's notch_content view so a display cutout does not cover it. The
 * constructor keeps the activity. The full-screen call asks the notch library for the cutout
 * properties. Only when the library reports a notch does the callback pass the notch height on to
 * the margin step, which picks the side from the requested orientation.
 */
package com.mirirel.playitnsayit.view.common;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;

import com.mirirel.playitnsayit.R;

import notchtools.geek.com.notchtools.NotchTools;
import notchtools.geek.com.notchtools.core.NotchProperty;
import notchtools.geek.com.notchtools.core.OnNotchCallBack;

public class NotchFucker {
    private final Activity mActivity;

    public NotchFucker(Activity activity) {
        this.mActivity = activity;
    }

    public void fuckWithNotch(final View notchRootView) {
        // Makes the activity full screen in landscape without using the status bar space; the
        // notch result arrives in the callback, not as a return value.
        NotchTools.getFullScreenTools().fullScreenDontUseStatusForLandscape(mActivity, new OnNotchCallBack() {
            @Override
            public void onNotchPropertyCallback(NotchProperty notchProperty) {
                if (notchProperty.isNotch()) {
                    onHaveNotch(notchRootView, notchProperty.geNotchHeight());
                }
            }
        });
    }

    public void onHaveNotch(View notchRootView, int notchHeight) {
        //找到根布局下的notch_content，按屏幕方向增加左边距或上边距
        View v = notchRootView.findViewById(R.id.notch_content);
        if (v != null) {
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                int orientation = mActivity.getRequestedOrientation();
                // Only locked orientations are handled. For example, in landscape with a left
                // margin of 10 and a notch height of 80, leftMargin becomes 80. An unspecified or
                // sensor orientation changes neither margin.
                if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {//横屏
                    // Math.max keeps a larger margin already set in the layout instead of
                    // shrinking it.
                    mlp.leftMargin = Math.max(mlp.leftMargin, notchHeight);
                } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {//竖屏
                    mlp.topMargin = Math.max(mlp.topMargin, notchHeight);
                }
                // Setting the params again makes the view request a new layout with the changed
                // margin.
                v.setLayoutParams(mlp);
            }
        }
    }
}
