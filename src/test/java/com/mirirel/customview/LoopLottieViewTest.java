/*
 * Robolectric tests for LoopLottieView and LoopLottieButton. They load Lottie assets, sample
 * progress over the time Host.run lets pass, and check loop bounds, jumping out of the loop, the
 * tappable area and the button's text styling. Progress is a 0–1 fraction, so expected values are
 * written as fractions rather than milliseconds.
 */
package com.mirirel.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.mirirel.playitnsayit.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoopLottieViewTest {
    /**
     * The progress these tests expect at the endTime of 1000 set on the views below.
     */
    private static final float END = 1000f / 1999;
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Attaches the view at 100×100 and lets layout run, then returns it with the type it was
     * given.
     */
    private <T extends View> T show(T view) {
        activity.setContentView(view, new ViewGroup.LayoutParams(100, 100));
        Host.run(50);
        return view;
    }

    /**
     * Polls for up to 5000 until a composition is present, and fails the test if none arrives.
     */
    private static void load(LottieAnimationView view, String asset) {
        view.setAnimation(asset);
        assertTrue(Host.runUntil(() -> view.getComposition() != null, 5000));
    }

    /** Lowest and highest progress seen while the animation runs for the given time. */
    private static float[] range(LottieAnimationView view, long millis) {
        // Starts the minimum at 1 and the maximum at 0, the outer ends of progress, so the first
        // sample replaces both.
        float[] range = {1, 0};
        for (long t = 0; t < millis; t += 20) {
            Host.run(20);
            range[0] = Math.min(range[0], view.getProgress());
            range[1] = Math.max(range[1], view.getProgress());
        }
        return range;
    }

    // A looping animation repeats its range until it jumps out, plays on and loops again
    @Test
    public void loopsInItsRangeUntilItJumpsOut() {
        // startTime 500 and endTime 1000 with useLoopRange on, so loading should leave progress at
        // the loop start.
        LoopLottieView view = show(new LoopLottieView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.startTime, "500").addAttribute(R.attr.endTime, "1000")
                .addAttribute(R.attr.useLoopRange, "true").build()));
        load(view, "lottie/crab.json");
        assertEquals(500f / 1999, view.getProgress(), 0.01);
        view.playAnimation();
        float[] looped = range(view, 2000);
        // Over 2000, playback must come back near the loop start (below 0.3) and top out at END
        // without passing it.
        assertTrue(looped[0] + " " + looped[1], looped[0] < 0.3 && looped[1] > END - 0.02 && looped[1] < END + 0.02);
        // Jumping out sets progress to END and lets playback run on towards the end. The sampled
        // maximum later stays at END again, so the view goes back to looping in its range.
        view.jumpOutOfLoop();
        assertEquals(END, view.getProgress(), 0.01);
        assertTrue(range(view, 1200)[1] > 0.95);
        float[] again = range(view, 1000);
        assertTrue(again[0] + " " + again[1], again[1] < END + 0.02);
        // With the loop range off, jumpOutOfLoop leaves progress unchanged and playback runs
        // freely to near the end.
        view.setUseLoopRange(false);
        float progress = view.getProgress();
        view.jumpOutOfLoop();
        assertEquals(progress, view.getProgress(), 0.001);
        assertTrue(range(view, 1500)[1] > 0.9);
    }

    @Test
    public void anInvertedRangeIsRefused() {
        LoopLottieView view = show(new LoopLottieView(activity));
        // The inverted range is rejected only when an animation loads, so the exception comes from
        // load, not from setLoopRange.
        view.setLoopRange(1000, 500);
        assertEquals("startTime must smaller than endTime",
                assertThrows(IllegalStateException.class, () -> load(view, "lottie/dog.json")).getMessage());
    }

    /**
     * Replaces the click listener, sends a down/up pair at one point and returns how many clicks
     * it caused, 0 or 1.
     */
    private static int taps(View view, float x, float y) {
        int[] clicks = {0};
        view.setOnClickListener(v -> clicks[0]++);
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        Host.run(50);
        return clicks[0];
    }

    @Test
    public void onlyItsClickableAreaTakesTaps() {
        // In the 100×100 view, a tap at y 90 lands in the 20px band and a tap at y 50 does not.
        // With enableLeft false, x 10 near the left edge is refused while x 60 is accepted.
        LoopLottieView view = show(new LoopLottieView(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.clickableRectHeight, "20px").addAttribute(R.attr.clickableRectWidthRatio, "0.25")
                .addAttribute(R.attr.enableLeft, "false").build()));
        assertEquals(1, taps(view, 60, 90));
        assertEquals(0, taps(view, 60, 50));
        assertEquals(0, taps(view, 10, 90));
    }

    @Test
    public void loopLottieButtonShowsItsTextOverTheLoopingAnimation() {
        // Sets the text, the red color, a size of 20, loop end 1000, and the JSON asset that the
        // inner LoopLottieView plays.
        LoopLottieButton button = show(new LoopLottieButton(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.mText, "Go").addAttribute(R.attr.mTextColor, "#FF0000")
                .addAttribute(R.attr.mTextSize, "20").addAttribute(R.attr.mEndTime, "1000")
                .addAttribute(R.attr.jsonFile, "lottie/sentence_button.json").build()));
        TextView text = button.findViewById(R.id.text);
        assertEquals("Go", text.getText().toString());
        assertEquals(Color.RED, text.getCurrentTextColor());
        // The size 20 is expected as the autosize maximum, converted from sp to pixels for this
        // display.
        assertEquals(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20, activity.getResources().getDisplayMetrics()),
                text.getAutoSizeMaxTextSize(), 0.5);
        LoopLottieView anim = button.findViewById(R.id.anim);
        assertTrue(Host.runUntil(() -> anim.getComposition() != null, 5000));
        // Until jumpOutOfLoop, the inner animation must stay within its loop end.
        assertTrue(range(anim, 1000)[1] < END + 0.02);
        button.jumpOutOfLoop();
        assertEquals(END, anim.getProgress(), 0.01);
    }
}
