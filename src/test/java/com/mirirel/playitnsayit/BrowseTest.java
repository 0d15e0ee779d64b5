/*
 * Drives the browsing screens over the pack served by a local server. openIndex goes through the
 * welcome screen's first run, which loads the pack. The tests then click through word categories,
 * pattern types, cards and sentences, starting each requested activity with Host.startNext. Images
 * are checked through the URIs their SimpleDraweeView controllers load, and animations through
 * their Lottie composition or progress. Voices are checked through the media item ExoPlayer played
 * once it reports STATE_ENDED, reached by reflection on private fields.
 */
package com.mirirel.playitnsayit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.afollestad.materialdialogs.WhichButton;
import com.airbnb.lottie.LottieAnimationView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.mirirel.customview.LoopLottieView;
import com.mirirel.customview.TextViewGroup;
import com.mirirel.playitnsayit.view.activity.IndexActivity;
import com.mirirel.playitnsayit.view.activity.PatternDetailActivity;
import com.mirirel.playitnsayit.view.activity.PatternListActivity;
import com.mirirel.playitnsayit.view.activity.WelcomeActivity;
import com.mirirel.playitnsayit.view.activity.WordListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;

/** Browsing the pack from the index, after the first-run flow has loaded it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w731dp-h411dp-land-mdpi")
public class BrowseTest {
    /**
     * Root of this test's copy of the server files, which a test may rewrite before opening the
     * index.
     */
    private File server;

    @Before
    public void setUp() throws Exception {
        server = Host.startServer();
        Host.prepare();
        // Storage is granted up front so the first-run flow does not stop at a permission request.
        Host.grantStorage();
    }

    @After
    public void tearDown() {
        Host.stopServer();
    }

    // Word categories -> word list
    @Test
    public void wordCategoryOpensItsCardsWhichPlayTheirVoice() {
        RecyclerView types = openIndex().findViewById(R.id.rv_words);
        // The pack has two word categories; position 0 is animals.
        assertEquals(2, types.getAdapter().getItemCount());
        View animals = types.findViewHolderForAdapterPosition(0).itemView;
        // The controller's main URI is read by reflection to confirm the category icon came from
        // the pack.
        assertTrue(ReflectionHelpers.callInstanceMethod(((SimpleDraweeView) animals).getController(), "getMainUri").toString().endsWith("/icons/animals.png"));
        animals.performClick();
        // startNext fails unless the click asked for WordListActivity, then builds the activity
        // from that intent.
        WordListActivity list = Host.startNext(WordListActivity.class);
        assertEquals("Animals", ((TextView) list.findViewById(R.id.title)).getText().toString());
        RecyclerView cards = list.findViewById(R.id.notch_content);
        assertEquals(2, cards.getAdapter().getItemCount());
        SimpleDraweeView dog = (SimpleDraweeView) cards.findViewHolderForAdapterPosition(1).itemView;
        assertTrue(ReflectionHelpers.callInstanceMethod(dog.getController(), "getMainUri").toString().endsWith("/icons/dog.png"));
        dog.performClick();
        // The list's private reader plays the voices. Its state is polled until playback ends, for
        // up to 20000 ms.
        Reader reader = ReflectionHelpers.getField(list, "wordsReader");
        assertTrue(Host.runUntil(() -> reader.getPlayerState() == Player.STATE_ENDED, 20000));
        SimpleExoPlayer player = ReflectionHelpers.getField(reader, "mPlayer");
        // The finished media item's path shows which voice played.
        assertTrue(player.getCurrentMediaItem().playbackProperties.uri.getPath().endsWith("/voices/dog.wav"));
        list.findViewById(R.id.btn_back).performClick();
        // The back button finishes the activity.
        assertTrue(list.isFinishing());
    }

    // Pattern types -> pattern cards -> sentences
    @Test
    public void patternTypeOpensItsCardsAndACardItsSentences() throws Exception {
        // two more sentences on the first card, so the colours wrap round
        Path cardsJson = server.toPath().resolve("pack/grammar-cards.json");
        // The regex escapes the bracket, and replaceFirst changes only the first allSentences
        // array. That card now lists One and Two ahead of its own sentences, which moves Hello to
        // position 2.
        Files.writeString(cardsJson, Files.readString(cardsJson).replaceFirst("\"allSentences\": \\[",
                "\"allSentences\": [{\"word\": \"One\", \"voice\": \"voices/cat.wav\"}, {\"word\": \"Two\", \"voice\": \"voices/dog.wav\"},"));
        IndexActivity index = openIndex();
        // Switches the index to sentence patterns; 500 ms lets the list appear.
        index.findViewById(R.id.btnSentence).performClick();
        Host.run(500);
        RecyclerView types = index.findViewById(R.id.sentence_patterns);
        View greetings = types.findViewHolderForAdapterPosition(0).itemView;
        LottieAnimationView typeAnim = greetings.findViewById(R.id.pattern_type);
        // Lottie may load the composition asynchronously, so the test waits for it before checking
        // the first layer's name.
        assertTrue(Host.runUntil(() -> typeAnim.getComposition() != null, 5000));
        assertTrue(typeAnim.getComposition().getLayers().get(0).toString().startsWith("greetings"));
        greetings.performClick();
        PatternListActivity list = Host.startNext(PatternListActivity.class);
        LottieAnimationView mark = list.findViewById(R.id.pattern_type_mark);
        assertTrue(Host.runUntil(() -> mark.getComposition() != null, 5000));
        assertTrue(mark.getComposition().getLayers().get(0).toString().startsWith("greetings"));
        RecyclerView cards = list.findViewById(R.id.pattern_list);
        assertEquals(2, cards.getAdapter().getItemCount());
        View helloCard = cards.findViewHolderForAdapterPosition(0).itemView;
        TextViewGroup cardTitle = helloCard.findViewById(R.id.content);
        // Child 1 of the card's title group holds the text Hi.
        assertEquals("Hi", ((TextView) cardTitle.getChildAt(1)).getText().toString());
        helloCard.performClick();
        PatternDetailActivity detail = Host.startNext(PatternDetailActivity.class);
        TextViewGroup subTitle = detail.findViewById(R.id.subTitle);
        assertEquals(2, subTitle.getChildCount());
        assertEquals("Hello", ((TextView) subTitle.getChildAt(0)).getText().toString());
        // The subtitle is drawn tilted by -13 degrees.
        assertEquals(-13f, subTitle.getRotation(), 0f);
        RecyclerView sentences = detail.findViewById(R.id.sentences);
        // Colours cycle every three rows: positions 0, 1 and 2 get the first, second and third
        // colour. Position 3 (3 mod 3 = 0) gets the first again.
        int[] colors = {Color.parseColor("#FCF034"), Color.parseColor("#1BFB9F"), Color.parseColor("#FE7660"), Color.parseColor("#FCF034")};
        for (int i = 0; i < 4; i++) {
            TextView text = sentences.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.text);
            assertEquals(colors[i], text.getCurrentTextColor());
        }
        // Position 2 is Hello, pushed down by the two inserted rows.
        View hello = sentences.findViewHolderForAdapterPosition(2).itemView;
        LoopLottieView buttonAnim = hello.findViewById(R.id.anim);
        hello.performClick();
        Host.run(200);
        // Progress is a fraction of the whole animation, so 1000f / duration is the point one
        // second in; for a 4000 ms animation that is 0.25. Passing it means the click moved the
        // animation beyond its first second.
        assertTrue(buttonAnim.getProgress() > 1000f / buttonAnim.getDuration());
        Reader reader = ReflectionHelpers.getField(detail, "wordsReader");
        assertTrue(Host.runUntil(() -> reader.getPlayerState() == Player.STATE_ENDED, 20000));
        SimpleExoPlayer player = ReflectionHelpers.getField(reader, "mPlayer");
        assertTrue(player.getCurrentMediaItem().playbackProperties.uri.getPath().endsWith("/voices/hello.wav"));
        detail.findViewById(R.id.btn_back).performClick();
        assertTrue(detail.isFinishing());
        list.findViewById(R.id.btn_back).performClick();
        assertTrue(list.isFinishing());
    }

    // Decorative animations on both pages
    @Test
    public void decorativeAnimationsJumpOutOfTheirLoopOnBothPages() {
        IndexActivity index = openIndex();
        // The cat is checked on the word page. The btnSentence click after it moves to the
        // sentence page, where the boat is checked.
        for (int id : new int[]{R.id.cat_anim, R.id.boat_anim}) {
            LoopLottieView view = index.findViewById(id);
            Host.run(300);
            // Before any click the animation stays within its first second.
            assertTrue(view.getProgress() < 1000f / view.getDuration());
            view.performClick();
            Host.run(200);
            assertTrue(view.getProgress() > 1000f / view.getDuration());
            index.findViewById(R.id.btnSentence).performClick();
            Host.run(500);
        }
    }

    /**
     * Runs the first-run flow: accepts the welcome dialog, waits up to 20000 ms for the pack to
     * load and an activity to be requested, then starts the index from that request.
     */
    private IndexActivity openIndex() {
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertTrue(Host.runUntil(() -> Host.materialDialog() != null && Host.materialDialog().isShowing(), 5000));
        Host.click(WhichButton.POSITIVE);
        // The wait's result is not asserted; startNext fails with its own message when nothing was
        // started.
        Host.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000);
        IndexActivity index = Host.startNext(IndexActivity.class);
        Host.run(500);
        return index;
    }
}
