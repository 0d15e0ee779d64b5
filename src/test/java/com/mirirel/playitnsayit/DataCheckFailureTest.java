/*
 * Covers the welcome screen's error paths with no server running, so the data check cannot
 * connect. The first test grants storage and reaches the network error dialog. The others leave
 * storage ungranted and answer the permission flow through Host.answerPermissions and the
 * MaterialDialog buttons, setting the rationale flag beforehand where wanted. Each path ends by
 * checking whether the activity finishes, which activity is requested next, or what toast shows.
 */
package com.mirirel.playitnsayit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.WhichButton;
import com.afollestad.materialdialogs.actions.DialogActionExtKt;
import com.mirirel.playitnsayit.view.activity.IndexActivity;
import com.mirirel.playitnsayit.view.activity.WelcomeActivity;
import com.yanzhenjie.permission.PermissionActivity;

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

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w731dp-h411dp-land-mdpi")
public class DataCheckFailureTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // No test here calls Host.startServer, so stopServer below has nothing to stop.
        Host.prepare();
    }

    @After
    public void tearDown() {
        Host.stopServer();
    }

    // Data server unreachable -> error dialog; cancel finishes, continue opens the index
    @Test
    public void serverDownShowsErrorDialog() {
        // Storage is granted so the welcome flow goes past permissions.
        Host.grantStorage();
        WelcomeActivity first = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(Host.runUntil(() -> Host.materialDialog() != null, 3000));
        // Accepts the first material dialog so the flow continues to the data check.
        Host.click(WhichButton.POSITIVE);
        errorDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Host.run(50);
        assertTrue(first.isFinishing());
        // Cancel requests no other activity.
        assertNull(shadowOf(app).peekNextStartedActivity());

        // A fresh welcome screen is driven to the same error; this time continue must start
        // IndexActivity.
        Robolectric.buildActivity(WelcomeActivity.class).setup();
        errorDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Host.run(50);
        Host.startNext(IndexActivity.class);
    }

    // The rationale's reject cancels the request -> denied dialog; quit finishes
    @Test
    public void rationaleRejectedThenQuit() {
        // The rationale flag must be set before the welcome screen asks, so it shows its rationale
        // dialog first.
        showRationale();
        WelcomeActivity welcome = startAsking();
        assertEquals(app.getString(R.string.btn_rejected), button(WhichButton.NEGATIVE));
        // Rejecting the rationale cancels the request, and the denied dialog follows with its
        // negative button reading quit.
        Host.click(WhichButton.NEGATIVE);
        assertEquals(app.getString(R.string.btn_quit_app), button(WhichButton.NEGATIVE));
        Host.click(WhichButton.NEGATIVE);
        assertTrue(welcome.isFinishing());
        assertNull(shadowOf(app).peekNextStartedActivity());
    }

    // The rationale's grant asks; denied (not for ever) -> denied dialog; continue opens the index
    @Test
    public void rationaleGrantedThenDeniedContinue() {
        showRationale();
        startAsking();
        Host.click(WhichButton.POSITIVE);
        // A denial while the rationale flag is set counts as a plain denial, not a permanent one.
        Host.answerPermissions(false);
        assertEquals(app.getString(R.string.btn_continue_use), button(WhichButton.POSITIVE));
        Host.click(WhichButton.POSITIVE);
        Host.startNext(IndexActivity.class);
    }

    // Denied for ever -> settings dialog; give up: toast and index; granted: the settings page
    @Test
    public void alwaysDeniedOffersSettings() {
        // Without the rationale flag, a denial is taken as permanent, so the settings dialog
        // follows.
        startAsking();
        Host.answerPermissions(false);
        assertEquals(app.getString(R.string.btn_give_up), button(WhichButton.NEGATIVE));
        Host.click(WhichButton.NEGATIVE);
        assertEquals(app.getString(R.string.toast_permission_not_granted), ShadowToast.getTextOfLatestToast());
        Host.startNext(IndexActivity.class);

        // Runs the same flow again, this time choosing the settings dialog's positive button.
        startAsking();
        Host.answerPermissions(false);
        Host.click(WhichButton.POSITIVE);
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(PermissionActivity.class.getName(), settings.getComponent().getClassName());
        // The settings page is requested through PermissionActivity with the operation extra set
        // to 2.
        assertEquals(2, settings.getIntExtra("KEY_INPUT_OPERATION", 0));
    }

    /** Starts the welcome screen and runs until it asks for storage (permission screen or rationale). */
    private WelcomeActivity startAsking() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The request appears either as a started activity (the permission screen) or as a showing
        // material dialog (the rationale).
        assertTrue(Host.runUntil(() -> shadowOf(app).peekNextStartedActivity() != null
                || Host.materialDialog() != null && Host.materialDialog().isShowing(), 3000));
        return welcome;
    }

    private void showRationale() {
        // Flags both storage permissions, so whichever of the pair is checked reports true.
        for (String permission : Host.STORAGE) {
            shadowOf(app.getPackageManager()).setShouldShowRequestPermissionRationale(permission, true);
        }
    }

    private static String button(WhichButton which) {
        // Fails if the latest material dialog has been closed.
        assertTrue(Host.materialDialog().isShowing());
        return DialogActionExtKt.getActionButton(Host.materialDialog(), which).getText().toString();
    }

    private static AlertDialog errorDialog() {
        // Waits up to 3000 ms and asserts the message is the data-check network error text, so any
        // other alert fails here.
        assertTrue(Host.runUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing(), 3000));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.dialog_data_check_net_error),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        return dialog;
    }
}
