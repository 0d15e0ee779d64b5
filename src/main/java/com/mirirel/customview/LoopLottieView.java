/*
 * A Lottie animation view that can repeat one stretch of its timeline until told to leave it, and
 * can ignore touches outside a chosen strip. When a composition loads, startTime and endTime are
 * divided by the composition duration to get loop bounds as progress, and an update listener pulls
 * progress back to the start whenever it passes the end. jumpOutOfLoop lets playback run on to
 * 0.98 progress before the listener returns it to the loop. Touch limits come from pixel sizes or
 * ratios, with ratios turned into pixels on each layout.
 */
package com.mirirel.customview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;

public class LoopLottieView extends LottieAnimationView implements LottieOnCompositionLoadedListener {
    //循环开始帧
    private float startTime;
    //循环结束帧
    private float endTime;
    //循环开始进度
    private float startProgress;
    //循环结束进度
    private float endProgress;
    //是否在循环状态中
    private boolean currenloopState = true;
    //是否启用循环
    private boolean useLoopRange;
    //循环监听
    private ValueAnimator.AnimatorUpdateListener loopListener;

    //可点击区域
    private int clickableHeight;
    /**
     * Zero means no horizontal limit; onLayout replaces it when a width ratio is set.
     */
    private int clickableWidth;
    //可点击区域比例
    private float clickableHeightRatio;
    private float clickableWidthRatio;

    /**
     * enableLeft true accepts only touches left of clickableWidth, false only touches at or right
     * of it; enableBottom works the same way for a bottom strip of clickableHeight.
     */
    private boolean enableLeft;
    private boolean enableBottom;

    public LoopLottieView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    public LoopLottieView(Context context) {
        this(context,null);
    }

    public LoopLottieView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.LoopLottieView);
        startTime = ta.getInt(R.styleable.LoopLottieView_startTime,0);
        // -1 means no explicit end, which is treated as 0.98 progress.
        endTime = ta.getInt(R.styleable.LoopLottieView_endTime,-1);
        useLoopRange = ta.getBoolean(R.styleable.LoopLottieView_useLoopRange,false);
        clickableHeight = ta.getDimensionPixelSize(R.styleable.LoopLottieView_clickableRectHeight,0);
        clickableWidth = ta.getDimensionPixelOffset(R.styleable.LoopLottieView_clickableRectWidth,0);
        enableLeft = ta.getBoolean(R.styleable.LoopLottieView_enableLeft,true);
        enableBottom = ta.getBoolean(R.styleable.LoopLottieView_enableBottom,true);
        clickableHeightRatio = ta.getFloat(R.styleable.LoopLottieView_clickableRectHeightRatio,0);
        clickableWidthRatio = ta.getFloat(R.styleable.LoopLottieView_clickableRectWidthRatio,0);

        ta.recycle();
        addLottieOnCompositionLoadedListener(this);
        // An animation named in the layout may already have loaded from Lottie's cache while the
        // superclass was built, before this listener was added.
        if (getComposition() != null) {
            onCompositionLoaded(getComposition());
        }
    }

    /**
     * Only stores the bounds; progress values are derived from them on the next composition load.
     */
    public void setLoopRange(int startTime,int endTime){
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public void setUseLoopRange(boolean useLoopRange){
        this.useLoopRange = useLoopRange;
    }

    /**
     * 跳出循环
     */
    public void jumpOutOfLoop(){
        if(!useLoopRange){
            return;
        }
        currenloopState = false;
        // Moves to the loop end (or 0.98 when endTime is negative) with the loop state off, so the
        // listener lets it play to 0.98 and then restarts the loop; e.g. endTime 1500 over a 3000
        // duration gives 0.5.
        setProgress(endTime < 0 ? 0.98f : endTime/getDuration());
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The measured size is known only after layout, so a ratio wins here, e.g. width 400 and
        // ratio 0.25 give 100 px.
        clickableWidth = clickableWidthRatio>0?(int)(getMeasuredWidth()*clickableWidthRatio):clickableWidth;
        clickableHeight = clickableHeightRatio>0?(int)(getMeasuredHeight()*clickableHeightRatio):clickableHeight;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        //在没有设置可点击区域的情况下，按正常流程实现，设置了可点击区域就只响应指定区域
        if(clickableHeight > 0) {
            // E.g. height 300 and clickableHeight 100 make only touches below y 200 count as
            // bottom.
            boolean isInBottom = event.getY() > getMeasuredHeight() - clickableHeight;

            // Returning false declines the gesture, so this view gives no press or click for it.
            if(enableBottom && !isInBottom || !enableBottom && isInBottom) {
                return false;
            }
        }

        if(clickableWidth > 0) {
            boolean isInLeft = event.getX() < clickableWidth;

            if(enableLeft && !isInLeft || !enableLeft && isInLeft) {
                return false;
            }
        }

        return super.onTouchEvent(event);
    }

    @Override
    public void onCompositionLoaded(LottieComposition composition) {
        // Checked only when both bounds are non-negative; the exception is thrown from the load
        // callback.
        if(endTime >= 0 && startTime >= 0 && startTime > endTime){
            throw new IllegalStateException("startTime must smaller than endTime");
        }
        // The bounds share the unit of getDuration(), e.g. startTime 500 over 2000 gives 0.25.
        startProgress = startTime/getDuration();
        endProgress = endTime < 0 ? 0.98f: endTime/getDuration();
        // Playback is placed at the loop start as soon as the composition is ready.
        setProgress(startProgress);
        // A new composition replaces the loop listener of the previous one.
        removeUpdateListener(loopListener);
        addAnimatorUpdateListener(loopListener = new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                if(!useLoopRange){
                    return;
                }
                // While looping, reaching the end bound jumps back to the start; the 0.98 check
                // below ends a run started by jumpOutOfLoop.
                if(currenloopState  && getProgress() >= endProgress){
                    setProgress(startProgress);
                }else if(!currenloopState && getProgress()>=0.98f){
                    // Re-arms the loop so the following passes repeat again.
                    currenloopState = true;
                    setProgress(startProgress);
                }
            }
        });
    }
}
