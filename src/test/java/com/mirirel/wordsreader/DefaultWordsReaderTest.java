/*
 * Plays generated WAV tones through DefaultWordsReader and records the callback events as text.
 * The callback records prepared (with its duration), start, finished, error and paused, and counts
 * progress calls. until waits for one event, then returns and clears the list, so each assertion
 * sees only the events since the previous one. reader builds the reader with a 50 ms refresh rate
 * and keeps it in a field, so release can destroy it after each test unless its player is already
 * idle.
 */
package com.mirirel.wordsreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.Player;
import com.mirirel.playitnsayit.Host;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DefaultWordsReaderTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<String> events = new ArrayList<>();
    /**
     * Count of onReading calls; the tests only check that it is above zero.
     */
    private int readings;
    private DefaultWordsReader reader;

    private final IWordsReader.ReaderCallback callback = new SimpleReaderCallback() {
        // Only these overrides record anything; SimpleReaderCallback provides the other methods.
        public void onPrepared(long totalDuration) {
            events.add("prepared " + totalDuration);
        }

        public void onReadStart() {
            events.add("start");
        }

        public void onReading(long totalDuration, long readDuration) {
            readings++;
        }

        public void onReadFinished() {
            events.add("finished");
        }

        public void onError(ExoPlaybackException error, String message) {
            events.add("error " + message);
        }

        public void onPaused() {
            events.add("paused");
        }
    };

    /** A mono 8 kHz 16-bit WAV tone of the given length. */
    private Uri wav(int ms) throws Exception {
        // At 8 kHz there are 8 samples per ms, so 300 ms gives 2400 samples and 4800 data bytes
        // after the 44-byte header.
        int samples = 8 * ms;
        ByteBuffer b = ByteBuffer.allocate(44 + 2 * samples).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size is 36 plus the data size. The header then gives a 16-byte fmt chunk, PCM
        // format 1, one channel, 8000 Hz, byte rate 16000 (8000 × 2), block align 2 and 16 bits
        // per sample.
        b.put("RIFF".getBytes()).putInt(36 + 2 * samples).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(8000).putInt(16000)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(2 * samples);
        for (int i = 0; i < samples; i++) {
            // An amplitude of 8000 keeps every sample within the short range.
            b.putShort((short) (8000 * Math.sin(i * 0.3)));
        }
        // Files are named by length, so a second call with the same ms rewrites the same file.
        File file = new File(app.getCacheDir(), ms + ".wav");
        Files.write(file.toPath(), b.array());
        return Uri.fromFile(file);
    }

    private DefaultWordsReader reader(Context context, boolean lifeCycle) {
        reader = new DefaultWordsReader.Builder(context).setRefreshRate(50)
                .setUseLifeCycle(lifeCycle).setReaderCallback(callback).build();
        return reader;
    }

    /** Runs the looper until the callback reports the event, then returns what it reported. */
    private List<String> until(String last) {
        assertTrue(events + " lacks " + last, Host.runUntil(() -> events.contains(last), 20000));
        // The extra 30 lets events that follow the awaited one arrive before the list is copied.
        Host.run(30);
        List<String> seen = new ArrayList<>(events);
        events.clear();
        return seen;
    }

    @After
    public void release() {
        if (reader != null && reader.getPlayerState() != Player.STATE_IDLE) {
            reader.destroy();
        }
    }

    // One word read aloud start to end, with progress
    @Test
    public void readsOneFile() throws Exception {
        reader(app, false).read(wav(300));
        // The reported total duration equals the generated length in ms.
        assertEquals(List.of("prepared 300", "start", "finished"), until("finished"));
        assertTrue(readings > 0);
        assertTrue(reader.isReadFinished());
        reader.replay();
        assertEquals(List.of("prepared 300", "start", "finished"), until("finished"));
    }

    @Test
    public void playListWrapsAndChecksBounds() throws Exception {
        reader(app, false).setAudioResources(new Uri[]{wav(200), wav(300), wav(400)});
        // readNext steps through the three files and wraps from the last file back to the first.
        int[] expected = {200, 300, 400, 200};
        for (int ms : expected) {
            reader.readNext();
            assertEquals("prepared " + ms, until("start").get(0));
        }
        // From the 200 ms file, readPre wraps back to the last file, 400.
        reader.readPre();
        assertEquals("prepared 400", until("start").get(0));
        reader.read(2);
        assertEquals("prepared 300", until("start").get(0));
        reader.readPre();
        assertEquals("prepared 300", until("start").get(0));
        reader.read(0);
        reader.read(4);
        // Positions 0 and 4 are both reported as out of bound, while 2 plays the 300 ms file.
        assertEquals(List.of("error index out of bound", "error index out of bound"),
                until("error index out of bound"));
        reader.readNext();
        assertEquals("prepared 400", until("start").get(0));
        // With a one-file list, readPre wraps onto that single file.
        reader.setAudioResources(new Uri[]{wav(200)});
        reader.readPre();
        assertEquals("prepared 200", until("start").get(0));
    }

    @Test
    public void pausesWithTheActivityAndTheEarphone() throws Exception {
        // A real activity is built so the reader, made with lifeCycle set to true, follows its
        // pause, resume and destroy.
        ActivityController<FragmentActivity> activity = Robolectric.buildActivity(FragmentActivity.class).setup();
        Uri word = wav(300);
        reader(activity.get(), true).read(word);
        activity.pause();
        assertEquals(List.of("prepared 300", "paused"), until("paused"));
        // While paused, the player stays ready rather than being released.
        Host.run(500);
        assertEquals(Player.STATE_READY, reader.getPlayerState());
        activity.resume();
        assertEquals(List.of("prepared 300", "start", "finished"), until("finished"));
        reader.read(word);
        // The becoming-noisy broadcast pauses playback just as the activity pause does.
        app.sendBroadcast(new Intent(AudioManager.ACTION_AUDIO_BECOMING_NOISY));
        assertEquals(List.of("prepared 300", "paused"), until("paused"));
        reader.replay();
        assertEquals(List.of("prepared 300", "start", "finished"), until("finished"));
        // Destroying the activity returns the player to idle and unregisters the earphone
        // receiver.
        activity.pause().stop().destroy();
        assertEquals(Player.STATE_IDLE, reader.getPlayerState());
        assertFalse(shadowOf(app).getRegisteredReceivers().stream()
                .anyMatch(r -> r.getBroadcastReceiver() instanceof EarPhoneStateReceiver));
    }
}
