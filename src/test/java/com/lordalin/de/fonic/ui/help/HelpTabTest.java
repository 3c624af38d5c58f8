package com.lordalin.de.fonic.ui.help;

import static com.lordalin.de.fonic.AppDriver.MSISDN;
import static com.lordalin.de.fonic.AppDriver.logIn;
import static com.lordalin.de.fonic.AppDriver.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import backend.BackendStandIn;

import com.lordalin.de.fonic.AppDriver;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper;
import com.lordalin.de.fonic.ui.main.MainActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The help tab of the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HelpTabTest {

    @Rule public final AppDriver.Cleanup cleanup = new AppDriver.Cleanup();
    private final BackendStandIn backend = BackendStandIn.shared();

    @Before
    public void setUp() {
        backend.reset();
    }

    @Test
    public void showsTheStandInsChatAvailabilityAndSwitchesTheTheme() {
        backend.setChatAvailable(false);
        logIn(MSISDN);
        MainActivity activity = AppDriver.launchMain();
        activity.findViewById(R.id.menu_settings).performClick();

        String unavailable = activity.getString(R.string.chat_unavailable_text);
        assertTrue(runUntil(15_000, () -> {
            TextView info = activity.findViewById(R.id.text_chat_info);
            return info != null && unavailable.contentEquals(info.getText());
        }));
        assertFalse(activity.findViewById(R.id.button_chat).isEnabled());

        // theme: dark, chosen in the dialog of the theme row
        activity.findViewById(R.id.theme_container).performClick();
        assertTrue(runUntil(15_000, () -> ShadowDialog.getLatestDialog() != null));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getListView().performItemClick(null, 1, 1);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SharedPreferencesHelper preferences = KoinJavaComponent.get(SharedPreferencesHelper.class);
        assertTrue(runUntil(15_000, () -> preferences.getSelectedTheme() == 1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
