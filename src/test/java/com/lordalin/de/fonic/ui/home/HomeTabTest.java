/*
 * Runs the home tab of MainActivity against the shared BackendStandIn: balance and tariff display,
 * SIM activation, comfort payment, cancelling an option, campaigns, email verification and the
 * weak password sheet. Tests seed the backend, store a login and launch the main screen. They then
 * wait on a combined condition until the home data and the campaign lookup have happened, because
 * a campaign overlay may replace the home fragment. Later checks compare backend state, the
 * request log the backend records and which fragment is on top. Before an action whose traffic is
 * checked, the log is cleared, so only requests after that step count.
 */
package com.lordalin.de.fonic.ui.home;

import static com.lordalin.de.fonic.AppDriver.text;
import static com.lordalin.de.fonic.AppDriver.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import backend.BackendStandIn;

import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.de.fonic.AppDriver;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.data.emailverification.EmailVerificationDataHolder;
import com.lordalin.de.fonic.ui.account.weakpassword.WeakPasswordFragment;
import com.lordalin.de.fonic.ui.emailverification.EmailVerificationFragment;
import com.lordalin.de.fonic.ui.campaign.CampaignFragment;
import com.lordalin.de.fonic.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The home tab, through MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabTest {

    private static final String ERIKA = "01761234567";
    private static final String MAX = "01769876543";

    @Rule public final AppDriver.Cleanup cleanup = new AppDriver.Cleanup();
    /**
     * Seeded and read directly by the tests, and it records the request paths the app sends.
     */
    private final BackendStandIn backend = BackendStandIn.shared();

    /** Opens the home tab with no campaign on offer. */
    private MainActivity openHome(String msisdn, String password) {
        // Declining campaigns for the number first keeps the overlay from covering the home views
        // the caller reads.
        backend.declineCampaigns(msisdn);
        return openHomeWithCampaigns(msisdn, password);
    }

    /** Stores a login through the app's AuthUseCase, then opens MainActivity on the home tab. */
    private MainActivity openHomeWithCampaigns(String msisdn, String password) {
        AppDriver.logIn(msisdn, password);
        MainActivity main = AppDriver.launchMain();
        // After the home data the app asks for a campaign, whose overlay then covers the home tab.
        assertTrue("home loaded: " + top(main) + " " + backend.requests(), AppDriver.runUntil(15_000, () -> top(main) instanceof CampaignFragment
                || backend.requests().stream().anyMatch(r -> r.contains("/v1/campaign?"))
                && (!(top(main) instanceof HomeFragment) || text(main, R.id.text_balance).length() > 0)));
        // The condition never holds, so the call spends the full half second and lets pending work
        // settle before the caller asserts.
        AppDriver.runUntil(500, () -> false);
        return main;
    }

    private static Dialog dialogShown() {
        // The result of the wait is ignored: the latest dialog is returned even if none showed in
        // time, possibly null, and callers then fail on their own cast or click.
        AppDriver.runUntil(15_000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    @Test
    public void homeShowsTheBalanceAndTariffTheStandInHolds() {
        backend.setBalance(ERIKA, 23.45);
        MainActivity main = openHome(ERIKA, "Sommer2024!");
        // The balance is shown with a decimal comma, so 23.45 must appear as 23,45; the text
        // itself is used as the failure message.
        assertTrue(text(main, R.id.text_balance), text(main, R.id.text_balance).contains("23,45"));
        assertEquals("Smart S", text(main, R.id.text_active_tariff));
    }

    @Test
    public void rightActivationCodeActivatesThePendingSimAndWrongOneShowsTheError() {
        // Set so that the email verification screen counts as already shown and does not take the
        // place of the home tab.
        EmailVerificationDataHolder.verificationDialogWasShown = true;
        MainActivity main = openHome(MAX, "1234");
        EditText code = main.findViewById(R.id.sim_activation_edittext);
        // The backend rejects this code: the error from resources must show, and the activation
        // must stay pending.
        code.setText("1111222233334444");
        main.findViewById(R.id.sim_activation_submit).performClick();
        TextInputLayout til = main.findViewById(R.id.sim_activation_til);
        assertTrue(AppDriver.runUntil(15_000, () -> til.getError() != null));
        assertEquals(main.getString(R.string.home_card_sim_activation_error_text_invalid_sim_number), til.getError().toString());
        assertTrue(backend.pendingSimActivation(MAX));

        // The backend accepts the second code, so the pending activation clears and the card is
        // hidden.
        code.setText("8949022212345678");
        main.findViewById(R.id.sim_activation_submit).performClick();
        assertTrue(AppDriver.runUntil(15_000, () -> !backend.pendingSimActivation(MAX)));
        assertTrue(AppDriver.runUntil(5_000, () -> main.findViewById(R.id.card_sim_activation_container).getVisibility() == View.GONE));
    }

    @Test
    public void comfortPaymentIsEnabledFromTheHomeCard() {
        MainActivity main = openHome(ERIKA, "Sommer2024!");
        assertEquals(View.VISIBLE, main.findViewById(R.id.card_comfort_payment).getVisibility());
        main.findViewById(R.id.button_comfort_payment).performClick();
        assertTrue(AppDriver.runUntil(15_000, () -> backend.comfortPayment(ERIKA)));
    }

    @Test
    public void cancelledOptionEndsInStandInAndHomeReloads() throws Exception {
        // Book an option that has a home card, through the stand-in's own endpoint.
        java.net.HttpURLConnection book = (java.net.HttpURLConnection) new java.net.URL(backend.url()
                + "/v2/tariff-options/FONIC_SURF_UPGRADE_1000_RECURRING").openConnection();
        // The option is booked over plain HTTP with a session issued by the backend, outside the
        // app, so home starts with its card; any status below 300 counts as success.
        book.setRequestMethod("POST");
        // The first element of the issued session is used as the bearer token.
        book.setRequestProperty("Authorization", "Bearer " + backend.issueSession(ERIKA)[0]);
        assertTrue(book.getResponseCode() < 300);
        MainActivity main = openHome(ERIKA, "Sommer2024!");
        main.findViewById(R.id.button_deactivate_to).performClick();
        // Cleared after the deactivate click and before confirming, so the /v4/home check below
        // only matches the reload that follows the cancellation.
        backend.clearRequests();
        ((AlertDialog) dialogShown()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The stand-in ends a cancelled option at the cycle end; the home tab then reloads from it.
        assertTrue(AppDriver.runUntil(15_000, () -> backend.optionEndDate(ERIKA, "FONIC_SURF_UPGRADE_1000_RECURRING") != null));
        assertTrue(AppDriver.runUntil(15_000, () -> backend.requests().stream().anyMatch(r -> r.endsWith("/v4/home"))));
    }

    @Test
    public void campaignAcceptedOnceIsNotOfferedAgain() {
        MainActivity main = openHomeWithCampaigns(ERIKA, "Sommer2024!");
        // The campaigns were not declined, so the first campaign overlay is expected on top.
        assertTrue(AppDriver.runUntil(15_000, () -> top(main) instanceof CampaignFragment));
        assertEquals("1 GB mehr, jeden Monat", text(main, R.id.text_campaign_title));
        main.findViewById(R.id.button_campaign_accept).performClick();
        assertTrue(AppDriver.runUntil(15_000, () -> "accepted".equals(backend.campaignState(ERIKA, "C-SURF-UPGRADE"))));
        // Accepting the campaign books the option it offers.
        assertTrue(backend.activeOptions(ERIKA).contains("FONIC_SURF_UPGRADE_1000_RECURRING"));
        // The next campaign follows. Once it is closed, home shows its cached data, and pulling to
        // refresh shows the booked option's card.
        assertTrue(AppDriver.runUntil(15_000, () -> "Immer informiert".equals(text(main, R.id.text_campaign_title))));
        // Cleared before closing, so the check below only sees requests made after the close.
        backend.clearRequests();
        main.findViewById(R.id.button_campaign_close).performClick();
        assertTrue(AppDriver.runUntil(15_000, () -> top(main) instanceof HomeFragment));
        // After a full one-second wait no /v4/home request may exist, since closing shows cached
        // data, and so the option card stays hidden.
        AppDriver.runUntil(1_000, () -> false);
        assertFalse(backend.requests().stream().anyMatch(r -> r.endsWith("/v4/home")));
        assertFalse(main.findViewById(R.id.button_deactivate_to).isShown());
        // Only pulling to refresh fetches fresh data that includes the option booked through the
        // campaign.
        AppDriver.pullToRefresh(main.findViewById(R.id.swipe_refresh_home));
        assertTrue(AppDriver.runUntil(15_000, () -> main.findViewById(R.id.button_deactivate_to) != null
                && main.findViewById(R.id.button_deactivate_to).isShown()));

        backend.clearRequests();
        // A second launch within the same test must ask for campaigns again but must not get the
        // accepted one back.
        MainActivity again = AppDriver.launchMain();
        assertTrue(AppDriver.runUntil(15_000, () -> backend.requests().stream().anyMatch(r -> r.contains("/v1/campaign?"))));
        // The condition never holds, which gives the campaign response a full second to render
        // before the negative check.
        AppDriver.runUntil(1_000, () -> false);
        assertFalse("1 GB mehr, jeden Monat".equals(text(again, R.id.text_campaign_title)));
        assertEquals("accepted", backend.campaignState(ERIKA, "C-SURF-UPGRADE"));
    }

    @Test
    public void unverifiedMailOpensVerificationScreenWhichResendsTheMail() {
        String olga = "01760000001";
        // Set to false so that the verification screen is allowed to show for this number.
        EmailVerificationDataHolder.verificationDialogWasShown = false;
        MainActivity main = openHome(olga, "Herbst2024!");
        assertTrue(AppDriver.runUntil(5_000, () -> top(main) instanceof EmailVerificationFragment
                && main.findViewById(R.id.btn_emailverification_resend_verify_email).isShown()));
        // Before a resend only the resend and change buttons are visible; the open-mailbox button,
        // the add button and the confirmation stay hidden.
        assertTrue(main.findViewById(R.id.btn_emailverification_change_email).isShown());
        assertFalse(main.findViewById(R.id.btn_emailverification_open_email).isShown());
        assertFalse(main.findViewById(R.id.btn_emailverification_add_email).isShown());
        assertFalse(main.findViewById(R.id.tv_emailverification_resend_done).isShown());
        main.findViewById(R.id.btn_emailverification_resend_verify_email).performClick();
        // The backend counts the mails it sends, and exactly one means that a single click sends a
        // single mail.
        assertTrue(AppDriver.runUntil(15_000, () -> backend.verificationMailsSent(olga) == 1));
        // After the resend, a confirmation and the mailbox shortcut show.
        assertTrue(AppDriver.runUntil(5_000, () -> main.findViewById(R.id.tv_emailverification_resend_done).isShown()));
        assertFalse(text(main, R.id.tv_emailverification_resend_done).isEmpty());
        assertTrue(main.findViewById(R.id.btn_emailverification_open_email).isShown());
    }

    @Test
    public void weakPasswordDialogIsShownOncePerUser() {
        EmailVerificationDataHolder.verificationDialogWasShown = true;
        // Campaigns are not declined here, and the password 1234 is what this test expects to
        // bring up the weak password sheet.
        MainActivity main = openHomeWithCampaigns(MAX, "1234");
        assertTrue(AppDriver.runUntil(5_000, () -> weakPasswordDialog(main) != null && weakPasswordDialog(main).getView() != null));
        // The campaign overlay has replaced the home view under the sheet; the sheet's close and
        // cancel buttons dismiss it, and its callback reloads home.
        assertTrue(AppDriver.runUntil(15_000, () -> top(main) instanceof CampaignFragment));
        ((androidx.fragment.app.DialogFragment) weakPasswordDialog(main)).dismiss();
        // The sheet is dismissed directly on its DialogFragment, and the activity must stay open
        // afterwards.
        assertTrue(AppDriver.runUntil(5_000, () -> weakPasswordDialog(main) == null));
        assertFalse(main.isFinishing());

        backend.clearRequests();
        // This is a relaunch for the same user: after the campaign request and a one-second wait,
        // no sheet may be attached.
        MainActivity again = AppDriver.launchMain();
        assertTrue(AppDriver.runUntil(15_000, () -> backend.requests().stream().anyMatch(r -> r.contains("/v1/campaign?"))));
        AppDriver.runUntil(1_000, () -> false);
        assertNull(weakPasswordDialog(again));
    }

    private static Fragment weakPasswordDialog(MainActivity main) {
        // Returns the first attached WeakPasswordFragment, or null when there is none.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof WeakPasswordFragment) return f;
        return null;
    }
}
