/*
 * Test helpers that run the app under Robolectric much as a device would. Tests log in through the
 * app's own use case and launch activities from the intents the app fires (nextStarted, then
 * launch). They let time pass with runUntil, which pumps the main looper in real-time slices so
 * background work against the BackendStandIn can finish. Cleanup is the JUnit rule that tears down
 * activities, windows and Koin after each test, so one test's state doesn't reach the next.
 */
package com.lordalin.de.fonic;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitor;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import backend.BackendStandIn;

import com.lordalin.de.fonic.data.auth.domain.AuthResponse;
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase;
import com.lordalin.de.fonic.ui.main.MainActivity;

import org.junit.rules.ExternalResource;
import org.koin.core.context.DefaultContextExtKt;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric the way a device would: activities are started from the intents
 * the app itself fires, and the main looper runs while the app waits for the backend stand-in.
 */
public final class AppDriver {

    /** The stand-in's account most tests log in with, and its password. */
    public static final String MSISDN = "01761234567";
    public static final String PASSWORD = "Sommer2024!";

    private AppDriver() {
    }

    /**
     * A rule for tests against the backend stand-in: it takes the shared stand-in when the test is
     * created (which points the app at it), resets it before each test (a test class without this
     * rule may have changed it), and after each test closes the screens it left open, stops Koin
     * and resets the stand-in.
     */
    public static final class Cleanup extends ExternalResource {
        public final BackendStandIn backend = BackendStandIn.shared();

        @Override
        protected void before() {
            backend.reset();
        }

        @Override
        protected void after() {
            closeWhatIsOpen();
            DefaultContextExtKt.stopKoin();
            // Resetting here as well as in before() means the next test class sees a fresh backend
            // even if it doesn't use this rule.
            backend.reset();
        }
    }

    /**
     * Destroys each activity the test left alive and removes any window still open (a dialog).
     * Robolectric ends neither when a test ends: a decor view left attached could be laid out in
     * the next test's set-up, before its application exists, and a later test's theme switch would
     * recreate this test's activities. Closing only the windows is not enough for the latter.
     */
    private static void closeWhatIsOpen() {
        ActivityLifecycleMonitor monitor = ActivityLifecycleMonitorRegistry.getInstance();
        // Every stage but DESTROYED is walked, so paused, stopped or merely created activities are
        // closed as well as resumed ones.
        for (Stage stage : Stage.values()) {
            if (stage == Stage.DESTROYED) {
                continue;
            }
            for (Activity activity : monitor.getActivitiesInStage(stage)) {
                // The ActivityController that built the activity sits in the Robolectric shadow's
                // private "controller" field; close() drives the activity through its remaining
                // lifecycle.
                ActivityController<?> controller = ReflectionHelpers.getField(shadowOf(activity), "controller");
                controller.close();
            }
        }
        WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
        // Walks a copy, so removing views can't disturb the iteration.
        for (View view : new ArrayList<>(windows.getWindowViews())) {
            windows.removeView(view, true);
        }
    }

    public static void logIn(String msisdn) {
        logIn(msisdn, PASSWORD);
    }

    /** Logs in through the app's own AuthUseCase, as the login screen does before it opens MainActivity. */
    public static void logIn(String msisdn, String password) {
        // A one-element array so the lambdas can store into it; it ends up holding either the
        // AuthResponse or the Throwable, and null means no outcome yet.
        Object[] outcome = new Object[1];
        AuthUseCase authUseCase = KoinJavaComponent.get(AuthUseCase.class);
        authUseCase.login(msisdn, password, true).subscribe(r -> outcome[0] = r, e -> outcome[0] = e);
        // runUntil pumps the main looper, which delivering the result may need; after 15 seconds
        // it gives up, and the assertion below fails on null or on the stored error.
        runUntil(15_000, () -> outcome[0] != null);
        assertEquals("login " + msisdn, AuthResponse.SUCCESS, outcome[0]);
    }

