/*
 * Tests two startup paths. In the first, a login stored before the process ended must take
 * StartupActivity straight to MainActivity; after logging in, the test stops Koin and reruns
 * Application.onCreate, so only persisted data survives. In the second, a two-minute absence with
 * biometrics enabled must not finish MainActivity on return. That test moves Joda time forward
 * while the activity is paused and resets it in finally, so later code sees system time even if
 * resume throws.
 */
package com.lordalin.de.fonic.ui.startup;

import static com.lordalin.de.fonic.AppDriver.MSISDN;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lordalin.de.fonic.AppDriver;
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper;
import com.lordalin.de.fonic.ui.main.MainActivity;

import java.time.Duration;

import org.joda.time.DateTimeUtils;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app start with a login stored by an earlier run, and the relogin check on return. */
@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    @Rule public final AppDriver.Cleanup cleanup = new AppDriver.Cleanup();

    @Test
    public void storedLoginReachesMainActivityWithoutTheLoginScreen() {
        // an earlier run logged in with "save credentials"; then its process ended
        AppDriver.logIn(MSISDN);
        DefaultContextExtKt.stopKoin();
        RuntimeEnvironment.getApplication().onCreate();

        // Launching without a window hands routing entirely to StartupActivity; the next activity
        // it starts is then followed for up to 15 seconds.
        AppDriver.launchWithoutWindow(new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class));

        Activity next = AppDriver.followNextActivity(15_000);
        assertTrue("opened " + next, next instanceof MainActivity);
    }

    @Test
    public void aFewMinutesAwayAskForNoFingerprint() {
        cleanup.backend.declineCampaigns(MSISDN);
        AppDriver.logIn(MSISDN);
        // The preferences helper is fetched from Koin so that biometric login is switched on
        // before MainActivity is built and resumed.
        SharedPreferencesHelper preferences = KoinJavaComponent.get(SharedPreferencesHelper.class);
        preferences.setBiometricAuthEnabled(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // The condition never holds, so the full two seconds pass and MainActivity's loading runs
        // before it is paused.
        AppDriver.runUntil(2_000, () -> false);

        main.pause();
        // A two-minute offset is the absence under test. Only Joda's clock moves, which is what
        // DateTimeUtils controls.
        DateTimeUtils.setCurrentMillisOffset(Duration.ofMinutes(2).toMillis());
        try {
            // asking for the fingerprint restarts the app, which ends this process
            main.resume();
        } finally {
            DateTimeUtils.setCurrentMillisSystem();
        }
        // The activity must not be finishing after resume. It is then torn down explicitly,
        // because its controller exists only in this test.
        assertFalse(main.get().isFinishing());
        main.pause().stop().destroy();
    }
}
