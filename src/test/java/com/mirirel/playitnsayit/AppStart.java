/*
 * Boots the whole app under Robolectric. It reads the launch intent from the package manager to
 * find the launcher activity, starts it, and confirms a dialog if one shows within 5000. It then
 * waits up to 20000 for another activity to be requested, and if one is, switches to
 * IndexActivity. Finally it renders the shown window's decor view to a PNG under
 * target/screenshots. Because tearDown is marked @After, the server is stopped even when a step
 * throws.
 */
package com.mirirel.playitnsayit;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.afollestad.materialdialogs.WhichButton;
import com.mirirel.playitnsayit.view.activity.IndexActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the stand-in server, launches the launcher activity with the
 * real MyApplication and manifest, plays the user's part (allows storage, continues on the
 * first-install notice), runs the main looper until the index shows, and saves a screenshot.
 * Not a test: its name keeps it out of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w731dp-h411dp-land-mdpi")
public class AppStart {

    @After
    public void tearDown() {
        Host.stopServer();
    }

    @Test
    public void start() throws Exception {
        Host.startServer();
        Host.prepare();
        Host.grantStorage();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher class is loaded reflectively from the intent's component, so no activity
        // name is hard-coded.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity shown = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("started " + launcher.getSimpleName());
        // The dialog is optional: if the wait times out, the run goes on without clicking.
        if (Host.runUntil(() -> Host.materialDialog() != null && Host.materialDialog().isShowing(), 5000)) {
            System.out.println("first-install notice: continue");
            Host.click(WhichButton.POSITIVE);
        }
        // The wait's result is ignored, and the following check decides whether a next activity
        // was requested.
        Host.runUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null, 20000);
        if (shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null) {
            // Without a requested activity, the launcher stays as the screen that gets captured.
            shown = Host.startNext(IndexActivity.class);
            Host.run(2000);
        }
        View root = shown.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, so the window must already have been
        // measured.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/start.png").getAbsoluteFile();
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The quality value of 100 has no effect for PNG, which is lossless.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(shown.getClass().getSimpleName() + " shows; screenshot: " + file);
    }
}
