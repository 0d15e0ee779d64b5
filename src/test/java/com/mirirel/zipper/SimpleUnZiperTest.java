/*
 * Builds zip files in the cache directory, runs SimpleUnZiper on them, and records begin, error
 * and done events along with progress values. unzip points every run at cache/out, waits for the
 * first event after begin, and returns a copy of the events. progress is never cleared and is read
 * only in extractsWithProgress. errors covers an empty path, a missing file, a file that is not a
 * zip, and an entry that climbs out of the target folder.
 */
package com.mirirel.zipper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.mirirel.playitnsayit.Host;
import com.mirirel.zipper.listener.ProgressListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

@RunWith(RobolectricTestRunner.class)
public class SimpleUnZiperTest {
    private final Context ctx = RuntimeEnvironment.getApplication();
    private final File dir = ctx.getCacheDir();
    private final List<String> events = new ArrayList<>();
    private final List<Float> progress = new ArrayList<>();

    private File zip(String name, String... entries) throws Exception {
        File file = new File(dir, name);
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file))) {
            for (String entry : entries) {
                out.putNextEntry(new ZipEntry(entry));
                // Entries ending in / are written as directories with no data. Each file entry
                // holds its own name as content, so extraction can be checked by reading the file
                // back.
                if (!entry.endsWith("/")) {
                    out.write(entry.getBytes());
                }
                out.closeEntry();
            }
        }
        return file;
    }

    private List<String> unzip(String path) {
        events.clear();
        SimpleUnZiper unZiper = new SimpleUnZiper(ctx).setZipFilePath(path);
        unZiper.setUnZipFileDir(new File(dir, "out").getPath());
        unZiper.setProgressListener(new ProgressListener() {
            public void onBegin() {
                events.add("begin");
            }

            public void onProgressing(float value) {
                progress.add(value);
            }

            public void onEndWithError(String errorMsg) {
                events.add("error " + errorMsg);
            }

            public void onEndCorrect(String unZipPath) {
                events.add("done " + unZipPath);
            }
        });
        unZiper.startUnZip();
        // Waiting stops at the first event other than begin, which is an error or done. runUntil's
        // result is not asserted, so a timeout returns whatever was recorded.
        Host.runUntil(() -> events.size() > 0 && !events.get(events.size() - 1).equals("begin"), 5000);
        Host.run(50);
        return new ArrayList<>(events);
    }

    // A pack extracts into out/<zip name> with progress up to 1
    @Test
    public void extractsWithProgress() throws Exception {
        File pack = zip("pack.zip", "icons/", "icons/a.png", "voices/b.wav", "c.json");
        assertEquals(List.of("begin", "done " + new File(dir, "out/pack").getPath()), unzip(pack.getPath()));
        // Four entries, the directory included, give progress in steps of 1/4.
        assertEquals(List.of(0.25f, 0.5f, 0.75f, 1f), progress);
        assertEquals("voices/b.wav", new String(Files.readAllBytes(new File(dir, "out/pack/voices/b.wav").toPath())));
        assertTrue(new File(dir, "out/pack/icons/a.png").isFile());
        assertTrue(new File(dir, "out/pack/c.json").isFile());
    }

    @Test
    public void errors() throws Exception {
        // An empty path and a missing file both error without a begin event, whereas the
        // unreadable zip begins first.
        assertEquals(List.of("error " + ctx.getString(R.string.msg_zip_file_path_error)), unzip(""));
        assertEquals(List.of("error " + ctx.getString(R.string.msg_zip_file_not_found)), unzip(new File(dir, "none.zip").getPath()));
        List<String> failed = List.of("begin", "error " + ctx.getString(R.string.msg_unzip_failed));
        File bad = new File(dir, "bad.zip");
        Files.write(bad.toPath(), "not a zip".getBytes());
        assertEquals(failed, unzip(bad.getPath()));
        // The ordinary entry is extracted before the failing one, so ok.txt exists and nothing is
        // written two levels up, in the cache directory.
        assertEquals(failed, unzip(zip("slip.zip", "ok.txt", "../../evil.txt").getPath()));
        assertTrue(new File(dir, "out/slip/ok.txt").exists());
        assertFalse(new File(dir, "evil.txt").exists());
    }
}
