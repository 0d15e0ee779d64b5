/*
 * Base for full-screen activities. On create it clears the window background and has the notch
 * helper push the layout's notch_content view clear of a display cutout. It hides the system bars,
 * and it reports screen time to the app analytics between resume and pause. Subclasses supply the
 * binding and view model types through BaseActivity.
 */
package com.mirirel.playitnsayit.view.activity.base;

import android.content.res.Configuration;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.gyf.barlibrary.BarHide;
import com.gyf.barlibrary.ImmersionBar;
import com.mirirel.basemodule.baseViewModel.BaseViewModel;
import com.mirirel.basemodule.baseview.activity.BaseActivity;
import com.mirirel.playitnsayit.app.MyApplication;
import com.mirirel.playitnsayit.view.common.NotchFucker;

public abstract class BaseNotchActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity<T, V> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Removing the window background means nothing is drawn beneath the layout.
        getWindow().setBackgroundDrawable(null);
        NotchFucker f = new NotchFucker(this);
        // Runs after super.onCreate so the content view, in which notch_content is looked up,
        // already exists.
        f.fuckWithNotch(this.findViewById(android.R.id.content));
    }

    @Override
    protected void configStatusBar() {
        //沉浸状态栏
        ImmersionBar.with(this)
                .hideBar(BarHide.FLAG_HIDE_BAR)
                .init();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the end call in onPause, so each visible period is timed once.
        MyApplication.getAnalysis().activityStartTiming(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MyApplication.getAnalysis().activityEndTiming(this);
    }

    @Override
    protected void onDestroy() {
        // ImmersionBar state for this activity is released before the base class finishes
        // destroying it.
        ImmersionBar.with(this)
                .destroy();
        super.onDestroy();
    }

    /**
     * 横竖屏切换UI调整
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Reapplies the hidden bars after rotation.
        configStatusBar();
        super.onConfigurationChanged(newConfig);
    }
}
