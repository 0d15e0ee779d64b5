/*
 * Checks BaseActivity's helpers on HelperActivity, a subclass with only the hooks the base needs.
 * Snackbars and toasts must show the text given. Fragments added by tag share one container, with
 * only the one just added or re-added left visible. Sent messages must reach handleMessage once
 * the main looper runs.
 */
package com.mirirel.playitnsayit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.mirirel.basemodule.baseview.activity.BaseActivity;
import com.mirirel.playitnsayit.databinding.ActivityPatternListBinding;
import com.mirirel.playitnsayit.view.fragment.WordTypeFragment;
import com.mirirel.playitnsayit.viewmodel.ViewModelIndexPage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/** BaseActivity's helpers, on the smallest subclass that has a fragment container and reads its messages. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w731dp-h411dp-land-mdpi")
public class BaseActivityTest {

    /**
     * Uses the pattern-list layout and binding with the index view model, and makes notch_content
     * in that layout the fragment container.
     */
    public static class HelperActivity extends BaseActivity<ActivityPatternListBinding, ViewModelIndexPage> {
        /**
         * Copy of the last message handled; null until one arrives.
         */
        Message handled;

        @Override
        public int layoutId() {
            return R.layout.activity_pattern_list;
        }

        @Override
        public void onViewModelInitialized(ViewModelIndexPage viewModel) {
        }

        @Override
        public void onBinded(ActivityPatternListBinding binding) {
        }

        @Override
        public int fragmentContainerId() {
            return R.id.notch_content;
        }

        @Override
        public boolean handleMessage(Message msg) {
            // Copied because the looper recycles the original message after dispatch, which would
            // clear what and obj.
            handled = Message.obtain(msg);
            // Returning true tells the base the message was handled.
            return true;
        }
    }

    // BaseActivity helpers (snackbars, toasts)
    @Test
    public void snackbarsAndToastsShowTheirText() {
        HelperActivity activity = Robolectric.buildActivity(HelperActivity.class).setup().get();
        ViewGroup content = activity.findViewById(android.R.id.content);
        activity.showSBShort("short");
        // 600 ms of looper time lets the snackbar attach under the content view before its text is
        // read.
        Host.run(600);
        assertEquals("short", ((TextView) content.findViewById(R.id.snackbar_text)).getText().toString());
        activity.showSBLong("long");
        Host.run(600);
        assertEquals("long", ((TextView) content.findViewById(R.id.snackbar_text)).getText().toString());
        // One-element array so the lambda can set it.
        boolean[] clicked = {false};
        activity.showSBWithAction("saved", "Undo", v -> clicked[0] = true);
        Host.run(600);
        assertEquals("saved", ((TextView) content.findViewById(R.id.snackbar_text)).getText().toString());
        content.findViewById(R.id.snackbar_action).performClick();
        assertTrue(clicked[0]);
        activity.showToastShort("toast");
        // Toasts are read without running the looper, so the helpers must show them at once, each
        // with its matching Toast duration.
        assertEquals("toast", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        activity.showToastLong("long toast");
        assertEquals("long toast", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_LONG, ShadowToast.getLatestToast().getDuration());
    }

    // BaseActivity helpers (fragments)
    @Test
    public void fragmentsAreAddedShownAgainAndRemoved() {
        HelperActivity activity = Robolectric.buildActivity(HelperActivity.class).setup().get();
        WordTypeFragment first = new WordTypeFragment();
        WordTypeFragment second = new WordTypeFragment();
        activity.getViewModel().setCurrentSelected(first);
        activity.addFragment(first, "first");
        activity.addFragment(second, "second");
        // Fragment transactions commit only when the looper runs, so both views are attached only
        // after this.
        Host.run(100);
        View container = activity.findViewById(R.id.notch_content);
        assertSame(container, first.getView().getParent());
        assertSame(container, second.getView().getParent());
        // Adding a tag already present shows that fragment and hides the other instead of adding
        // it twice.
        activity.addFragment(first, "first");
        Host.run(100);
        assertTrue(second.isHidden());
        assertFalse(first.isHidden());
        activity.addFragment(second, "second");
        Host.run(100);
        assertTrue(first.isHidden());
        assertFalse(second.isHidden());
        // A new instance under the existing tag "first" is not used; the fragment already holding
        // that tag is the one shown.
        activity.addFragment(new WordTypeFragment(), "first");
        Host.run(100);
        assertTrue(second.isHidden());
        assertFalse(first.isHidden());
        activity.removeFragment("first");
        // Removing an unknown tag passes without error, and only the tagged fragment is removed.
        activity.removeFragment("none");
        Host.run(100);
        assertFalse(first.isAdded());
        assertTrue(second.isAdded());
    }

    // BaseActivity helpers (messages)
    @Test
    public void sentMessageReachesHandleMessage() {
        HelperActivity activity = Robolectric.buildActivity(HelperActivity.class).setup().get();
        // The message goes through the main looper, so handleMessage sees it only after Host.run.
        activity.sendMessage(7, "payload");
        Host.run(10);
        assertEquals(7, activity.handled.what);
        assertEquals("payload", activity.handled.obj);
        // The one-argument form sends no object, leaving obj null.
        activity.sendMessage(8);
        Host.run(10);
        assertEquals(8, activity.handled.what);
        assertNull(activity.handled.obj);
    }
}
