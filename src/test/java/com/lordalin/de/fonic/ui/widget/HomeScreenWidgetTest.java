/*
 * Robolectric tests of HomeScreenWidget, driven through its update call and a tap on its update
 * button. setUp resets the shared backend, runs RxAndroid's main-thread work on the trampoline
 * scheduler and binds widget id 7 to the provider. tearDown stops Koin and restores the Rx
 * plugins. Each test triggers an update, then polls the widget's inflated view with awaitText and
 * counts the backend's /v4/home requests with awaitHomeRequests.
 */
package com.lordalin.de.fonic.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import backend.BackendStandIn;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.data.auth.domain.AuthResponse;
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase;

import java.util.concurrent.TimeUnit;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget, refreshed through the app's own update broadcast, against the stand-in. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenWidgetTest {

    private static final String MSISDN = "01761234567";
    private static final int WIDGET_ID = 7;

    private final BackendStandIn backend = BackendStandIn.shared();
    private final Application app = RuntimeEnvironment.getApplication();
    private ShadowAppWidgetManager widgets;

    @Before
    public void setUp() {
        backend.reset();
        // With the trampoline scheduler, work sent to the main thread runs at once on the calling
        // thread.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Binding WIDGET_ID to the provider gives getViewFor a view to return for it.
        widgets.bindAppWidgetId(WIDGET_ID, new ComponentName(app, HomeScreenWidget.class));
    }

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
        RxAndroidPlugins.reset();
    }

    /**
     * Logs in through the app's AuthUseCase and waits up to 10 s for SUCCESS, so later updates run
     * with a session.
     */
    private void login() {
        ((AuthUseCase) KoinJavaComponent.get(AuthUseCase.class)).login(MSISDN, "Sommer2024!", true).test()
                .awaitDone(10, TimeUnit.SECONDS).assertValue(AuthResponse.SUCCESS);
    }

    /** Idles the main looper until the widget's text view shows the expected text (the fetch runs on a coroutine). */
    private void awaitText(int viewId, CharSequence expected) throws InterruptedException {
        String shown = null;
        // The loop runs at most 200 rounds of 50 ms, about 10 s, and keeps the last text seen so a
        // failure reports what the widget showed.
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            View view = widgets.getViewFor(WIDGET_ID);
            TextView text = view == null ? null : view.findViewById(viewId);
            shown = text == null ? null : text.getText().toString();
            if (expected.toString().equals(shown)) return;
            Thread.sleep(50);
        }
        assertEquals(expected.toString(), shown);
    }

    private String balanceCaption(float balance) {
        // The caption is built with the app's formatAsCurrency, so the expected text matches the
        // widget's formatting exactly.
        return app.getString(R.string.homeView_widget_balance_caption, ExtensionsKt.formatAsCurrency(balance));
    }

    @Test
    public void updateBroadcastShowsBalanceAndSchedulesNextUpdate() throws InterruptedException {
        login();
        // Taken before the update, so it is a lower bound on when the alarm was set.
        long before = System.currentTimeMillis();
        HomeScreenWidget.Companion.updateWidgets(app);

        awaitText(R.id.widget_balance, balanceCaption(backend.balance(MSISDN)));
        // an implicit broadcast would not reach the provider on Android 8 and later
        assertEquals(new ComponentName(app, HomeScreenWidget.class), shadowOf(app).getBroadcastIntents().get(0).getComponent());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        assertNotNull(alarm);
        // The alarm must fall within one minute after two hours from the start: with before = 0
        // the window is 7 200 000 to 7 259 999 ms.
        long inTwoHours = before + TimeUnit.HOURS.toMillis(2);
        assertTrue(alarm.getTriggerAtMs() >= inTwoHours && alarm.getTriggerAtMs() < inTwoHours + 60_000);
    }

    @Test
    public void withoutLoginWidgetAsksToLogInAndCallsNoBackend() throws InterruptedException {
        HomeScreenWidget.Companion.updateWidgets(app);

        awaitText(R.id.widget_number, app.getText(R.string.widget_not_loggedin_number));
        // Without a session, not a single home request may reach the backend.
        assertFalse(backend.requests().stream().anyMatch(r -> r.contains("/v4/home")));
    }

    private long homeRequests() {
        return backend.requests().stream().filter(r -> r.contains("/v4/home")).count();
    }

    /** Waits until the stand-in has seen the given number of home requests, then lets their answers land. */
    private void awaitHomeRequests(long count) throws InterruptedException {
        // The loop stops early once the count is reached, and the exact check after it makes extra
        // requests fail the test too.
        for (int i = 0; i < 200 && homeRequests() < count; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(count, homeRequests());
        Thread.sleep(300);
    }

    @Test
    public void failedRefreshTapShowsErrorButAutomaticUpdateFallsBackToCache() throws InterruptedException {
        login();
        HomeScreenWidget.Companion.updateWidgets(app);
        String cached = balanceCaption(backend.balance(MSISDN));
        awaitText(R.id.widget_balance, cached);
        // The counts checked here are 2 after the first update, 4 after the tap and 6 after the
        // second update, so each refresh is expected to make two home requests.
        awaitHomeRequests(2);

        backend.setMaintenance(true);
        // Balance 99 is set while requests fail; the final check expects the earlier caption, so
        // the widget must show the cached value rather than a fresh one.
        backend.setBalance(MSISDN, 99);
        widgets.getViewFor(WIDGET_ID).findViewById(R.id.widget_update_button).performClick();
        awaitHomeRequests(4);
        // A failed tap on the update button shows the error text in the number field.
        awaitText(R.id.widget_number, app.getText(R.string.widget_nodata_loading_error_number));

        HomeScreenWidget.Companion.updateWidgets(app);
        awaitHomeRequests(6);
        // The automatic update keeps the formatted number and the cached balance even though the
        // backend fails.
        awaitText(R.id.widget_number, ExtensionsKt.formatMsisdn(MSISDN));
        awaitText(R.id.widget_balance, cached);
    }
}
