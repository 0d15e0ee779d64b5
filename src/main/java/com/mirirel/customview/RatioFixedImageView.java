/*
 * Image view that keeps a fixed width-to-height ratio from XML. It measures normally, then keeps
 * one measured side and derives the other: when heightFixed is true the height stays and the width
 * becomes height times ratio, otherwise the width stays and the height becomes width divided by
 * ratio.
 */
package com.mirirel.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

public class RatioFixedImageView extends AppCompatImageView {

    private float ratio;
    private boolean heightFixed;

    public RatioFixedImageView(Context context) {
        this(context,null);
    }

    public RatioFixedImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public RatioFixedImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    private void init(Context context, AttributeSet attrs){
        TypedArray ta = context.obtainStyledAttributes(attrs,R.styleable.RatioFixedImageView);
        // Width over height; 1 gives a square. It must not be zero when the width is kept.
        ratio = ta.getFloat(R.styleable.RatioFixedImageView_ratio,1);
        heightFixed = ta.getBoolean(R.styleable.RatioFixedImageView_heightFixed,true);
        ta.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(heightFixed){
            // E.g. height 200 and ratio 1.5 give width 300; the derived side replaces whatever the
            // spec allowed.
            setMeasuredDimension((int)(getMeasuredHeight()*ratio),getMeasuredHeight());
        }else{
            // E.g. width 300 and ratio 1.5 give height 200; the cast drops fractions.
            setMeasuredDimension(getMeasuredWidth(),(int)(getMeasuredWidth()/ratio));
        }

    }
}
