/*
 * Covers app start-up: the objects MyApplication sets up, the welcome animation and its tap, the
 * path through permission, version check, notice, download and unzip into the index, and quitting
 * from the notice. welcome builds the welcome screen and records each binding change as text, so
 * tests can check the order of messages and progress values. toIndex waits for the next started
 * activity and builds it as the index. firstRunThenSameAndNewerVersion runs the flow three times,
 * calling Host.prepare between runs, and edits the served version file so the third run sees a
 * newer pack.
 */
package com.mirirel.playitnsayit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;

import androidx.databinding.Observable;

import com.afollestad.materialdialogs.WhichButton;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.mirirel.basemodule.BR;
import com.mirirel.customview.LoopLottieView;
import com.mirirel.playitnsayit.app.MyApplication;
import com.mirirel.playitnsayit.entity.word.ItemWordType;
import com.mirirel.playitnsayit.model.WordRepository;
import com.mirirel.playitnsayit.view.activity.IndexActivity;
import com.mirirel.playitnsayit.view.activity.WelcomeActivity;
import com.mirirel.updatechecker.UpdateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w731dp-h411dp-land-mdpi")
public class StartFlowTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Host.prepare();
    }

    @After
    public void tearDown() {
        Host.stopServer();
    }

    // MyApplication's set-up; the welcome animation plays; a tap jumps out of its loop
    @Test
    public void startShowsWelcomeAndTapJumpsOutOfLoop() throws Exception {
        assertNotNull(MyApplication.getAnalysis());
        assertTrue(Fresco.hasBeenInitialized());
        assertNotNull(MyApplication.getDaoSession());
        // UpdateManager keeps its context in a private static field, which is read by reflection
        // to check that it holds this Application.
        Field updateContext = UpdateManager.class.getDeclaredField("sContext");
        updateContext.setAccessible(true);
        assertEquals(app, updateContext.get(null));

        LoopLottieView anim = Robolectric.buildActivity(WelcomeActivity.class).setup().get().getBinding().welcomeAnim;
        // The composition is awaited first. The view is then run for 100 and checked to be shown,
        // playing and in its first half.
        assertTrue(Host.runUntil(() -> anim.getComposition() != null, 1000));
        Host.run(100);
        assertTrue(anim.isShown() && anim.isAnimating());
        assertTrue(anim.getProgress() < 0.5f);
        anim.performClick();
        // A tap moves progress to 1500 ms into the animation; for a 3000 ms duration that would be
        // 0.5.
        assertEquals(1500f / anim.getDuration(), anim.getProgress(), 0.001f);
        // The private loop flag is read by reflection; false after the tap means the view has left
        // its loop.
        Field loop = LoopLottieView.class.getDeclaredField("currenloopState");
        loop.setAccessible(true);
        assertFalse((Boolean) loop.get(anim));
    }

    // Permission -> data version -> first-install notice -> download -> unzip -> index;
    // a second start with the same version goes straight on, a newer version downloads again
    // (the pack goes into the database once per new pack)
    @Test
    public void firstRunThenSameAndNewerVersion() throws Exception {
        File files = Host.startServer();
        List<String> shown = new ArrayList<>();
        welcome(shown);
        // Storage is not granted in advance here, so the first started activity is awaited before
        // the permission is answered. noticeCancelQuits grants storage beforehand instead.
        assertTrue(Host.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 3000));
        Host.answerPermissions(true);
        assertTrue(Host.runUntil(() -> Host.materialDialog() != null, 3000));
        Host.click(WhichButton.POSITIVE);
        toIndex();
        String downloading = app.getString(R.string.msg_downloading);
        String parsing = app.getString(R.string.msg_parsing);
        int download = shown.indexOf(downloading);
        int unzip = shown.indexOf(parsing);
        // For example, shown might read [..., downloading, "37", ..., parsing, ..., "100"]. The
        // entry right after the downloading message must be a number, parsing must come at least
        // two places later, and the last entry must be 100.
        assertTrue(shown.toString(), download >= 0 && unzip > download + 1 && shown.get(download + 1).matches("\\d+"));
        assertEquals(shown.toString(), "100", shown.get(shown.size() - 1));
        assertEquals(2, wordTypes().size());

        // Word types are deleted so the second run can show whether the pack is written again; it
        // is not, so the count stays at 0.
        MyApplication.getDaoSession().getItemWordTypeDao().deleteAll();
        // Host.prepare resets the host between runs within this test, as setUp does before each
        // test.
        Host.prepare();
        shown.clear();
        welcome(shown);
        toIndex();
        assertFalse(shown.toString(), shown.contains(downloading));
        assertEquals(0, wordTypes().size());

        // The served version file goes from version 1 to 2, so the next check sees a newer pack.
        File version = new File(files, "playandsay/version.json");
        Files.write(version.toPath(), new String(Files.readAllBytes(version.toPath()), StandardCharsets.UTF_8)
                .replace("\"version\": \"1\"", "\"version\": \"2\"").getBytes(StandardCharsets.UTF_8));
        Host.prepare();
        // shown is not cleared here, but the second run added no downloading message, so finding
        // one now means this run downloaded.
        welcome(shown);
        toIndex();
        assertTrue(shown.toString(), shown.contains(downloading));
        // The newer pack is written to the database again, bringing back two word types.
        assertEquals(2, wordTypes().size());
    }

    // Cancel on the first-install notice quits the app
    @Test
    public void noticeCancelQuits() throws Exception {
        Host.startServer();
        Host.grantStorage();
        WelcomeActivity welcome = welcome(new ArrayList<>());
        assertTrue(Host.runUntil(() -> Host.materialDialog() != null, 3000));
        // The negative button on the notice exits with status 0 and finishes the welcome screen.
        assertEquals(Integer.valueOf(0), Host.exitStatus(() -> Host.click(WhichButton.NEGATIVE)));
        assertTrue(welcome.isFinishing());
    }

    /** Starts the welcome screen and records the messages and progress it shows. */
    private WelcomeActivity welcome(List<String> shown) {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.getBinding().addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int id) {
                // A progress change records the numeric progress; any other property change
                // records the current remind message.
                shown.add(String.valueOf(id == BR.progress ? welcome.getBinding().getProgress() : welcome.getBinding().getRemindMsg()));
            }
        });
        return welcome;
    }

    private void toIndex() {
        assertTrue(Host.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 20000));
        Host.startNext(IndexActivity.class);
    }

    private List<ItemWordType> wordTypes() {
        List<List<ItemWordType>> result = new ArrayList<>();
        // result.get(0) relies on the callback having run before getWordTypes returns.
        new WordRepository().getWordTypes(result::add);
        return result.get(0);
    }
}
