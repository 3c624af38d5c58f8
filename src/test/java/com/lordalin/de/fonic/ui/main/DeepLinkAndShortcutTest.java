/*
 * Checks that view-intent deep links and the launcher-shortcut extra, both sent to
 * StartupActivity, end in MainActivity with the matching bottom-navigation item selected. setUp
 * stores a login, then stops Koin and reruns Application.onCreate, so the app starts again with
 * only what was persisted. openedTab launches StartupActivity without a window, follows to the
 * next activity and reads the selected item after a short settle. The shortcut test also checks
 * that coming back to MainActivity through a stop/restart cycle keeps the tab the user chose later
 * rather than applying the shortcut again.
 */
package com.lordalin.de.fonic.ui.main;

import static com.lordalin.de.fonic.AppDriver.MSISDN;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.lordalin.de.fonic.AppDriver;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.ui.startup.StartupActivity;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Deep links and launcher shortcuts go through StartupActivity into MainActivity's tab. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkAndShortcutTest {

    @Rule public final AppDriver.Cleanup cleanup = new AppDriver.Cleanup();

    @Before
    public void setUp() {
        AppDriver.logIn(MSISDN);
        // Koin must be stopped before onCreate, because onCreate starts it again and Koin refuses
        // a second start. The order logIn, stopKoin, onCreate lets the restarted app read the
        // stored login.
        DefaultContextExtKt.stopKoin();
        RuntimeEnvironment.getApplication().onCreate();
    }

    /** Starts the app with the intent and returns the bottom-bar item MainActivity shows. */
    private int openedTab(Intent intent) {
        // setClass keeps the intent's action, data and extras and only redirects it to
        // StartupActivity, so each deep link URI reaches the startup routing unchanged.
        AppDriver.launchWithoutWindow(intent.setClass(RuntimeEnvironment.getApplication(), StartupActivity.class));
        Activity next = AppDriver.followNextActivity(15_000);
        assertTrue("opened " + next, next instanceof MainActivity);
        // The condition never holds, so the full half second passes; tab selection queued after
        // MainActivity opens has then run before the item is read.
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
    public void launcherShortcutOpensItsTabOnlyOnce() {
        AppDriver.launchWithoutWindow(new Intent(Intent.ACTION_VIEW).setClass(RuntimeEnvironment.getApplication(), StartupActivity.class)
                .putExtra(StartupActivity.EXTRA_OPENED_FROM_SHORTCUT, "topup"));
        // MainActivity is built from the intent StartupActivity started rather than followed, so
        // the test keeps its ActivityController and can drive the lifecycle later.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, AppDriver.nextStarted(15_000)).setup();
        AppDriver.runUntil(500, () -> false);
        BottomNavigationView navigation = main.get().findViewById(R.id.navigation);
        assertEquals(R.id.menu_topup, navigation.getSelectedItemId());

        // the user goes on to the account tab, leaves the app for a link and comes back
        navigation.setSelectedItemId(R.id.menu_account);
        // The full pause, stop, restart, start, resume cycle mirrors returning from another app.
        // The activity still holds the intent with the shortcut extra, so staying on account shows
        // the extra is acted on only once.
        main.pause().stop().restart().start().resume();
        AppDriver.runUntil(500, () -> false);
        assertEquals(R.id.menu_account, navigation.getSelectedItemId());
    }
}
