package com.mirirel.playitnsayit;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.liulishuo.filedownloader.MessageSnapshotGate;
import com.liulishuo.filedownloader.message.MessageSnapshotFlow;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.mirirel.playitnsayit.app.Urls;
import com.yanzhenjie.permission.FileProvider;
import com.yanzhenjie.permission.PermissionActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.URI;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import stubserver.StubServer;

/**
 * What a device and the network do around the app under Robolectric: the stand-in server at the
 * address the settings name, FileDownloader's service binding, the answer of the permission
 * screen, and time passing on the main looper.
 */
public final class Host {
    public static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private static StubServer server;

    private Host() {
    }

    /** Starts the stand-in server on a copy of its files, which the test may change. */
    public static File startServer() throws IOException {
        Path files = Files.createTempDirectory("stubserver");
        try (Stream<Path> paths = Files.walk(StubServer.FILES.toPath())) {
            for (Path from : (Iterable<Path>) paths::iterator) {
                Path to = files.resolve(StubServer.FILES.toPath().relativize(from).toString());
                if (!Files.isDirectory(to)) {
                    Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
                }
            }
        }
        server = new StubServer(URI.create(Urls.DATA_SERVER).getPort(), files.toFile()).start();
        return files.toFile();
    }

    public static void stopServer() {
        if (server != null) {
            server.stop();
            server = null;
        }
    }

    /** Binds FileDownloader's service, as the OS does on a device, and forgets the last test's files. */
    public static void prepare() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ShadowStatFs.registerStats("/", 100000, 50000, 50000);
        FileDownloadService service = Robolectric.buildService(FileDownloadService.SeparateProcessService.class).create().get();
        ComponentName name = new ComponentName(app, FileDownloadService.SeparateProcessService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(name, service.onBind(new Intent().setComponent(name)));
        // one JVM holds both "processes": the new service took the message flow, give it back to the app's side
        MessageSnapshotFlow.getImpl().setReceiver(new MessageSnapshotGate());
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        Field helper = com.mirirel.playitnsayit.helpers.LocalDataHelper.class.getDeclaredField("instance");
        helper.setAccessible(true);
        helper.set(null, null);
    }

    public static void grantStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
    }

    /** The user's answer on the permission screen that AndPermission started. */
    public static void answerPermissions(boolean grant) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (grant) {
            grantStorage();
        }
        PermissionActivity screen = Robolectric.buildActivity(PermissionActivity.class, intent).create().get();
        // the system's permission screen, which PermissionActivity started and this method answers
        shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String[] asked = intent.getStringArrayExtra("KEY_INPUT_PERMISSIONS");
        int[] results = new int[asked.length];
        java.util.Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        screen.onRequestPermissionsResult(1, asked, results);
        run(200);
    }

    /** Lets the looper clock run in 10 ms steps, giving worker threads real time between them. */
    public static void run(long millis) {
        runUntil(() -> false, millis);
    }

    public static boolean runUntil(BooleanSupplier done, long millis) {
        for (long passed = 0; passed < millis; passed += 10) {
            if (done.getAsBoolean()) {
                return true;
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(2);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return done.getAsBoolean();
    }

    public static MaterialDialog materialDialog() {
        return ShadowDialog.getLatestDialog() instanceof MaterialDialog ? (MaterialDialog) ShadowDialog.getLatestDialog() : null;
    }

    public static void click(WhichButton button) {
        DialogActionExtKt.getActionButton(materialDialog(), button).performClick();
        run(50);
    }

    /** Runs the action with System.exit stopped (the test JVM lives on); returns the exit status asked for, or null. */
    public static Integer exitStatus(Runnable action) {
        Integer[] status = {null};
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(java.security.Permission permission) {
            }

            @Override
            public void checkExit(int code) {
                status[0] = code;
                throw new SecurityException("System.exit(" + code + ")");
            }
        });
        try {
            action.run();
        } catch (SecurityException e) {
            if (status[0] == null) {
                throw e;
            }
        } finally {
            System.setSecurityManager(null);
        }
        return status[0];
    }

    /** Starts the activity that the app asked for last, as the OS would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T startNext(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !type.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to be started, was " + intent);
        }
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        run(100);
        return activity;
    }
}
