/*
 * Drives the app under Robolectric on a landscape screen and checks the index screen's two pages
 * and its back-key handling. Before each test the shared Host is prepared, and after each test its
 * server is stopped. pagesSwitchAndAnimate reaches the index through toIndex, which goes through
 * the welcome screen, storage grant, notice dialog, download and unzip. backTwiceQuits builds the
 * index directly, without any pack.
 */
package com.mirirel.playitnsayit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.viewpager.widget.ViewPager;

import com.afollestad.materialdialogs.WhichButton;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternType;
import com.mirirel.playitnsayit.entity.word.ItemWordType;
import com.mirirel.playitnsayit.model.PatternRepository;
import com.mirirel.playitnsayit.model.WordRepository;
import com.mirirel.playitnsayit.view.activity.IndexActivity;
import com.mirirel.playitnsayit.view.activity.WelcomeActivity;
import com.mirirel.playitnsayit.view.fragment.PatternTypeFragment;
import com.mirirel.playitnsayit.view.fragment.WordTypeFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w731dp-h411dp-land-mdpi")
public class IndexFlowTest {
    /**
     * Used for string lookups and for the shadow's queue of started activities.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Host.prepare();
    }

    @After
    public void tearDown() {
        Host.stopServer();
    }

    // The pack in the database; word page first; the page buttons switch pages; only the shown page animates
    @Test
    public void pagesSwitchAndAnimate() throws Exception {
        IndexActivity index = toIndex();
        List<String> titles = new ArrayList<>();
        // Word titles are added before pattern titles, so the expected list holds the two word
        // types followed by the two pattern types.
        new WordRepository().getWordTypes(types -> types.forEach((ItemWordType type) -> titles.add(type.getTitle())));
        new PatternRepository().getPatternTypes(types -> types.forEach((ItemPatternType type) -> titles.add(type.getTitle())));
        assertEquals(Arrays.asList("Animals", "Fruits", "Greetings", "Questions"), titles);

        ViewPager pager = index.getBinding().pageContainer;
        assertEquals(2, pager.getAdapter().getCount());
        // The pager opens on item 1, the word page, and item 0 is the pattern page; a wrong
        // fragment type at either position fails the cast below.
        assertEquals(1, pager.getCurrentItem());
        WordTypeFragment words = (WordTypeFragment) pager.getAdapter().instantiateItem(pager, 1);
        PatternTypeFragment patterns = (PatternTypeFragment) pager.getAdapter().instantiateItem(pager, 0);
        assertTrue(words.getBinding().catAnim.isAnimating());

        words.getBinding().btnSentence.performClick();
        // The looper is advanced by 500 so the page change and the animation state are settled
        // before they are read.
        Host.run(500);
        assertEquals(0, pager.getCurrentItem());
        assertTrue(patterns.getBinding().boatAnim.isAnimating());
        assertFalse(words.getBinding().catAnim.isAnimating());

        patterns.getBinding().btnSentencePattern.performClick();
        Host.run(500);
        assertEquals(1, pager.getCurrentItem());
        assertTrue(words.getBinding().catAnim.isAnimating());
        assertFalse(patterns.getBinding().boatAnim.isAnimating());
    }

    // Back once only warns; back again quits
    @Test
    public void backTwiceQuits() {
        // Built directly because the back handling needs no server and no downloaded pack.
        IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
        index.onBackPressed();
        assertEquals(app.getString(R.string.toast_quitting_app), ShadowToast.getTextOfLatestToast());
        assertFalse(index.isFinishing());
        // The second press runs inside Host.exitStatus, and both its result of 0 and the finishing
        // activity are asserted.
        assertEquals(Integer.valueOf(0), Host.exitStatus(index::onBackPressed));
        assertTrue(index.isFinishing());
        Host.run(2100); // QuitHelper forgets the first press, as it would before another test
    }

    /** The first-run flow: storage allowed, the notice continued, the pack downloaded and unzipped. */
    private IndexActivity toIndex() throws Exception {
        // The server and the storage grant are set up before the welcome screen is built, and each
        // later stage is awaited rather than assumed.
        Host.startServer();
        Host.grantStorage();
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        // The notice dialog is awaited, and its positive button continues the flow.
        assertTrue(Host.runUntil(() -> Host.materialDialog() != null, 3000));
        Host.click(WhichButton.POSITIVE);
        // The longer bound covers the download and unzip that come before the next activity
        // starts.
        assertTrue(Host.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 20000));
        return Host.startNext(IndexActivity.class);
    }
}
