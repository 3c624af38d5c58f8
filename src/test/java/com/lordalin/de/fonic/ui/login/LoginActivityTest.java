/*
 * Drives the login screen with AppDriver's MSISDN and either the matching password or a wrong one,
 * then checks where the app goes. Each test builds a fresh LoginActivity through loginWith, which
 * fills both fields and clicks submit. The result arrives asynchronously, so each test then looks
 * for it with a 15-second bound: either the next started activity or a showing dialog.
 */
package com.lordalin.de.fonic.ui.login;

import static com.lordalin.de.fonic.AppDriver.MSISDN;
import static com.lordalin.de.fonic.AppDriver.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordalin.de.fonic.AppDriver;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.ui.home.HomeFragment;
import com.lordalin.de.fonic.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Logging in on the login screen with an account of the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    @Rule public final AppDriver.Cleanup cleanup = new AppDriver.Cleanup();

    private LoginActivity loginWith(String password) {
        // The fields are filled only after setup() has run the activity through its lifecycle, so
        // the inflated EditTexts exist when findViewById looks them up.
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.login_edittext_msisdn)).setText(MSISDN);
        ((EditText) activity.findViewById(R.id.login_edittext_password)).setText(password);
        // The click is the only step that submits; the tests observe its outcome afterwards
        // through AppDriver or the dialog shadow, not through the returned activity.
        activity.findViewById(R.id.button_submit).performClick();
        return activity;
    }

    @Test
    public void loginOpensMainActivityOnTheHomeTab() {
        loginWith(PASSWORD);

        Activity main = AppDriver.followNextActivity(15_000);
        assertTrue("opened " + main, main instanceof MainActivity);
        BottomNavigationView navigation = main.findViewById(R.id.navigation);
        // A successful login must land MainActivity on the status item. The tag lookup below then
        // confirms that HomeFragment is that tab's root.
        assertEquals(R.id.menu_status, navigation.getSelectedItemId());
        // the home tab's root (a campaign the stand-in offers may lie on top of it)
        assertTrue(((MainActivity) main).getSupportFragmentManager().findFragmentByTag("FragNavController:0:0") instanceof HomeFragment);
    }

    @Test
    public void wrongPasswordShowsTheErrorOnTheLoginScreen() {
        loginWith("wrong-password");

        // Polls for a showing dialog because the error answer arrives asynchronously. The null
        // check comes first, so isShowing is only called on a dialog that exists.
        assertTrue(AppDriver.runUntil(15_000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Rufnummer oder Passwort ist falsch.", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // No activity may have been started: a wrong password keeps the user on the login screen
        // and only shows the message.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