    /** Opens MainActivity, as the login screen or the start-up screen does. */
    public static MainActivity launchMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The fragment MainActivity shows in its container. */
    public static Fragment top(MainActivity main) {
        return main.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** The text of a TextView, or "" if the activity has none with that id. */
    public static String text(Activity activity, int id) {
        TextView view = activity.findViewById(id);
        return view == null ? "" : view.getText().toString();
    }

    /** The first TextView under view that shows exactly text, or null. */
    public static View find(View view, String text) {
        // Depth-first in child order, so the first match in that order wins; contentEquals
        // compares the CharSequence as it is, styled text included.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Installs a browser that shows any http(s) link. */
    public static void installBrowser() {
        // One filter holds both schemes, so an ACTION_VIEW intent for either resolves to the
        // installed component.
        installActivity("browser.example", Intent.ACTION_VIEW, "https", "http");
    }

    /** Installs an activity of another app that takes the action for links of these schemes. */
    public static void installActivity(String packageName, String action, String... schemes) {
        ShadowPackageManager pm = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        ComponentName activity = new ComponentName(packageName, packageName + ".Main");
        // addActivityIfNotPresent lets repeated installs of the same package reuse the component.
        pm.addActivityIfNotPresent(activity);
        IntentFilter filter = new IntentFilter(action);
        // Implicit intents passed to startActivity carry CATEGORY_DEFAULT and only match filters
        // that list it.
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        for (String scheme : schemes) filter.addDataScheme(scheme);
        try {
            pm.addIntentFilterForActivity(activity, filter);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs the main looper (and its clock) until done holds or timeoutMs of real time passed. */
    public static boolean runUntil(long timeoutMs, BooleanSupplier done) {
        // The deadline is wall-clock time, while each round advances the looper's clock by 50 ms.
        // For example, 15000 ms with at least 20 ms of sleep per round allows at most 750 rounds,
        // moving the looper clock by up to 37.5 s.
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag for the caller and gives up at once with false.
                Thread.currentThread().interrupt();
                return false;
            }
        }
        // One last check, so a condition that became true during the final sleep still counts.
        return done.getAsBoolean();
    }

    /** Pulls the layout down as a user does to refresh it: its refresh listener runs. */
    public static void pullToRefresh(SwipeRefreshLayout layout) {
        // The listener is taken from the layout's private "mListener" field and called directly:
        // no gesture runs and setRefreshing is not called, so only what the listener itself does
        // happens.
        ReflectionHelpers.<SwipeRefreshLayout.OnRefreshListener>getField(layout, "mListener").onRefresh();
    }

    /** Starts the activity an intent names, through create, start, resume and showing its window. */
    public static Activity launch(Intent intent) {
        return controller(intent).setup().get();
    }

    /**
     * Starts the activity an intent names without showing its window: the start-up screen keeps
     * its splash screen up by refusing every draw, which would keep the looper busy for ever.
     */
    public static Activity launchWithoutWindow(Intent intent) {
        return controller(intent).create().start().postCreate(null).resume().get();
    }

    @SuppressWarnings("unchecked")
    private static ActivityController<? extends Activity> controller(Intent intent) {
        try {
            // The intent must name an explicit component, whose class is loaded by name and cast
            // to an Activity class.
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the next activity the app starts and launches it; null if it starts none. */
    public static Activity followNextActivity(long timeoutMs) {
        Intent next = nextStarted(timeoutMs);
        return next == null ? null : launch(next);
    }

    /** Waits for the intent of the next activity the app starts; null if it starts none. */
    public static Intent nextStarted(long timeoutMs) {
        Intent[] next = new Intent[1];
        // getNextStartedActivity takes the intent off the shadow's queue, so each call sees the
        // next start; the assignment keeps the last value, null if nothing came in time.
        runUntil(timeoutMs, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Draws the activity's window into target/screenshots/NAME.png (needs native graphics). */
    public static File screenshot(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        // The decor view must already be laid out, since createBitmap rejects a width or height of
        // 0.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        // The path is relative to the test run's working directory; missing folders are created.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
