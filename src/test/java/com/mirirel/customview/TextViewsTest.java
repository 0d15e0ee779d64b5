/*
 * Robolectric tests for the text custom views, run with native graphics so real pixels and canvas
 * calls can be inspected. They cover splitting a title into stacked TextViews, separator and
 * divider children, rotating a group's drawing, a divider line inside a single TextView, and
 * outlined text. Helpers turn a group's children into strings and margin arrays, so a whole layout
 * compares in one assertion.
 */
package com.mirirel.customview;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mirirel.customview.outlinetextview.OutlineTextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Any child that is not a TextView, such as a divider, is listed as "|" so its place among the
     * lines can be asserted.
     */
    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            texts.add(child instanceof TextView ? ((TextView) child).getText().toString() : "|");
        }
        return texts;
    }

    /**
     * Returns the left, top, right and bottom margins, then the height. It casts to LinearLayout
     * params, so children with any other params class would fail here.
     */
    private static int[] margins(View view) {
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) view.getLayoutParams();
        return new int[]{lp.leftMargin, lp.topMargin, lp.rightMargin, lp.bottomMargin, lp.height};
    }

    // A card title split on "/" into one centred line each, gaps between lines
    @Test
    public void textViewGroupSplitsTitles() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.separateChar, "/")
                .addAttribute(R.attr.gapHeight, "4px").addAttribute(R.attr.textColor, "#4E342E").build();
        TextViewGroup group = new TextViewGroup(activity, attrs);
        group.setText("I like/You like/He likes", null);
        assertEquals(List.of("I like", "You like", "He likes"), texts(group));
        TextView second = (TextView) group.getChildAt(1);
        assertEquals(Color.parseColor("#4E342E"), second.getCurrentTextColor());
        // Every line is bold and colored from the textColor attribute.
        assertEquals(Typeface.DEFAULT_BOLD, second.getTypeface());
        // Only lines after the first get the 4px gap, applied as a top margin.
        assertEquals(0, margins(group.getChildAt(0))[1]);
        assertEquals(4, margins(second)[1]);
        // New text replaces the old lines instead of adding to them.
        group.setText("one", null);
        assertEquals(List.of("one"), texts(group));
    }

    @Test
    public void keepsSeparatorAndDrawsDividers() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.separateChar, "+")
                .addAttribute(R.attr.keepSeparateChar, "true").addAttribute(R.attr.drawDivider, "true")
                .addAttribute(R.attr.gapHeight, "4px").addAttribute(R.attr.dividerMargin, "3px")
                .addAttribute(R.attr.dividerHeight, "2px").build();
        TextViewGroup group = new RotableTextViewGroup(activity, attrs);
        group.setText("a+b", null);
        // keepSeparateChar keeps "+" as a line of its own, and drawDivider puts a divider child on
        // each side of it.
        assertEquals(List.of("a", "|", "+", "|", "b"), texts(group));
        int wrap = ViewGroup.LayoutParams.WRAP_CONTENT;
        // In child order, text lines get the 4px gap on the side facing a divider. Dividers get
        // 3px side margins and a 2px height.
        int[][] expected = {{0, 0, 0, 4, wrap}, {3, 0, 3, 0, 2}, {0, 4, 0, 4, wrap}, {3, 0, 3, 0, 2}, {0, 4, 0, 0, wrap}};
        for (int i = 0; i < expected.length; i++) {
            assertArrayEquals(expected[i], margins(group.getChildAt(i)));
        }
    }

    @Test
    public void rotableGroupRotatesItsDrawingAboutTheCentre() {
        AttributeSet attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.separateChar, "/")
                .addAttribute(R.attr.rotateDegree, "-13").build();
        RotableTextViewGroup group = new RotableTextViewGroup(activity, attrs);
        group.setText("a/b", null);
        // The odd width of 101 gives an expected centre of 50, not 50.5, in the translate calls
        // checked below.
        group.measure(View.MeasureSpec.makeMeasureSpec(101, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(80, View.MeasureSpec.EXACTLY));
        group.layout(0, 0, 101, 80);
        List<String> calls = new ArrayList<>();
        // Records rotate and translate calls and still applies them, so drawing goes on as normal.
        Canvas canvas = new Canvas(Bitmap.createBitmap(101, 80, Bitmap.Config.ARGB_8888)) {
            @Override
            public void rotate(float degrees) {
                calls.add("rotate " + degrees);
                super.rotate(degrees);
            }

            @Override
            public void translate(float dx, float dy) {
                calls.add("translate " + dx + "," + dy);
                super.translate(dx, dy);
            }
        };
        int saves = canvas.getSaveCount();
        group.draw(canvas);
        // The expected sequence moves the origin to the centre (50,40), rotates by -13 and moves
        // back. Later calls come from the rest of the drawing and are not checked.
        assertEquals(List.of("translate 50.0,40.0", "rotate -13.0", "translate -50.0,-40.0"), calls.subList(0, 3));
        // Equal save counts show that every save made while drawing was restored.
        assertEquals(saves, canvas.getSaveCount());
    }

    @Test
    public void dividerTextViewPutsTheDividerOnItsOwnLine() {
        DividerTextView view = new DividerTextView(activity);
        // The arguments are text, divider and separator. The separator is replaced by the divider
        // on a line of its own.
        view.setText("I am|You are", "——", "|");
        assertEquals("I am\n——\nYou are", view.getText().toString());
    }

    @Test
    public void outlineTextViewDrawsAnOutlineBehindTheText() {
        OutlineTextView view = new OutlineTextView(activity);
        view.setTextSize(40);
        view.setTextColor(Color.WHITE);
        view.setText("Go");
        view.measure(View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 200, 100);
        Bitmap bitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        // Visible pixels with red below 0x80 count as outline, since the white fill has red 0xFF.
        // Pure white pixels count as fill.
        int outline = 0;
        int fill = 0;
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 100; y++) {
                int pixel = bitmap.getPixel(x, y);
                outline += Color.alpha(pixel) > 0 && Color.red(pixel) < 0x80 ? 1 : 0;
                fill += pixel == Color.WHITE ? 1 : 0;
            }
        }
        assertTrue("outline " + outline + " fill " + fill, outline > 20 && fill > 20);
        // After drawing, the paint must be back to fill style and white, so the outline settings
        // do not carry into later text draws.
        assertEquals(Paint.Style.FILL, view.getPaint().getStyle());
        assertEquals(Color.WHITE, view.getPaint().getColor());
    }
}
