/*
 * Draws the text twice on each frame. onDraw first renders the text layout with the paint switched
 * to a round-joined stroke in a fixed dark colour, then lets TextView draw the normal text on top.
 * getVerticalOffset reproduces TextView's gravity placement so the outline lines up with the
 * filled glyphs. The paint's colour, style, stroke width and join are restored before
 * super.onDraw, because super.onDraw draws with the same paint.
 */
package com.mirirel.customview.outlinetextview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

/**
 * 描边文字：先用描边色按描边宽度画一遍文字轮廓，再正常绘制文字
 */
public class OutlineTextView extends AppCompatTextView {
    private static final int OUTLINE_COLOR = Color.parseColor("#333333");
    private static final float OUTLINE_WIDTH_DP = 2;

    private final float outlineWidth;

    public OutlineTextView(Context context) {
        this(context, null);
    }

    public OutlineTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public OutlineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The 2dp outline width is converted to pixels once, at construction, using the current
        // display density.
        outlineWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, OUTLINE_WIDTH_DP,
                getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Layout layout = getLayout();
        // getLayout is null before the first layout pass; in that case only the plain text is
        // drawn.
        if (layout != null) {
            // The layout draws with this view's paint, so the paint is switched to the outline and
            // back; the text colour is left alone (setting it would ask for another draw).
            TextPaint paint = getPaint();
            int color = paint.getColor();
            Paint.Style style = paint.getStyle();
            float strokeWidth = paint.getStrokeWidth();
            Paint.Join join = paint.getStrokeJoin();
            paint.setColor(OUTLINE_COLOR);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(outlineWidth);
            paint.setStrokeJoin(Paint.Join.ROUND);
            canvas.save();
            // Uses the same origin TextView uses for its text: the left compound padding, the top
            // extended padding, then the gravity offset.
            canvas.translate(getCompoundPaddingLeft(), getExtendedPaddingTop() + getVerticalOffset(layout));
            layout.draw(canvas);
            canvas.restore();
            paint.setColor(color);
            paint.setStyle(style);
            paint.setStrokeWidth(strokeWidth);
            paint.setStrokeJoin(join);
        }
        // The stroke is centred on the glyph edges and the fill drawn here covers its inner half,
        // so about outlineWidth/2 of outline shows outside each glyph.
        super.onDraw(canvas);
    }

    /**
     * Where the text starts inside the padding, by the vertical gravity, as TextView places it.
     */
    private int getVerticalOffset(Layout layout) {
        int gravity = getGravity() & Gravity.VERTICAL_GRAVITY_MASK;
        int boxHeight = getMeasuredHeight() - getExtendedPaddingTop() - getExtendedPaddingBottom();
        int textHeight = layout.getHeight();
        // Any vertical gravity other than TOP or BOTTOM is treated as centre. Example: a 100px box
        // with 40px of text gives 30 for centre and 60 for bottom, while 120px of text in that box
        // gives 0.
        if (gravity == Gravity.TOP || textHeight >= boxHeight) {
            return 0;
        }
        return gravity == Gravity.BOTTOM ? boxHeight - textHeight : (boxHeight - textHeight) / 2;
    }
}
