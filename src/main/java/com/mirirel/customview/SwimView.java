/*
 * Slides its single child from its own right edge until the child is fully past the left edge,
 * then starts over, without end. Each window focus change records the child and the margin range,
 * then calls startSwim, which builds and starts one repeating animator whose updates set the
 * child's left margin. Detaching cancels and drops the animator. The pass time comes from the
 * duration attribute, 16000 ms by default.
 */
package com.mirirel.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SwimView extends LinearLayout {
    /**
     * Milliseconds per pass, read once at construction.
     */
    private long duration;

    /**
     * Refreshed on each focus change; the update listener reads it every frame.
     */
    private View swimChild;
    private float maxLeftMargin;        // 距离屏幕左边最远距离
    private float minLeftMargin;        // 距离屏幕左边最近距离
    private float marginGap;            // 泳动的距离，用于计算每次变化
    private ValueAnimator mAnimator;    // 属性动画

    public SwimView(@NonNull Context context) {
        this(context, null);
    }

    public SwimView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwimView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs){
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.SwimView);
        duration = ta.getInt(R.styleable.SwimView_duration,16000);
        ta.recycle();
    }

    @Override
    public void addView(View child) {
        // This overload refuses a second child.
        if (getChildCount() > 0) {
            throw new IllegalStateException("ScrollView can host only one direct child");
        }
        super.addView(child);
    }

    @Override
    protected void onDetachedFromWindow() {
        // mAnimator is dropped after cancel, so the next startSwim builds and starts a new one.
        if (null != mAnimator) {
            mAnimator.cancel();
            mAnimator = null;
        }
        super.onDetachedFromWindow();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on gaining and on losing focus; margins are refreshed each time but startSwim
        // builds the animator only once. A child must exist by then.
        swimChild = getChildAt(0);
        maxLeftMargin = getMeasuredWidth();
        minLeftMargin = -getChildAt(0).getMeasuredWidth();
        // E.g. view width 1080 and child width 300 give max 1080, min -300 and gap 1380.
        marginGap = maxLeftMargin - minLeftMargin;
        startSwim(duration);
    }

    // 调用startSwim()可以开启泳动, 可传入一个泳动一次所需的时间，单位为毫秒
    public void startSwim(long duration) {
        // The duration is used only when the animator is built. Later calls keep the existing
        // animator, but its listener picks up updated margins.
        if (null == mAnimator) {
            mAnimator = ValueAnimator.ofFloat(0, 1);
            // RESTART makes each pass jump back to the right edge instead of reversing.
            mAnimator.setRepeatMode(ValueAnimator.RESTART);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.setDuration(duration);
            mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // With other layout params the child stays where it is.
                    if (swimChild.getLayoutParams() instanceof MarginLayoutParams) {
                        MarginLayoutParams lp = (MarginLayoutParams) swimChild.getLayoutParams();
                        // With the numbers above, animated value 0 gives 1080, 0.5 gives 390 and 1
                        // gives -300.
                        lp.leftMargin = (int) (maxLeftMargin - (float) animation.getAnimatedValue() * marginGap);
                        // Setting the params again requests a new layout so the margin change
                        // shows on each frame.
                        swimChild.setLayoutParams(lp);
                    }
                }
            });
            mAnimator.start();
        }
    }
}
