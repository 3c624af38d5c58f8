/*
 * Robolectric tests that log in through the real LoginActivity, follow it into MainActivity and
 * work the tariffs tab. They cover the catalogue list, tariff and option details, booking,
 * cancelling, further details and the information PDF. openTariffsTab returns once the catalogue
 * shows Smart M. tap, openDetail and waitForDetail open a detail screen and wait until its data is
 * in, and buy turns on the AGB switch, taps buy and returns the dialog that appears. Results are
 * checked on screen and in the shared backend's state for the account MSISDN.
 */
package com.lordalin.de.fonic.ui.bookablecontent;

import static com.lordalin.de.fonic.AppDriver.MSISDN;
import static com.lordalin.de.fonic.AppDriver.find;
import static com.lordalin.de.fonic.AppDriver.top;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lordalin.de.fonic.AppDriver;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.data.postbox.PostEntity;
import com.lordalin.de.fonic.data.postbox.PostboxUsecase;
import com.lordalin.de.fonic.ui.login.LoginActivity;
import com.lordalin.de.fonic.ui.main.MainActivity;
import com.lordalin.de.fonic.ui.tariffdetails.TariffDetailFragment;
import com.lordalin.de.fonic.ui.tariffdetails.furtherdetails.FurtherTariffDetailsFragment;

import java.util.Collections;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import backend.BackendStandIn;

