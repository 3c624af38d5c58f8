package com.lordalin.de.fonic.ui.startup;

import static com.lordalin.de.fonic.AppDriver.MSISDN;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.lordalin.de.fonic.AppDriver;
import com.lordalin.de.fonic.ui.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: the app start with a login stored by an earlier run. */
@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    @Rule public final AppDriver.Cleanup cleanup = new AppDriver.Cleanup();

    @Test
    public void storedLoginReachesMainActivityWithoutTheLoginScreen() {
        // an earlier run logged in with "save credentials"; then its process ended
        AppDriver.logIn(MSISDN);
        DefaultContextExtKt.stopKoin();
        RuntimeEnvironment.getApplication().onCreate();

        AppDriver.launchWithoutWindow(new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class));

        Activity next = AppDriver.followNextActivity(15_000);
        assertTrue("opened " + next, next instanceof MainActivity);
    }
}
