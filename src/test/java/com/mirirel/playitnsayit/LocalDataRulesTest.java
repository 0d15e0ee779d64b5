/*
 * Checks how LocalDataHelper chooses between error, download and unzip, what happens when it is
 * destroyed during a download, a DAO replace by id, and how file paths are joined. A recorder
 * appends a short step name to the shared calls list for each event and keeps the unzip root.
 * check clears that list, runs doCheck, and waits for error or unzipped, so each returned list
 * holds the steps of one check. The helper comes from getInstance and is reused across the checks
 * of a test, so JSON and callbacks set on it stay set.
 */
package com.mirirel.playitnsayit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.mirirel.filemanager.FileManager;
import com.mirirel.playitnsayit.app.MyApplication;
import com.mirirel.playitnsayit.app.Urls;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternSentence;
import com.mirirel.playitnsayit.entity.sentence.ItemPatternSentenceDao;
import com.mirirel.playitnsayit.helpers.DataCheckCallback;
import com.mirirel.playitnsayit.helpers.LocalDataHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LocalDataRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Steps in the order the callbacks report them; check clears this list, and every recorder
     * writes to it.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Directory reported by onDataUnZipped; it is deleted later so the next check finds only the
     * zip.
     */
    private String root;

    @Before
    public void setUp() throws Exception {
        Host.prepare();
    }

    @After
    public void tearDown() {
        Host.stopServer();
    }

    // LocalDataHelper.doCheck: nothing local and no version -> error; newer -> download;
    // same version, unzipped complete -> straight on; same version, zip only -> unzip
    @Test
    public void doCheckChoosesDownloadLocalDataOrError() throws Exception {
        Host.startServer();
        LocalDataHelper helper = LocalDataHelper.getInstance().setCallback(recorder());
        // No JSON has been set yet, so this first check ends in error.
        assertEquals(Arrays.asList("error"), check(helper));

        helper.setJson("{\"resources\": [{\"version\": \"3\", \"download\": \"" + Urls.DATA_SERVER + "pack.zip\"}]}");
        // Version 3 with nothing local gives download, downloaded, unzip, unzipped. A second check
        // with the same JSON finds the unzipped data and reports only unzipped.
        assertEquals(Arrays.asList("download", "downloaded", "unzip", "unzipped"), check(helper));
        assertEquals(Arrays.asList("unzipped"), check(helper));

        // With the unzipped root removed and the zip still present, the check skips the download
        // and starts at downloaded.
        FileManager.getInstance().deleteFolderFile(root, true);
        assertEquals(Arrays.asList("downloaded", "unzip", "unzipped"), check(helper));
    }

    // A page closed during the download drops the later steps; the next check unzips the download
    @Test
    public void closedDuringDownloadThenNextCheckUnzips() throws Exception {
        Host.startServer();
        LocalDataHelper helper = LocalDataHelper.getInstance().setCallback(recorder());
        helper.setJson("{\"resources\": [{\"version\": \"3\", \"download\": \"" + Urls.DATA_SERVER + "pack.zip\"}]}");
        helper.doCheck(app);
        // When onDestroy is called, the download is only known to have started.
        assertTrue(Host.runUntil(() -> calls.contains("download"), 3000));
        helper.onDestroy();
        File zip = FileManager.getInstance().getExFile(app, "resourcePackage.zip", false);
        // The zip still appears after onDestroy, so the download carries on. The extra 500 lets
        // queued work finish before a fresh recorder is attached.
        assertTrue(Host.runUntil(zip::isFile, 10000));
        Host.run(500);
        helper.setCallback(recorder());
        // The next check finds the finished zip and unzips it without downloading again.
        assertEquals(Arrays.asList("downloaded", "unzip", "unzipped"), check(helper));
    }

    // A sentence made with an id addresses that row
    @Test
    public void sentenceWithIdReplacesItsRow() {
        ItemPatternSentenceDao dao = MyApplication.getDaoSession().getItemPatternSentenceDao();
        // A null id lets the DAO assign one, which getMyId then returns. The replacement reuses
        // that id, so insertOrReplace overwrites the row and the count stays at 1.
        ItemPatternSentence first = new ItemPatternSentence(null, "a", "card", "a.mp3");
        dao.insert(first);
        dao.insertOrReplace(new ItemPatternSentence(first.getMyId(), "b", "b.mp3"));
        assertEquals(1, dao.count());
        assertEquals("b", dao.load(first.getMyId()).getSentence());
    }

    // getFileFullPath: null stays null; a leading "." or "/" is not doubled into the path
    @Test
    public void fileFullPath() {
        LocalDataHelper helper = LocalDataHelper.getInstance();
        assertNull(helper.getFileFullPath(null));
        assertEquals("/word-cards.json", helper.getFileFullPath("word-cards.json"));
        assertEquals("/word-cards.json", helper.getFileFullPath("./word-cards.json"));
        assertEquals("/icons/cat.png", helper.getFileFullPath("/icons/cat.png"));
    }

    /** Runs doCheck until it reaches an end (error or unzipped); returns the steps, progress left out. */
    private List<String> check(LocalDataHelper helper) {
        calls.clear();
        helper.doCheck(app);
        // The assertion message is the step list, so a timeout shows where the check stopped.
        assertTrue(calls.toString(), Host.runUntil(() -> calls.contains("error") || calls.contains("unzipped"), 10000));
        // Copied so that a later clear of calls does not change the returned list.
        return new ArrayList<>(calls);
    }

    /**
     * Both progress callbacks record nothing, so progress values never appear in a step list.
     */
    private DataCheckCallback recorder() {
        return new DataCheckCallback() {
            @Override
            public void onDownloadStart() {
                calls.add("download");
            }

            @Override
            public void onDownloadProgress(float progress) {
            }

            @Override
            public void onDownloadFinished() {
                calls.add("downloaded");
            }

            @Override
            public void onUnzipStart() {
                calls.add("unzip");
            }

            @Override
            public void onUnzipProgress(float progress) {
            }

            @Override
            public void onDataUnZipped(String rootDir) {
                root = rootDir;
                calls.add("unzipped");
            }

            @Override
            public void onCheckError(String msg) {
                calls.add("error");
            }
        };
    }
}
