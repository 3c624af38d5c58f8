/*
 * Exercises the dialogs that MainActivity's home tab raises without any user action: the rating
 * prompt and the offer to turn biometric login back on. Each test logs in, primes the app's own
 * state through Koin-provided use cases or preferences, launches the main screen and polls until
 * the dialog is attached. Outcomes are read from the started-activity queue of the Robolectric
 * application, and afterwards from RatingPersistenceRepository and SharedPreferencesHelper.
 */
package com.lordalin.de.fonic.ui.home;

import static com.lordalin.de.fonic.AppDriver.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lordalin.de.fonic.AppDriver;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.data.emailverification.EmailVerificationDataHolder;
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper;
import com.lordalin.de.fonic.data.rating.RatingPersistenceRepository;
import com.lordalin.de.fonic.data.rating.RatingUseCase;
import com.lordalin.de.fonic.ui.main.MainActivity;
import com.lordalin.de.fonic.ui.rating.RatingDialogFragment;

import org.joda.time.DateTime;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;

/** The dialogs the home tab of MainActivity offers on its own. */
@RunWith(RobolectricTestRunner.class)
public class HomeDialogsTest {

    private static final String ERIKA = "01761234567";

    @Rule public final AppDriver.Cleanup cleanup = new AppDriver.Cleanup();

    private static void login() {
        // This is a static flag, so it is set before every login; it marks the email verification
        // dialog as already shown for this run.
        EmailVerificationDataHolder.verificationDialogWasShown = true;
        AppDriver.logIn(ERIKA);
    }

    /** Three app starts and two screen views, counted by the app's own RatingUseCase. */
    private static MainActivity openHomeDueForRating() {
        login();
        RatingUseCase rating = KoinJavaComponent.get(RatingUseCase.class);
        // The counters are raised through the real RatingUseCase before launch, so the dialog
        // comes from the app's own rule rather than from a forced call.
        for (int i = 0; i < 3; i++) rating.increaseAppOpenedCounter();
        rating.increaseViewsOpenedCounter();
        rating.increaseViewsOpenedCounter();
        MainActivity main = AppDriver.launchMain();
        // Waits for both the fragment and its view, because click() reads its buttons from
        // getView() and would fail on a fragment whose view is not created yet.
        assertTrue("rating dialog", AppDriver.runUntil(10_000, () -> ratingDialog(main) != null && ratingDialog(main).getView() != null));
        return main;
    }

    private static RatingDialogFragment ratingDialog(MainActivity main) {
        // Returns the first attached RatingDialogFragment, or null once it is gone; tests use the
        // null result to detect that the dialog has closed.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) if (f instanceof RatingDialogFragment) return (RatingDialogFragment) f;
        return null;
    }

    private static void click(RatingDialogFragment dialog, int id) {
        View button = dialog.getView().findViewById(id);
        // The visibility is asserted first because performClick also works on hidden views, so a
        // hidden button fails the test instead of being clicked silently.
        assertEquals(View.VISIBLE, button.getVisibility());
        button.performClick();
    }

    private static Intent nextStarted(long timeoutMs, java.util.function.Predicate<Intent> wanted) {
        Application app = RuntimeEnvironment.getApplication();
        // A one-element array lets the lambda hand the match out, since captured locals must be
        // effectively final.
        Intent[] found = new Intent[1];
        AppDriver.runUntil(timeoutMs, () -> {
            // Drains the queue on each poll: intents that fail the predicate are consumed and
            // lost, and only the first match is returned, or null on timeout.
            for (Intent i = shadowOf(app).getNextStartedActivity(); i != null; i = shadowOf(app).getNextStartedActivity()) {
                if (wanted.test(i)) { found[0] = i; return true; }
            }
            return false;
        });
        return found[0];
    }

    private static long monthsAhead() {
        RatingPersistenceRepository repo = KoinJavaComponent.get(RatingPersistenceRepository.class);
        long next = repo.getNextRatingDate();
        // Counts whole 30-day months between now and the next rating date, truncated: a date 180
        // days away gives 6, and one 149 days away gives 4.
        return (next - DateTime.now().getMillis()) / (30L * 24 * 3600 * 1000);
    }

    @Test
    public void goodRatingOpensTheStoreLinkAndPostponesTheNextRating() {
        MainActivity main = openHomeDueForRating();
        RatingDialogFragment dialog = ratingDialog(main);
        click(dialog, R.id.rating_button_good);
        click(dialog, R.id.rating_good_button_yes);
        Intent store = nextStarted(5_000, i -> Intent.ACTION_VIEW.equals(i.getAction()) && i.getData() != null);
        assertNotNull("store intent", store);
        assertEquals(main.getString(R.string.rating_dialog_app_store_link), store.getData().toString());
        assertTrue(AppDriver.runUntil(5_000, () -> ratingDialog(main) == null));
        // Rated: about six months until the next prompt, and it is no longer due.
        assertTrue("months " + monthsAhead(), monthsAhead() >= 5);
        RatingUseCase rating = KoinJavaComponent.get(RatingUseCase.class);
        // The prompt is also no longer due right after rating, even though the counters set at the
        // start are unchanged.
        assertFalse(rating.shouldShowRatingDialog());
    }

    @Test
    public void badRatingOpensTheFeedbackMail() {
        MainActivity main = openHomeDueForRating();
        RatingDialogFragment dialog = ratingDialog(main);
        click(dialog, R.id.rating_button_bad);
        click(dialog, R.id.rating_bad_button_yes);
        Intent chooser = nextStarted(15_000, i -> Intent.ACTION_CHOOSER.equals(i.getAction()));
        assertNotNull("mail chooser", chooser);
        // The chooser wraps the actual mail intent in EXTRA_INTENT, and the checks below read that
        // inner intent.
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals(main.getString(R.string.app_support_email), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        // The mail body must contain the logged-in number, and the full text is shown as the
        // failure message.
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).contains(ERIKA));
        // A bad rating postpones the prompt by the same span as a good one.
        assertTrue("months " + monthsAhead(), monthsAhead() >= 5);
    }

    @Test
    public void biometricReEnableIsOfferedOnceAfterLogin() {
        login();
        SharedPreferencesHelper prefs = KoinJavaComponent.get(SharedPreferencesHelper.class);
        // Set before launch so that MainActivity finds it when it starts.
        prefs.setAskForBiometricAuthAfterLogin(true);
        // Before the app asks, the device can authenticate (Robolectric keeps this in a static field).
        ShadowBiometricManager biometrics = Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(android.hardware.biometrics.BiometricManager.class));
        biometrics.setCanAuthenticate(true);
        MainActivity main = AppDriver.launchMain();
        String title = main.getString(R.string.enable_biometric_login_dialog_title);
        // Matches the title text inside the dialog window, so a different dialog that happens to
        // be the latest one does not count.
        boolean shown = AppDriver.runUntil(15_000, () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing() && contains(ShadowDialog.getLatestDialog(), title));
        assertTrue("biometric prompt", shown);
        // Asked once: the flag is cleared.
        assertFalse(prefs.getAskForBiometricAuthAfterLogin());
    }

    private static boolean contains(Dialog dialog, String text) {
        // A dialog with no window yet counts as not containing the text.
        return dialog.getWindow() != null && find(dialog.getWindow().getDecorView(), text) != null;
    }
}
