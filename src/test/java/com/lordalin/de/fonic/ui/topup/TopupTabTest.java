/*
 * Exercises MainActivity's top-up tab against BackendStandIn.shared() for one number. It covers
 * voucher redemption and its refusals, the voice prompt, direct debit, missing bank data,
 * balance-driven auto top-up and comfort top-up. openTopup logs in and opens MainActivity, waits
 * for the home tab's campaign request, switches tabs and then waits for the balance and the
 * voucher field. click asserts that a view is shown and enabled before clicking it. confirmDialog
 * waits for a dialog other than the one passed in, so each step's result is told apart from the
 * step before it. After each action the backend is read directly to prove the action reached it.
 */
package com.lordalin.de.fonic.ui.topup;

import static com.lordalin.de.fonic.AppDriver.text;
import static com.lordalin.de.fonic.AppDriver.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.speech.RecognizerIntent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SwitchCompat;

import backend.BackendStandIn;

import com.google.android.material.textfield.TextInputLayout;
import com.lordalin.de.fonic.AppDriver;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.data.emailverification.EmailVerificationDataHolder;
import com.lordalin.de.fonic.ui.main.MainActivity;
import com.lordalin.de.fonic.ui.userdata.UserDataFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The top-up tab, through MainActivity against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TopupTabTest {

    /**
     * Every test logs in with this number, and the backend's balance, vouchers, debits, mandate
     * and top-up settings are looked up by it.
     */
    private static final String ERIKA = "01761234567";

    @Rule public final AppDriver.Cleanup cleanup = new AppDriver.Cleanup();
    /**
     * The tests read this instance directly to see what each action changed, instead of relying
     * only on what the screen shows.
     */
    private final BackendStandIn backend = BackendStandIn.shared();

    /** Logs in through the app, opens MainActivity, lets the home tab settle and opens the top-up tab. */
    private MainActivity openTopup() {
        // Marking the e-mail verification dialog as already shown keeps it from being the latest
        // dialog when confirmDialog(null) looks for a result.
        EmailVerificationDataHolder.verificationDialogWasShown = true;
        backend.declineCampaigns(ERIKA);
        AppDriver.logIn(ERIKA);
        MainActivity main = AppDriver.launchMain();
        // The top-up tab is opened once the home tab has loaded and asked for a campaign.
        AppDriver.runUntil(15_000, () -> backend.requests().stream().anyMatch(r -> r.contains("/v1/campaign?")));
        main.gotoTopupView();
        // All three must hold: TopupFragment on top, a balance shown and the voucher field
        // present. On failure, the message names the fragment that was on top.
        assertTrue("top-up tab: " + top(main), AppDriver.runUntil(15_000, () -> top(main) instanceof TopupFragment
                && text(main, R.id.topup_balance).length() > 0 && main.findViewById(R.id.edit_text_voucher) != null));
        return main;
    }

    private static void click(MainActivity main, int id) {
        View view = main.findViewById(id);
        // Without this check, clicking a hidden or disabled view would pass silently; the resource
        // entry name tells a failure which view it was.
        assertTrue("visible " + main.getResources().getResourceEntryName(id), view != null && view.isShown() && view.isEnabled());
        view.performClick();
        // The condition never holds, so 300 ms pass and the click's posted work can run before the
        // next step.
        AppDriver.runUntil(300, () -> false);
    }

    /** Waits for a new dialog, returns its message and confirms it (which may reload the tab). */
    private static String confirmDialog(Dialog previous) {
        // Comparing with previous skips a dialog from an earlier step that may still be the latest
        // one; passing null accepts any showing dialog.
        assertTrue(AppDriver.runUntil(15_000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog() != previous && ShadowDialog.getLatestDialog().isShowing()));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        View ok = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        // A dialog without a shown positive button is dismissed instead, so the helper clears both
        // kinds of dialog before the next step.
        if (ok != null && ok.isShown()) ok.performClick(); else dialog.dismiss();
        AppDriver.runUntil(300, () -> false);
        return message;
    }

    private static void waitForForm(MainActivity main) {
        // Used after a confirm reloads the tab. It checks the same balance and voucher-field
        // conditions as openTopup, without the fragment check.
        assertTrue(AppDriver.runUntil(15_000, () -> text(main, R.id.topup_balance).length() > 0
                && main.findViewById(R.id.edit_text_voucher) != null));
        AppDriver.runUntil(300, () -> false);
    }

    @Test
    public void voucherRaisesBalanceOnceThenUsedUnknownAndMalformedCodesAreRefused() {
        MainActivity main = openTopup();
        // The balance is read from the backend before redeeming, and the later checks compare
        // against it.
        float before = backend.balance(ERIKA);
        EditText voucher = main.findViewById(R.id.edit_text_voucher);
        voucher.setText("1111222233334444");
        click(main, R.id.submit_voucher_button);
        // The code is expected to add exactly 15: a starting balance of 10 must reach 25 within 15
        // seconds.
        assertTrue(AppDriver.runUntil(15_000, () -> backend.balance(ERIKA) == before + 15));
        assertEquals(main.getString(R.string.voucher_success), confirmDialog(null));
        // The backend must record this number as the code's user, which makes the second attempt a
        // reuse.
        assertEquals(ERIKA, backend.voucherUsedBy("1111222233334444"));

        // The success dialog is kept, so the next confirmDialog waits for a new dialog instead of
        // returning this one again.
        Dialog last = ShadowDialog.getLatestDialog();
        ((EditText) main.findViewById(R.id.edit_text_voucher)).setText("1111222233334444");
        click(main, R.id.submit_voucher_button);
        assertEquals("Dieser Aufladecode wurde bereits eingelöst.", confirmDialog(last));
        // A refused code must leave the balance at before + 15; the 0.001 delta allows for float
        // rounding.
        assertEquals(before + 15, backend.balance(ERIKA), 0.001);

        last = ShadowDialog.getLatestDialog();
        ((EditText) main.findViewById(R.id.edit_text_voucher)).setText("1234123412341234");
        click(main, R.id.submit_voucher_button);
        assertEquals("Dieser Aufladecode ist ungültig.", confirmDialog(last));
        assertEquals(before + 15, backend.balance(ERIKA), 0.001);

        // A code of the wrong length is caught by the app: submit stays off, and too long a code
        // is marked as invalid input.
        ((EditText) main.findViewById(R.id.edit_text_voucher)).setText("12345");
        AppDriver.runUntil(300, () -> false);
        assertFalse(main.findViewById(R.id.submit_voucher_button).isEnabled());
        ((EditText) main.findViewById(R.id.edit_text_voucher)).setText("12345678901234567");
        AppDriver.runUntil(300, () -> false);
        assertFalse(main.findViewById(R.id.submit_voucher_button).isEnabled());
        TextInputLayout til = main.findViewById(R.id.voucher_text_input_layout);
        assertEquals(main.getString(R.string.error_invalid_input), String.valueOf(til.getError()));
    }

    @Test
    public void failedVoicePromptShowsTheErrorDialogOnlyOnce() {
        MainActivity main = openTopup();
        // RECORD_AUDIO is granted up front, so the voice button goes straight to the recognizer
        // instead of asking for the permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        // Round 0 must show the error dialog once; round 1 repeats the same cancelled result and
        // must show nothing new.
        for (int round = 0; round < 2; round++) {
            Dialog last = ShadowDialog.getLatestDialog();
            click(main, R.id.voice_input_button);
            ShadowActivity.IntentForResult prompt = shadowOf(main).getNextStartedActivityForResult();
            assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, prompt.intent.getAction());
            // A RESULT_CANCELED answer with no data is the failed recognition the tab reacts to.
            shadowOf(main).receiveResult(prompt.intent, Activity.RESULT_CANCELED, null);
            AppDriver.runUntil(500, () -> false);
            if (round == 0) {
                assertEquals(main.getString(R.string.voucher_voice_input_error), confirmDialog(last));
            } else {
                // This passes if no new dialog appeared, or if the latest dialog is no longer
                // showing.
                assertTrue(ShadowDialog.getLatestDialog() == last || !ShadowDialog.getLatestDialog().isShowing());
            }
        }
    }

    @Test
    public void directDebitOfAnAllowedAmountIsDebitedFromTheBank() {
        MainActivity main = openTopup();
        // before a choice the amounts show in the accent colour on white, all three inside the card
        android.widget.Button right = main.findViewById(R.id.topup_right_button);
        assertEquals(main.getColor(R.color.fonic_valentine), right.getCurrentTextColor());
        View amounts = main.findViewById(R.id.topup_amounts_linear_layout);
        // The right button must have a width and end within the amounts layout, so none of the
        // three buttons is pushed out of the card; the message shows both values.
        assertTrue(right.getRight() + " > " + amounts.getWidth(), right.getWidth() > 0 && right.getRight() <= amounts.getWidth());
        String amount = text(main, R.id.topup_left_button);
        click(main, R.id.topup_left_button);
        click(main, R.id.submit_direct_debit_button);
        assertTrue(AppDriver.runUntil(15_000, () -> backend.directDebits(ERIKA).size() == 1));
        // The label must start with the recorded amount as a string. For example, a debit recorded
        // as 15 needs a label beginning with "15".
        assertTrue(amount, amount.startsWith(backend.directDebits(ERIKA).get(0) + ""));
        assertEquals(main.getString(R.string.topup_submit_success), confirmDialog(null));
    }

    @Test
    public void missingBankDataLeadsToTheUserDataScreen() {
        // The mandate is removed before opening the tab, so the tab loads without bank data.
        backend.removeMandate(ERIKA);
        MainActivity main = openTopup();
        click(main, R.id.setup_direct_debit_button);
        // Without bank data, the setup button must lead to UserDataFragment within 5 seconds.
        assertTrue(AppDriver.runUntil(5_000, () -> top(main) instanceof UserDataFragment));
    }

    @Test
    public void balanceDrivenAutoTopupIsStoredAndThenCancelled() {
        MainActivity main = openTopup();
        click(main, R.id.button_auto_topup_setup);
        ((SwitchCompat) main.findViewById(R.id.check_auto_topup_balance)).setChecked(true);
        click(main, R.id.button_auto_topup_submit);
        assertTrue(AppDriver.runUntil(15_000, () -> "balance".equals(backend.autoTopup(ERIKA).get("type"))));
        assertEquals(main.getString(R.string.topup_auto_activated), confirmDialog(null));
        // Confirming may reload the tab, so the form is awaited before the second round.
        waitForForm(main);

        Dialog last = ShadowDialog.getLatestDialog();
        click(main, R.id.button_auto_topup_setup);
        // Reopening the setup must show the switch still on, which shows that the stored auto
        // top-up is read back.
        assertTrue(((SwitchCompat) main.findViewById(R.id.check_auto_topup_balance)).isChecked());
        ((SwitchCompat) main.findViewById(R.id.check_auto_topup_balance)).setChecked(false);
        click(main, R.id.button_auto_topup_submit);
        // Any type other than "balance" counts as cancelled, including a missing one, since
        // calling equals on the constant accepts null.
        assertTrue(AppDriver.runUntil(15_000, () -> !"balance".equals(backend.autoTopup(ERIKA).get("type"))));
        assertEquals(main.getString(R.string.topup_auto_deactivated), confirmDialog(last));
    }

    @Test
    public void comfortTopupIsSetUpAndCancelled() {
        MainActivity main = openTopup();
        click(main, R.id.submit_comfort_topup_button);
        // The backend's comfort payment flag for the number must turn on after the click.
        assertTrue(AppDriver.runUntil(15_000, () -> backend.comfortPayment(ERIKA)));
        assertEquals(main.getString(R.string.topup_comfort_activated), confirmDialog(null));
        waitForForm(main);

        Dialog last = ShadowDialog.getLatestDialog();
        click(main, R.id.comfort_deactivate_payment);
        assertTrue(AppDriver.runUntil(15_000, () -> !backend.comfortPayment(ERIKA)));
        // The deactivation must clear the backend flag and show its own dialog, one distinct from
        // the activation dialog.
        assertEquals(main.getString(R.string.topup_comfort_deactivated), confirmDialog(last));
    }
}
