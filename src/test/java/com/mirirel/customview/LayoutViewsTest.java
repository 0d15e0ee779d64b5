/*
 * Robolectric tests for the layout custom views: views that keep a fixed ratio, SwimView's moving
 * child, a ViewPager whose paging can be switched off, and two grid item decorations. Each test
 * builds its view in a freshly set-up Activity and passes attributes through Robolectric's
 * AttributeSetBuilder. Host.run is called between steps so queued layout and animation work has
 * time to happen before the assertions. Sizes and offsets are turned into strings, so one
 * assertEquals compares every side at once.
 */
package com.mirirel.customview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.PagerAdapter;

import com.mirirel.playitnsayit.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LayoutViewsTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /**
     * Measures with EXACTLY specs on both sides and reports the result as "WxH". The ratio views
     * are expected to override one of the exact sides.
     */
    private static String measure(View view, int width, int height) {
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        return view.getMeasuredWidth() + "x" + view.getMeasuredHeight();
    }

    // Ratio-fixed views keep their width/height ratio from either side
    @Test
    public void ratioFixedViewsKeepTheirRatio() {
        // Ratio 1.5 with the default fixed side: the 200 height is kept and the width becomes 200
        // × 1.5 = 300, ignoring the 50 width spec.
        Robolectric.AttributeSetBuilder wide = Robolectric.buildAttributeSet().addAttribute(R.attr.ratio, "1.5");
        assertEquals("300x200", measure(new RatioFixedImageView(activity, wide.build()), 50, 200));
        // This is added to the same builder, so the ratio stays 1.5. Now the 300 width is kept and
        // the height becomes 300 / 1.5 = 200.
        wide.addAttribute(R.attr.heightFixed, "false");
        assertEquals("300x200", measure(new RatioFixedImageView(activity, wide.build()), 300, 50));
        // The Lottie variant reads its own attribute names. With ratio 2 and height 100, the width
        // becomes 200.
        Robolectric.AttributeSetBuilder anim = Robolectric.buildAttributeSet().addAttribute(R.attr.animratio, "2");
        assertEquals("200x100", measure(new RatioFixedLottieAnimationView(activity, anim.build()), 50, 100));
        anim.addAttribute(R.attr.animHeightFixed, "false");
        assertEquals("200x100", measure(new RatioFixedLottieAnimationView(activity, anim.build()), 200, 50));
    }

    /**
     * Places the fish as SwimView's only child, 50×50, inside a 200×100 content view and lets
     * layout settle. It then reports window focus, which is what later lets the child start
     * moving.
     */
    private SwimView swimView(View fish) {
        SwimView swim = new SwimView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.duration, "1000").build());
        swim.addView(fish, new LinearLayout.LayoutParams(50, 50));
        activity.setContentView(swim, new ViewGroup.LayoutParams(200, 100));
        Host.run(50);
        swim.onWindowFocusChanged(true);
        return swim;
    }

    @Test
    public void swimViewMovesItsChildAcrossUntilDetached() {
        View fish = new View(activity);
        List<Integer> lefts = new ArrayList<>();
        // Records every left position the fish is laid out at, so its path can be rebuilt
        // afterwards.
        fish.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) -> lefts.add(left));
        SwimView swim = swimView(fish);
        // Drops the positions logged during setup, so only movement after focus is checked.
        lefts.clear();
        // SwimView accepts a single child, so a second addView must throw IllegalStateException.
        assertThrows(IllegalStateException.class, () -> swim.addView(new View(activity)));
        Host.run(100);
        // Counts steps where left increases. A leftward swim that wraps around shows exactly one
        // such jump back to the right.
        int restarts = 0;
        for (int i = 1; i < lefts.size(); i++) {
            restarts += lefts.get(i) > lefts.get(i - 1) ? 1 : 0;
        }
        // The path must start at the 200 right edge, reach -50 (fully past the left edge for a
        // 50-wide child) and restart once.
        assertTrue(lefts.toString(), lefts.get(0) == 200 && restarts == 1 && lefts.contains(-50));
        View other = new View(activity);
        SwimView again = swimView(other);
        // Replacing the content view detaches the second SwimView. Its child's leftMargin must
        // stay at 200, so nothing moves while it is detached.
        activity.setContentView(new View(activity));
        Host.run(100);
        assertEquals(200, ((LinearLayout.LayoutParams) other.getLayoutParams()).leftMargin);
        // Re-attaching and giving focus again must resume the movement, which shows as a
        // leftMargin below 200.
        activity.setContentView(again);
        Host.run(50);
        again.onWindowFocusChanged(true);
        Host.run(100);
        assertTrue(((LinearLayout.LayoutParams) other.getLayoutParams()).leftMargin < 200);
    }

    /**
     * Drags right to left from x 350 to x 50 in ten 30-pixel moves, 10 apart in time.
     * Host.run(500) afterwards leaves room for any page change to finish.
     */
    private static void swipe(View view) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 350, 100, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 350 - i * 30, 100, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 110, MotionEvent.ACTION_UP, 50, 100, 0));
        Host.run(500);
    }

    @Test
    public void scrollableViewPagerPagesOnlyWhenScrollable() {
        // scrollable false from the attributes must block swiping, and setScroll(true) must
        // re-enable it at runtime.
        ScrollableViewPager pager = new ScrollableViewPager(activity, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.scrollable, "false").build());
        // A minimal two-page adapter: each page is an empty View added to the container and used
        // as its own key.
        pager.setAdapter(new PagerAdapter() {
            public int getCount() {
                return 2;
            }

            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }
        });
        activity.setContentView(pager, new ViewGroup.LayoutParams(400, 200));
        Host.run(50);
        swipe(pager);
        assertEquals(0, pager.getCurrentItem());
        pager.setScroll(true);
        swipe(pager);
        assertEquals(1, pager.getCurrentItem());
    }

    /**
     * Lays out count 10×10 items in a grid of span columns inside a 500×500 list. It then asks the
     * decoration for each child's offsets, formatted as left,top,right,bottom.
     */
    private List<String> offsets(RecyclerView.ItemDecoration decoration, int count, int span) {
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new GridLayoutManager(activity, span));
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View item = new View(activity);
                item.setLayoutParams(new RecyclerView.LayoutParams(10, 10));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            public int getItemCount() {
                return count;
            }
        });
        activity.setContentView(list, new FrameLayout.LayoutParams(500, 500));
        Host.run(50);
        List<String> offsets = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            Rect rect = new Rect();
            // The decoration is never added to the list, so its offsets cannot change the layout
            // being read.
            decoration.getItemOffsets(rect, list.getChildAt(i), list, new RecyclerView.State());
            offsets.add(rect.left + "," + rect.top + "," + rect.right + "," + rect.bottom);
        }
        return offsets;
    }

    @Test
    public void gridDecorationsSpaceItemsEvenly() {
        // With edges on, 30 spacing and 3 columns, the left|right pairs are 30|10, 20|20 and
        // 10|30. Every column totals 40 and every gap between items adds up to 30. Only the first
        // row gets a top of 30.
        assertEquals(List.of("30,30,10,30", "20,30,20,30", "10,30,30,30", "30,0,10,30", "20,0,20,30"),
                offsets(new GridSpacingItemDecoration(3, 30, true), 5, 3));
        // Without edges, the outer sides are 0 while inner gaps still add up to 30 (20+10 and
        // 10+20). Rows after the first get a top of 30.
        assertEquals(List.of("0,0,20,0", "10,0,10,0", "20,0,0,0", "0,30,20,0", "10,30,10,0"),
                offsets(new GridSpacingItemDecoration(3, 30, false), 5, 3));
        // Here the horizontal split follows position / 2 (0|20, 10|10, 20|0 over three groups).
        // The vertical 30 is split 15|15 by position % 2, even though the vertical grid puts items
        // 0 and 1 in the same row.
        assertEquals(List.of("0,0,20,15", "0,15,20,0", "10,0,10,15", "10,15,10,0", "20,0,0,15"),
                offsets(new NewGridSpacingItemDecoration(2, 30), 5, 2));
    }
}
