package com.lordalin.de.fonic.ui;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import com.lordalin.de.fonic.AppDriver;
import com.lordalin.de.fonic.data.auth.domain.AuthResponse;
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase;

import java.util.function.BooleanSupplier;

import org.koin.java.KoinJavaComponent;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/** Small shared steps of the screen tests: a stored login, a browser, waiting for answers. */
public final class UiTestSupport {

    public static final String MSISDN = "01761234567";
    public static final String PASSWORD = "Sommer2024!";

    private UiTestSupport() {
    }

    /** Logs in through the app's own AuthUseCase, as the login screen does before it opens MainActivity. */
    public static void logIn(String msisdn) {
        AuthResponse[] response = new AuthResponse[1];
        AuthUseCase authUseCase = KoinJavaComponent.get(AuthUseCase.class);
        authUseCase.login(msisdn, PASSWORD, true).subscribe(r -> response[0] = r, e -> { });
        AppDriver.runUntil(15_000, () -> response[0] != null);
        if (response[0] != AuthResponse.SUCCESS) throw new AssertionError("login: " + response[0]);
    }

    /** Installs a browser that shows any http(s) link. */
    public static void installBrowser() {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName browser = new ComponentName("browser.example", "browser.example.Main");
        pm.addActivityIfNotPresent(browser);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme("https");
        filter.addDataScheme("http");
        try {
            pm.addIntentFilterForActivity(browser, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the app until the condition holds: network answers come from other threads. */
    public static void idleUntil(BooleanSupplier condition) {
        if (!AppDriver.runUntil(15_000, condition)) throw new AssertionError("condition not reached");
    }
}
