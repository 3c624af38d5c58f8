package com.lordalin.de.fonic.ui.main;

import static com.lordalin.de.fonic.ui.login.LoginActivityTest.MSISDN;
import static com.lordalin.de.fonic.ui.login.LoginActivityTest.PASSWORD;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import backend.BackendStandIn;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordalin.de.fonic.AppDriver;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.data.auth.domain.AuthResponse;
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase;
import com.lordalin.de.fonic.ui.startup.StartupActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 3 and 4: deep links and launcher shortcuts go through StartupActivity into MainActivity's tab. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkAndShortcutTest {

    private final BackendStandIn backend = BackendStandIn.shared();

    @Before
    public void setUp() {
        AuthResponse[] response = new AuthResponse[1];
        AuthUseCase authUseCase = KoinJavaComponent.get(AuthUseCase.class);
        authUseCase.login(MSISDN, PASSWORD, true).subscribe(r -> response[0] = r, e -> { });
        AppDriver.runUntil(15_000, () -> response[0] != null);
        assertEquals(AuthResponse.SUCCESS, response[0]);
        DefaultContextExtKt.stopKoin();
        RuntimeEnvironment.getApplication().onCreate();
    }

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
        backend.reset();
    }

    /** Starts the app with the intent and returns the bottom-bar item MainActivity shows. */
    private int openedTab(Intent intent) {
        AppDriver.launchWithoutWindow(intent.setClass(RuntimeEnvironment.getApplication(), StartupActivity.class));
        Activity next = AppDriver.followNextActivity(15_000);
        assertTrue("opened " + next, next instanceof MainActivity);
        AppDriver.runUntil(500, () -> false);
        return ((BottomNavigationView) next.findViewById(R.id.navigation)).getSelectedItemId();
    }

    private int deepLinkTab(String path) {
        return openedTab(new Intent(Intent.ACTION_VIEW, Uri.parse("com.lordalin.de.fonic://" + path)));
    }

    @Test
    public void deepLinkOpensItsTab() {
        assertEquals(R.id.menu_tariffs, deepLinkTab("tarife/5g"));
        assertEquals(R.id.menu_topup, deepLinkTab("aufladen"));
        assertEquals(R.id.menu_account, deepLinkTab("account"));
        assertEquals(R.id.menu_settings, deepLinkTab("hilfe"));
        assertEquals(R.id.menu_status, deepLinkTab("status"));
    }

    @Test
    public void launcherShortcutOpensItsTab() {
        assertEquals(R.id.menu_topup, openedTab(new Intent(Intent.ACTION_VIEW)
                .putExtra(StartupActivity.EXTRA_OPENED_FROM_SHORTCUT, "topup")));
    }
}
