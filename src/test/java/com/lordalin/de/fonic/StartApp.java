/*
 * Starts the app as the launcher does and leaves a screenshot of where start-up ended. It launches
 * the launcher activity without its window and follows at most one activity the app starts next.
 * It then runs the looper two more seconds before drawing the reached screen and printing its
 * class and the backend URL.
 */
package com.lordalin.de.fonic;

import android.app.Activity;
import android.app.Application;

import backend.BackendStandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * Starts the app: the backend stand-in, then the app through its manifest (the Application, then
 * the launcher activity); lets it run its start-up and reports the screen it reached, with a
 * screenshot in target/screenshots/. Run:
 * mvn -pl app -am test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {

    @Test
    public void start() throws Exception {
        // Taken before any activity starts, so the app's requests go to this backend.
        BackendStandIn backend = BackendStandIn.shared();
        Application app = RuntimeEnvironment.getApplication();
        Activity screen = AppDriver.launchWithoutWindow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity next = AppDriver.followNextActivity(15_000);
        // If nothing was started within 15 seconds, the screenshot shows the launcher activity
        // itself.
        if (next != null) screen = next;
        // A condition that is never true makes runUntil run the looper for the full two seconds.
        AppDriver.runUntil(2_000, () -> false);
        File file = AppDriver.screenshot(screen, "start");
        System.out.println("REACHED " + screen.getClass().getSimpleName() + " (backend " + backend.url() + "), screenshot " + file.getAbsolutePath());
    }
}
