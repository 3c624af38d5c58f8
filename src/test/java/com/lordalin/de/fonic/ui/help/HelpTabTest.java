package com.lordalin.de.fonic.ui.help;

import static com.lordalin.de.fonic.ui.UiTestSupport.MSISDN;
import static com.lordalin.de.fonic.ui.UiTestSupport.idleUntil;
import static com.lordalin.de.fonic.ui.UiTestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDelegate;

import backend.BackendStandIn;

import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper;
import com.lordalin.de.fonic.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The help tab of the main screen against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HelpTabTest {

    private final BackendStandIn backend = BackendStandIn.shared();

    @Before
    public void setUp() {
        backend.reset();
    }

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
    }

    @Test
    public void showsTheStandInsChatAvailabilityAndSwitchesTheTheme() {
        backend.setChatAvailable(false);
        logIn(MSISDN);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.menu_settings).performClick();

        String unavailable = activity.getString(R.string.chat_unavailable_text);
        idleUntil(() -> {
            TextView info = activity.findViewById(R.id.text_chat_info);
            return info != null && unavailable.contentEquals(info.getText());
        });
        assertFalse(activity.findViewById(R.id.button_chat).isEnabled());

        // theme: dark, chosen in the dialog of the theme row
        activity.findViewById(R.id.theme_container).performClick();
        idleUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((AlertDialog) dialog).getListView().performItemClick(null, 1, 1);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        SharedPreferencesHelper preferences = KoinJavaComponent.get(SharedPreferencesHelper.class);
        idleUntil(() -> preferences.getSelectedTheme() == 1);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }
}