/** The tariffs tab, tariff and option details, and booking, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that the RecyclerView lays out every row of the list.
@org.robolectric.annotation.Config(qualifiers = "w411dp-h3000dp")
public class TariffsTabTest {

    @Rule public final AppDriver.Cleanup cleanup = new AppDriver.Cleanup();
    private final BackendStandIn backend = BackendStandIn.shared();

    private MainActivity openTariffsTab() {
        // setup() takes the login screen through create, start and resume, so its views exist and
        // accept input.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.login_edittext_msisdn)).setText(MSISDN);
        ((EditText) login.findViewById(R.id.login_edittext_password)).setText("Sommer2024!");
        login.findViewById(R.id.button_submit).performClick();
        Activity main = AppDriver.followNextActivity(15_000);
        assertTrue("opened " + main, main instanceof MainActivity);
        main.findViewById(R.id.menu_tariffs).performClick();
        // Seeing Smart M marks the catalogue as loaded; the other tests rely on its rows being
        // present.
        assertTrue(AppDriver.runUntil(15_000, () -> find(main.getWindow().getDecorView(), "Smart M") != null));
        return (MainActivity) main;
    }

    /** Taps the row that shows the text (its nearest clickable ancestor). */
    private static void tap(Activity activity, String text) {
        // find may hit the text view inside a row; the loop climbs the parents until it reaches
        // the view that takes clicks.
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull(text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    private static TariffDetailFragment openDetail(MainActivity main, String title) {
        tap(main, title);
        return waitForDetail(main);
    }

    private static TariffDetailFragment waitForDetail(MainActivity main) {
        // A non-empty title and an enabled buy button mark the detail as filled with its data, not
        // just attached.
        assertTrue(AppDriver.runUntil(15_000, () -> top(main) instanceof TariffDetailFragment
                && top(main).getView() != null && main.findViewById(R.id.button_buy).isEnabled()
                && ((TextView) main.findViewById(R.id.text_title)).getText().length() > 0));
        return (TariffDetailFragment) top(main);
    }

    private static Dialog buy(MainActivity main) {
        View agb = main.findViewById(R.id.switch_agb);
        // The switch is clicked only when unchecked, because a click on a checked switch would
        // turn it off again.
        if (!((android.widget.CompoundButton) agb).isChecked()) agb.performClick();
        main.findViewById(R.id.button_buy).performClick();
        // ShadowDialog.getLatestDialog() gives the most recently created dialog, so the one
        // returned is the answer to this buy.
        assertTrue(AppDriver.runUntil(15_000, () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()));
        return ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        // android.R.id.message is the platform AlertDialog's message view.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void tariffsTabListsTheCatalogue() {
        MainActivity main = openTariffsTab();
        View root = main.getWindow().getDecorView();
        // Six titles, tariffs and options alike, must each appear somewhere in the window.
        for (String title : new String[]{"Smart S", "Smart M", "Smart L", "Datenpaket 1 GB", "Surf-Upgrade 1 GB", "Reisepaket Welt"}) {
            assertNotNull(title, find(root, title));
        }
    }

    @Test
    public void recommendedOptionOpensItsDetailAsAnOption() {
        MainActivity main = openTariffsTab();
        // The row is found by the recommended label, so the detail title tells which item the
        // recommendation points to.
        tap(main, main.getString(R.string.DynamicConfiguration_Recommended_Item));
        waitForDetail(main);
        assertEquals("Surf-Upgrade 1 GB", ((TextView) main.findViewById(R.id.text_title)).getText().toString());
    }

    @Test
    public void bookingAnOptionAddsItAndASecondBookingIsRefused() {
        MainActivity main = openTariffsTab();
        openDetail(main, "Datenpaket 1 GB");
        Dialog booked = buy(main);
        // The booked option must show up among the backend's active options under its option code.
        assertTrue(AppDriver.runUntil(5_000, () -> backend.activeOptions(MSISDN).contains("FONIC_BOOSTER_PACK_DATA")));
        booked.dismiss();

        // Home offers options the same way (quota upgrades), whatever the account already has.
        main.gotoTariffDetail(new com.lordalin.de.fonic.ui.tariffdetails.TariffDetailSetupData("FONIC_BOOSTER_PACK_DATA", false, true, false));
        waitForDetail(main);
        Dialog refused = buy(main);
        assertEquals("Datenpaket 1 GB ist bereits aktiv.", message(refused));
    }

    @Test
    public void switchingTariffStoresTheDocumentAndHomeShowsTheSwitch() throws Exception {
        backend.setBalance(MSISDN, 50);
        backend.declineCampaigns(MSISDN);
        MainActivity main = openTariffsTab();
        openDetail(main, "Smart L");
        // Buying is tried only once the document's save button is visible.
        assertTrue(AppDriver.runUntil(15_000, () -> main.findViewById(R.id.button_document_save).getVisibility() == View.VISIBLE));
        // Without the saved contract summary buying stops at the document step.
        main.findViewById(R.id.switch_agb).performClick();
        main.findViewById(R.id.button_buy).performClick();
        // After a fixed 1 s wait, no tariff switch may be pending in the backend.
        AppDriver.runUntil(1_000, () -> false);
        assertNull(backend.pendingTariff(MSISDN));

        // Saving the document must show text_document_saved; only after that does buy go through.
        main.findViewById(R.id.button_document_save).performClick();
        assertTrue(AppDriver.runUntil(15_000, () -> main.findViewById(R.id.text_document_saved).getVisibility() == View.VISIBLE));

        buy(main);
        // The switch is only pending: the backend's current tariff stays SMART_S while SMART_L
        // waits.
        assertTrue(AppDriver.runUntil(5_000, () -> "SMART_L".equals(backend.pendingTariff(MSISDN))));
        assertEquals("SMART_S", backend.tariff(MSISDN));
        PostboxUsecase postbox = KoinJavaComponent.get(PostboxUsecase.class);
        // getForUser is a suspend function, so Java calls it inside BuildersKt.runBlocking and
        // passes the continuation itself.
        List<PostEntity> stored = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> postbox.getForUser(continuation));
        assertEquals(1, stored.size());
        assertEquals("Smart L", stored.get(0).getTariffName());
        // The single stored post carries the only document id the backend has issued for this
        // account.
        assertEquals(backend.issuedDocuments(MSISDN), Collections.singletonList(stored.get(0).getDocumentId()));

        // Home, refreshed, shows the switch card. It opens the current tariff as the active one,
        // which offers no booking.
        main.findViewById(R.id.menu_status).performClick();
        assertTrue(AppDriver.runUntil(15_000, () -> main.findViewById(R.id.swipe_refresh_home) != null));
        // Home is refreshed by a pull, after which the switch card must become visible.
        AppDriver.pullToRefresh(main.findViewById(R.id.swipe_refresh_home));
        assertTrue(AppDriver.runUntil(15_000, () -> main.findViewById(R.id.text_tariff_switch_current).isShown()));
        main.findViewById(R.id.text_tariff_switch_current).performClick();
        assertTrue(AppDriver.runUntil(15_000, () -> top(main) instanceof TariffDetailFragment && top(main).getView() != null
                && ((TextView) main.findViewById(R.id.text_title)).getText().length() > 0));
        assertFalse(main.findViewById(R.id.button_buy).isShown());
    }

    @Test
    public void detailShowsEachFeatureOnceAfterAPause() {
        MainActivity main = openTariffsTab();
        openDetail(main, "Smart M");
        ViewGroup features = main.findViewById(R.id.ll_feature_container);
        int rows = features.getChildCount();
        assertTrue(rows > 0);
        // pause() then resume() take the detail through onPause and onResume; the feature count
        // must not grow, so resuming must not add the rows again.
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(main), "controller");
        controller.pause().resume();
        assertEquals(rows, features.getChildCount());
    }

    @Test
    public void furtherDetailsShowTheFootnotes() {
        MainActivity main = openTariffsTab();
        openDetail(main, "Smart M");
        main.findViewById(R.id.ll_important_details).performClick();
        assertTrue(AppDriver.runUntil(5_000, () -> top(main) instanceof FurtherTariffDetailsFragment
                && find(main.getWindow().getDecorView(), "Preise inkl. MwSt.") != null));
        assertNotNull(find(main.getWindow().getDecorView(), "Nach Verbrauch des Datenvolumens max. 64 kbit/s."));

        // rotated: the system builds the screen again from its saved state
        ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(main), "controller");
        // The recreated activity must restore the further-details screen with its footnotes and
        // header.
        MainActivity recreated = (MainActivity) controller.recreate().get();
        assertTrue(AppDriver.runUntil(5_000, () -> top(recreated) instanceof FurtherTariffDetailsFragment
                && find(recreated.getWindow().getDecorView(), "Nach Verbrauch des Datenvolumens max. 64 kbit/s.") != null));
        assertEquals(recreated.getString(R.string.msisdn_details_footnote_header), AppDriver.text(recreated, R.id.text_tfu_header));
    }

    @Test
    public void infoSheetRowOpensTheTariffsPdfInTheBrowser() {
        AppDriver.installBrowser();
        MainActivity main = openTariffsTab();
        openDetail(main, "Smart M");
        main.findViewById(R.id.ll_tariff_information).performClick();
        // The started intent's data must be the backend's address plus the tariff's PDF path.
        assertEquals(backend.url() + "/downloads/pib-smart-m.pdf", AppDriver.nextStarted(5_000).getDataString());
    }

    @Test
    public void anActiveOptionOffersNoBookingButCanBeCancelled() {
        MainActivity main = openTariffsTab();
        tap(main, "Reisepaket Welt");
        // Waits on the cancel button instead of using waitForDetail, because for an active option
        // the buy button is GONE.
        assertTrue(AppDriver.runUntil(15_000, () -> top(main) instanceof TariffDetailFragment && top(main).getView() != null
                && main.findViewById(R.id.button_disableTariffOption).getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, main.findViewById(R.id.button_buy).getVisibility());

        main.findViewById(R.id.button_disableTariffOption).performClick();
        // Cancelling is seen in the backend as the option getting an end date.
        assertTrue(AppDriver.runUntil(5_000, () -> backend.optionEndDate(MSISDN, "EU_TRAVEL_PACK") != null));
    }
}
