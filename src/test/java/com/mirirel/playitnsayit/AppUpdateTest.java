/*
 * Exercises the app's update check under Robolectric. Each test either starts IndexActivity or
 * drives UpdateManager directly, then watches for an offer dialog, an install intent or a reported
 * failure. Tests that need a server start one on a fresh copy of its files. They rewrite the
 * version in app/version.json before the activity is built, so the check sees that version.
 * Host.prepare runs before each test to bind the download service and reset cached state, and the
 * server is stopped after each test.
 */
package com.mirirel.playitnsayit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.mirirel.filemanager.FileManager;
import com.mirirel.playitnsayit.app.Urls;
import com.mirirel.playitnsayit.view.activity.IndexActivity;
import com.mirirel.updatechecker.UpdateError;
import com.mirirel.updatechecker.UpdateInfo;
import com.mirirel.updatechecker.UpdateManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w731dp-h411dp-land-mdpi")
public class AppUpdateTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        Host.prepare();
    }

    @After
    public void tearDown() {
        // A no-op when no server was started, as in failedCheckIsIgnored.
        Host.stopServer();
    }

    // A version above 1.2 is offered; update downloads it to the cache folder and asks to install it
    @Test
    public void newerVersionIsOfferedDownloadedAndInstalled() throws Exception {
        // startServer returns the copied file folder. Its version is rewritten before setup
        // because the check runs as the activity comes up.
        setAppVersion(Host.startServer(), "1.3");
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        Robolectric.buildActivity(IndexActivity.class).setup();
        // Waits up to 3000 ms of looper time for a showing AlertDialog, whose message must open
        // with the app's title.
        AlertDialog offer = offered(3000);
        assertTrue(((TextView) offer.findViewById(android.R.id.message)).getText().toString().startsWith("Play it and say it"));
        offer.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The download runs on worker threads, so runUntil's short real sleeps between looper
        // steps are what let it finish within 5000 ms.
        assertTrue(Host.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null, 5000));
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("android.intent.action.INSTALL_PACKAGE", install.getAction());
        // The apk is handed over as a content URI under the app's file provider authority, not as
        // a file path.
        assertTrue(install.getData().toString().startsWith("content://com.mirirel.playitnsayit.file.path.share/"));
        // Exactly one .apk in the external cache's temp folder, with its name ending the install
        // URI, ties the intent to the file just downloaded.
        File[] apks = FileManager.getInstance().getExCacheFile(app, "temp", false).listFiles((dir, name) -> name.endsWith(".apk"));
        assertEquals(1, apks.length);
        assertTrue(install.getData().toString().endsWith(apks[0].getName()));
    }

    // Versions are compared part by part as numbers against the installed one (1.2)
    @Test
    public void onlyVersionsAbove12AreOffered() throws Exception {
        File files = Host.startServer();
        // Worked cases against 1.2: 1.2.1 has an extra part 1 > 0, so it is newer. 1.10 is newer
        // because 10 > 2 (a text comparison would call it older). 1.1.9 loses on 1 < 2. 1.2.0
        // equals 1.2, so it is not offered.
        String[] versions = {"1.2.1", "1.10", "1.1.9", "1.2.0"};
        boolean[] newer = {true, true, false, false};
        for (int i = 0; i < versions.length; i++) {
            setAppVersion(files, versions[i]);
            Robolectric.buildActivity(IndexActivity.class).setup();
            // A newer version gets 3000 ms to show its offer; otherwise 1500 ms without one is
            // taken as no offer.
            AlertDialog offer = offered(newer[i] ? 3000 : 1500);
            assertEquals(versions[i], newer[i], offer != null);
            if (offer != null) {
                // Dismissed so the next round's offered does not count this still-latest dialog as
                // showing.
                offer.dismiss();
            }
        }
        // Raising the installed version to 1.3 while serving 1.3 checks that an equal version is
        // not offered.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionName = "1.3";
        setAppVersion(files, "1.3");
        Robolectric.buildActivity(IndexActivity.class).setup();
        assertNull(offered(1500));
    }

    // A failed check (server stopped) is ignored: no dialog, no message
    @Test
    public void failedCheckIsIgnored() {
        // No server is started here, so the version request fails.
        Robolectric.buildActivity(IndexActivity.class).setup();
        assertNull(offered(1500));
        assertEquals(0, ShadowToast.shownToastCount());
    }

    // Update agent flags: silent downloads without asking; force can't be put off; ignorable is remembered
    @Test
    public void agentFlags() throws Exception {
        Host.startServer();
        Activity activity = Robolectric.buildActivity(IndexActivity.class).setup().get();
        List<Object> results = new ArrayList<>();

        // The silent case hands the downloaded file to the install callback without a dialog. The
        // file is named from md5, so md5 "silent" gives silent.apk.
        check(activity, info("silent", false, false, true), results);
        assertTrue(Host.runUntil(() -> !results.isEmpty(), 3000));
        assertEquals("silent.apk", ((File) results.remove(0)).getName());
        // offered(0) runs no looper steps; it only looks at the latest dialog as it stands.
        assertNull(offered(0));

        check(activity, info("force", true, false, false), results);
        AlertDialog force = offered(3000);
        // A forced offer can't be cancelled, and its negative and neutral buttons are hidden,
        // leaving only the positive one.
        assertFalse(shadowOf(force).isCancelable());
        assertEquals(View.GONE, force.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        assertEquals(View.GONE, force.getButton(DialogInterface.BUTTON_NEUTRAL).getVisibility());
        force.dismiss();

        check(activity, info("ignorable", false, true, false), results);
        AlertDialog ignorable = offered(3000);
        assertTrue(shadowOf(ignorable).isCancelable());
        // The neutral button ignores this offer; the 50 ms let the click's work run before the
        // same info is checked again.
        ignorable.getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        Host.run(50);
        check(activity, info("ignorable", false, true, false), results);
        assertTrue(Host.runUntil(() -> !results.isEmpty(), 3000));
        // The repeated check reports UPDATE_IGNORED through setOnFailure and shows no dialog, so
        // the error is the first result.
        assertEquals(UpdateError.UPDATE_IGNORED, ((UpdateError) results.get(0)).code);
        assertNull(offered(0));
    }

    /**
     * Builds the update result the parser hands back: always an update, auto-installed, version
     * "9", downloaded from the data server's app apk. md5 also names the downloaded file.
     */
    private static UpdateInfo info(String md5, boolean force, boolean ignorable, boolean silent) {
        UpdateInfo info = new UpdateInfo();
        info.hasUpdate = true;
        info.isAutoInstall = true;
        info.isForce = force;
        info.isIgnorable = ignorable;
        info.isSilent = silent;
        info.versionName = "9";
        info.md5 = md5;
        info.url = Urls.DATA_SERVER + "app/playitnsayit.apk";
        return info;
    }

    /**
     * Runs one manual check whose parser ignores the response and returns info. Failures
     * (UpdateError) and installed apks (File) land in the same list and are told apart by type.
     */
    private void check(Activity activity, UpdateInfo info, List<Object> results) {
        UpdateManager.create(activity).setManual(true).setUrl(Urls.APP_VERSION).setParser(source -> info)
                .setDownloadPath(app.getCacheDir().toString()).setOnFailure(results::add)
                .setInstallCallback((context, apk) -> results.add(apk)).check();
    }

    /** The update dialog that shows within the given looper time, or null. */
    private static AlertDialog offered(long millis) {
        // getLatestDialog may return a dialog dismissed earlier, so showing is checked too. The
        // wait's result is ignored and the check is repeated below, so the method gives null
        // instead of failing.
        Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), millis);
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof AlertDialog && dialog.isShowing() ? (AlertDialog) dialog : null;
    }

    private static void setAppVersion(File files, String version) throws Exception {
        File json = new File(files, "app/version.json");
        String text = new String(Files.readAllBytes(json.toPath()), StandardCharsets.UTF_8);
        // Replaces only the first "version": "…" pair, which needs exactly one space after the
        // colon. With any other layout nothing matches and the file is written back unchanged. For
        // example, "version": "1.2" with 1.3 becomes "version": "1.3".
        Files.write(json.toPath(), text.replaceFirst("\"version\": \"[^\"]*\"", "\"version\": \"" + version + "\"").getBytes(StandardCharsets.UTF_8));
    }
}
