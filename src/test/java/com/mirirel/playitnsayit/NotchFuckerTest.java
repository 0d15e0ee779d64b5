/*
 * Drives NotchFucker's margin rules on PatternListActivity's notch_content view by calling
 * onHaveNotch directly with a notch size, after setting the requested orientation. Before the
 * activity is built, the database holds a pattern type titled Greetings and the intent carries the
 * same title. In every call shown here the margins never shrink. In landscape the left margin
 * takes the notch size and a later, smaller size leaves it unchanged. In portrait the top margin
 * changes only for a size above its current value.
 */
package com.mirirel.playitnsayit;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.mirirel.playitnsayit.app.MyApplication;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternType;
import com.mirirel.playitnsayit.view.activity.PatternListActivity;
import com.mirirel.playitnsayit.view.common.NotchFucker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w731dp-h411dp-land-mdpi")
public class NotchFuckerTest {

    // Notch (the host reports no display cutout, so the rules are driven with a reported notch)
    @Test
    public void notchContentMovesClearOfTheNotchByOrientation() {
        // The inserted type and the intent extra share the title the activity is opened with.
        MyApplication.getDaoSession().getItemPatternTypeDao().insert(new ItemPatternType("Greetings", null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PatternListActivity.class).putExtra("title", "Greetings");
        PatternListActivity activity = Robolectric.buildActivity(PatternListActivity.class, intent).setup().get();
        View root = activity.findViewById(android.R.id.content);
        // The params object is read once and asserted after each call, so the checks see margins
        // changed on this same object.
        ViewGroup.MarginLayoutParams content = (ViewGroup.MarginLayoutParams) activity.findViewById(R.id.notch_content).getLayoutParams();
        NotchFucker fucker = new NotchFucker(activity);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        fucker.onHaveNotch(root, 80);
        // 80 and then 40 in landscape leave the left margin at 80, with the top margin at 64.
        fucker.onHaveNotch(root, 40);
        assertEquals(80, content.leftMargin);
        assertEquals(64, content.topMargin);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        // In portrait, 30 is below the current top margin of 64 and leaves it; 100 then replaces
        // it.
        fucker.onHaveNotch(root, 30);
        assertEquals(64, content.topMargin);
        fucker.onHaveNotch(root, 100);
        assertEquals(100, content.topMargin);
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        fucker.onHaveNotch(root, 200);
        // In sensor landscape, neither the content root nor a detached FrameLayout with 200 moves
        // the margins from 80 and 100.
        fucker.onHaveNotch(new FrameLayout(activity), 200);
        assertEquals(80, content.leftMargin);
        assertEquals(100, content.topMargin);
    }
}
