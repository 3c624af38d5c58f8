package com.lordalin.de.fonic;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * Drives the app under Robolectric the way a device would: activities are started from the intents
 * the app itself fires, and the main looper runs while the app waits for the backend stand-in.
 */
public final class AppDriver {

    private AppDriver() {
    }

    /** Runs the main looper (and its clock) until done holds or timeoutMs of real time passed. */
    public static boolean runUntil(long timeoutMs, BooleanSupplier done) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            if (done.getAsBoolean()) return true;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return false;
            }
        }
        return done.getAsBoolean();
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
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(type, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the next activity the app starts and launches it; null if it starts none. */
    public static Activity followNextActivity(long timeoutMs) {
        Intent[] next = new Intent[1];
        runUntil(timeoutMs, () -> (next[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        return next[0] == null ? null : launch(next[0]);
    }

    /** Draws the activity's window into target/screenshots/NAME.png (needs native graphics). */
    public static File screenshot(Activity activity, String name) throws IOException {
        View view = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
