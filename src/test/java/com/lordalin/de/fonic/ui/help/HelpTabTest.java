/*
 * Drives the settings screen of MainActivity under Robolectric against the shared BackendStandIn,
 * and checks what it shows and what its controls store or launch. Each test sets backend or device
 * state first, logs in, launches the main screen and opens settings through the menu_settings
 * view. It then polls with runUntil until asynchronous loads have landed before it asserts.
 * Results are read back from the Koin-provided SharedPreferencesHelper and
 * ActiveTariffTrackingUseCase, from the Sentry SDK state and from the intents AppDriver records as
 * started.
 */
package com.lordalin.de.fonic.ui.help;

import static com.lordalin.de.fonic.AppDriver.MSISDN;
import static com.lordalin.de.fonic.AppDriver.installBrowser;
import static com.lordalin.de.fonic.AppDriver.logIn;
import static com.lordalin.de.fonic.AppDriver.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import backend.BackendStandIn;

import com.lordalin.de.fonic.AppDriver;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper;
import com.lordalin.de.fonic.data.tracking.ActiveTariffTrackingUseCase;
import com.lordalin.de.fonic.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import io.sentry.Sentry;


import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

/** The help tab of the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HelpTabTest {

    @Rule public final AppDriver.Cleanup cleanup = new AppDriver.Cleanup();
    /**
     * Tests read and seed this backend directly, and it also records the requests the app sends,
     * so it is reset before each test.
     */
    private final BackendStandIn backend = BackendStandIn.shared();

    @Before
    public void setUp() {
        backend.reset();
    }

    @Test
    public void showsTheStandInsChatAvailabilityAndSwitchesTheTheme() {
        // Set before login and launch, so the first chat-availability load already sees the chat
        // as unavailable.
        backend.setChatAvailable(false);
        logIn(MSISDN);
        MainActivity activity = AppDriver.launchMain();
        activity.findViewById(R.id.menu_settings).performClick();

        String unavailable = activity.getString(R.string.chat_unavailable_text);
        // The info text appears only after that load finishes, so the test polls for up to 15
        // seconds; the null check covers a view that is not inflated yet.
        assertTrue(runUntil(15_000, () -> {
            TextView info = activity.findViewById(R.id.text_chat_info);
            return info != null && unavailable.contentEquals(info.getText());
        }));
        assertFalse(activity.findViewById(R.id.button_chat).isEnabled());

        // theme: dark, chosen in the dialog of the theme row
        activity.findViewById(R.id.theme_container).performClick();
        assertTrue(runUntil(15_000, () -> ShadowDialog.getLatestDialog() != null));
        // Position 1 of the theme list is picked and then confirmed; the checks below expect that
        // choice to store theme 1 and to switch AppCompat to night mode.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getListView().performItemClick(null, 1, 1);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SharedPreferencesHelper preferences = KoinJavaComponent.get(SharedPreferencesHelper.class);
        // Polled rather than read at once, so a value stored after the click returns still passes.
        assertTrue(runUntil(15_000, () -> preferences.getSelectedTheme() == 1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void trackingOptOutAndBiometricSwitchOffAreStored() {
        logIn(MSISDN);
        SharedPreferencesHelper preferences = KoinJavaComponent.get(SharedPreferencesHelper.class);
        // Enabled before launch, together with a device that can authenticate, so the switch
        // starts checked and the test can then switch it off.
        preferences.setBiometricAuthEnabled(true);
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        MainActivity activity = AppDriver.launchMain();
        activity.findViewById(R.id.menu_settings).performClick();

        assertTrue(runUntil(15_000, () -> {
            CompoundButton biometric = activity.findViewById(R.id.switch_fingerprint);
            return biometric != null && biometric.isChecked();
        }));
        // The tracking switch starts checked and Sentry starts enabled, so the opt-out below has a
        // visible effect on both.
        assertTrue(((CompoundButton) activity.findViewById(R.id.switch_dnt)).isChecked());
        assertTrue(Sentry.isEnabled());

        // tracking row: opting out is stored and closes the Sentry SDK
        activity.findViewById(R.id.dnt_container).performClick();
        // Read right after the click with no polling, so the opt-out must be stored synchronously.
        assertFalse(preferences.getUserTrackingEnabled());
        assertFalse(Sentry.isEnabled());

        // biometric row: switching off needs no prompt and is stored at once
        activity.findViewById(R.id.fingerprint_container).performClick();
        assertFalse(preferences.getBiometricAuthEnabled());
        assertFalse(((CompoundButton) activity.findViewById(R.id.switch_fingerprint)).isChecked());
    }

    @Test
    public void hotlineDialsTheNumberAndRoamingOpensTheActiveTariffsCalculator() {
        installBrowser();
        // A handler for ACTION_DIAL with the tel scheme is registered before launch, matching the
        // dial intent asserted below.
        AppDriver.installActivity("dialer.example", Intent.ACTION_DIAL, "tel");
        logIn(MSISDN);
        MainActivity activity = AppDriver.launchMain();
        // the home tab's data names the active tariff
        String tariff = backend.tariff(MSISDN);
        ActiveTariffTrackingUseCase activeTariff = KoinJavaComponent.get(ActiveTariffTrackingUseCase.class);
        // Waits until the active tariff id equals the backend's tariff, because the roaming link
        // checked at the end must end with that id.
        assertTrue(runUntil(15_000, () -> tariff.equals(activeTariff.getActiveTariffId())));
        activity.findViewById(R.id.menu_settings).performClick();
        assertTrue(runUntil(15_000, () -> activity.findViewById(R.id.button_call) != null));

        activity.findViewById(R.id.button_call).performClick();
        Intent call = opened();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // Compared as an exact URI, so the tel scheme and the number with its country prefix must
        // both match; a different format of the same number fails.
        assertEquals(Uri.parse("tel:+491234567890"), call.getData());

        activity.findViewById(R.id.ll_roaming).performClick();
        Uri roaming = opened().getData();
        assertEquals("/service/roaming-calculator/" + tariff, roaming.getPath());
        // The token query parameter must be one the backend issued for this number;
        // webAccessTokenOwner maps it back to its owner.
        assertEquals(MSISDN, backend.webAccessTokenOwner(roaming.getQueryParameter("token")));
    }

    private static Intent opened() {
        // Waits up to 15 seconds for the next started activity; the non-null assert makes a
        // timeout fail here rather than as a NullPointerException in the caller.
        Intent next = AppDriver.nextStarted(15_000);
        assertNotNull(next);
        return next;
    }
}
