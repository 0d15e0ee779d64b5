/*
 * Runs the startup splash: it plays a welcome animation, and at the halfway point it stops the
 * animation and requests storage permission. With permission, it asks the view model for a JSON
 * status and hands it to LocalDataHelper, which reports download and unzip progress back through
 * this activity's DataCheckCallback methods. Once the data is unzipped, or permission is denied,
 * it opens IndexActivity and finishes. A check error shows a dialog that either quits or continues
 * without the data.
 */
package com.mirirel.playitnsayit.view.activity;

import android.animation.ValueAnimator;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.Observer;

import com.mirirel.playitnsayit.R;
import com.mirirel.playitnsayit.databinding.ActivityWelcomBinding;
import com.mirirel.playitnsayit.helpers.DataCheckCallback;
import com.mirirel.playitnsayit.helpers.LocalDataHelper;
import com.mirirel.playitnsayit.view.activity.base.BaseNotchActivity;
import com.mirirel.playitnsayit.viewmodel.ViewModelData;
import com.yanzhenjie.permission.Permission;

public class WelcomeActivity extends BaseNotchActivity<ActivityWelcomBinding, ViewModelData> implements DataCheckCallback {
    @Override
    public int layoutId() {
        return R.layout.activity_welcom;
    }

    @Override
    protected void rightAfterOncreatSuper() {
        //判断从桌面启动还是从程序启动
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
        }
    }

    @Override
    public void onBinded(final ActivityWelcomBinding binding) {
        binding.setClickHandler(this);
        binding.welcomeAnim.setSpeed(SPEED_OF_ANIMATION);
        binding.welcomeAnim.addAnimatorUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // getAnimatedFraction runs from 0 to 1, so END_OF_ANIMATION at 0.5 stops playback
                // at the midpoint and starts the permission request there.
                if (animation.getAnimatedFraction() >= END_OF_ANIMATION) {
                    binding.welcomeAnim.cancelAnimation();//停止运动
                    requestPermission(WelcomeActivity.this);
                }
            }
        });
    }

    @Override
    public void onViewModelInitialized(ViewModelData viewModel) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.welcome_anim:
                getBinding().welcomeAnim.jumpOutOfLoop();
                break;
            default:
        }
    }

    private void loadData() {
        ViewModelData vm = getViewModel();
        // Without a view model no data check runs and the splash stays on screen.
        if (null == vm) {
            return;
        }
        vm.getJson(this).observe(this, new Observer<String>() {
            @Override
            public void onChanged(String dataStatus) {
                // The singleton helper receives this activity as its callback and the JSON from
                // the view model, in that order, before check starts.
                LocalDataHelper.getInstance().setCallback(WelcomeActivity.this).setJson(dataStatus).check(WelcomeActivity.this);
            }
        });
    }

    @Override
    public String[] requiredPermissions() {
        return Permission.Group.STORAGE;
    }

    @Override
    public void doOnPermissionGranted() {
        loadData();
    }

    @Override
    public void doOnPermissionDenied() {
        // Denial skips the data check and goes straight to the index screen.
        setProgressVisibility(false);
        gotoIndex();
    }

    @Override
    public void onDownloadStart() {
        setProgressVisibility(true);
        getBinding().setRemindMsg(getString(R.string.msg_downloading));
    }

    @Override
    public void onDownloadProgress(float progress) {
        // Progress arrives as a fraction and is shown as a truncated percent, so 0.375 becomes 37.
        getBinding().setProgress((int) (progress * 100));
    }

    @Override
    public void onDownloadFinished() {
        setProgressVisibility(false);
    }

    @Override
    public void onUnzipStart() {
        setProgressVisibility(true);
        getBinding().setRemindMsg(getString(R.string.msg_parsing));
    }

    @Override
    public void onUnzipProgress(float progress) {
        getBinding().setProgress((int) (progress * 100));
    }

    @Override
    public void onDataUnZipped(String dataPath) {
        setProgressVisibility(false);
        gotoIndex();
    }

    @Override
    public void onCheckError(String error) {
        setProgressVisibility(false);
        // The dialog cannot be cancelled, so the user must choose: cancel closes the splash, and
        // continue opens the index without a finished check.
        new AlertDialog.Builder(this)
                .setCancelable(false)
                .setTitle(R.string.dialog_data_check_title)
                .setMessage(R.string.dialog_data_check_net_error)
                .setNegativeButton(R.string.btn_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        finish();
                    }
                })
                .setPositiveButton(R.string.btn_continue, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        gotoIndex();
                    }
                })
                .show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The singleton helper is notified here because this activity was registered as its
        // callback.
        LocalDataHelper.getInstance().onDestroy();
    }

    private void gotoIndex() {
        startActivity(new Intent(this, IndexActivity.class));
        // Finishing removes the splash from the back stack, so leaving the index does not return
        // to it.
        finish();
    }

    private void setProgressVisibility(boolean isShown) {
        getBinding().loadProgress.setVisibility(isShown ? View.VISIBLE : View.GONE);
        getBinding().reminder.setVisibility(isShown ? View.VISIBLE : View.GONE);
    }

    /**
     * Stop point as an animated fraction, and the playback speed multiplier passed to setSpeed.
     */
    private final float END_OF_ANIMATION = 0.5f;//0-1.0
    private final float SPEED_OF_ANIMATION = 0.8f;
}
