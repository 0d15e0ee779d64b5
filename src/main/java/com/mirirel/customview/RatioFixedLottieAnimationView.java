/*
 * Lottie animation view sized to a width-to-height ratio read from animratio, defaulting to 1.
 * After the normal measure, animHeightFixed picks which measured side stays: the height, with
 * width set to height times ratio, or the width, with height set to width over ratio.
 */
package com.mirirel.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.airbnb.lottie.LottieAnimationView;

public class RatioFixedLottieAnimationView extends LottieAnimationView {

    private float ratio;
    private boolean heightFixed;

    public RatioFixedLottieAnimationView(Context context) {
        this(context,null);
    }

    public RatioFixedLottieAnimationView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RatioFixedLottieAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs){
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.RatioFixedLottieAnimationView);
        // A zero ratio divides by zero when the width is kept.
        ratio = ta.getFloat(R.styleable.RatioFixedLottieAnimationView_animratio,1);
        heightFixed = ta.getBoolean(R.styleable.RatioFixedLottieAnimationView_animHeightFixed,true);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(heightFixed){
            // E.g. height 120 and ratio 2 give width 240, whatever the width spec was.
            setMeasuredDimension((int)(getMeasuredHeight()*ratio),getMeasuredHeight());
        }else{
            // E.g. width 240 and ratio 2 give height 120; fractions are truncated.
            setMeasuredDimension(getMeasuredWidth(),(int)(getMeasuredWidth()/ratio));
        }

    }
}
