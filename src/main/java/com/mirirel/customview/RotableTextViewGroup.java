/*
 * Draws its children rotated about its own centre by rotateDegree, read from XML. onLayout stores
 * the centre from the measured size and dispatchDraw rotates the canvas around it for the children
 * only, so layout and touch areas stay unrotated.
 */
package com.mirirel.customview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * 可以通过rotateDegree旋转的TextViewGroup
 */

public class RotableTextViewGroup extends TextViewGroup {

    /**
     * Degrees; positive values turn clockwise and 0 draws as normal.
     */
    private float rotateDegree;

    private PointF center;

    public RotableTextViewGroup(Context context) {
        this(context, null);
    }

    public RotableTextViewGroup(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RotableTextViewGroup(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context, attrs);
    }

    private void init(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RotableTextViewGroup);
        rotateDegree = typedArray.getFloat(R.styleable.RotableTextViewGroup_rotateDegree, 0f);
        typedArray.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Integer halves, e.g. width 101 gives x 50.
        center = new PointF(getMeasuredWidth() / 2, getMeasuredHeight() / 2);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // save and restore limit the rotation to the children, so later drawing on the same canvas
        // is upright.
        canvas.save();
        if(rotateDegree != 0) {
            // At 0 the centre is not read, so it need not be set yet.
            canvas.rotate(rotateDegree, center.x, center.y);
        }
        super.dispatchDraw(canvas);
        canvas.restore();
    }
}
