package com.lordalin.de.fonic.ui.startup;

import static com.lordalin.de.fonic.ui.login.LoginActivityTest.MSISDN;
import static com.lordalin.de.fonic.ui.login.LoginActivityTest.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import backend.BackendStandIn;

import com.lordalin.de.fonic.AppDriver;
import com.lordalin.de.fonic.data.auth.domain.AuthResponse;
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase;
import com.lordalin.de.fonic.ui.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 2: the app start with a login stored by an earlier run. */
@RunWith(RobolectricTestRunner.class)
public class StartupActivityTest {

    private final BackendStandIn backend = BackendStandIn.shared();

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
        backend.reset();
    }

    @Test
    public void storedLoginReachesMainActivityWithoutTheLoginScreen() {
        // an earlier run logged in with "save credentials"; then its process ended
        AuthResponse[] response = new AuthResponse[1];
        AuthUseCase authUseCase = KoinJavaComponent.get(AuthUseCase.class);
        authUseCase.login(MSISDN, PASSWORD, true).subscribe(r -> response[0] = r, e -> { });
        AppDriver.runUntil(15_000, () -> response[0] != null);
        assertEquals(AuthResponse.SUCCESS, response[0]);
        DefaultContextExtKt.stopKoin();
        RuntimeEnvironment.getApplication().onCreate();

        AppDriver.launchWithoutWindow(new Intent(RuntimeEnvironment.getApplication(), StartupActivity.class));

        Activity next = AppDriver.followNextActivity(15_000);
        assertTrue("opened " + next, next instanceof MainActivity);
    }
}
