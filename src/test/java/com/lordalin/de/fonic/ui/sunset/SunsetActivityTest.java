/*
 * Checks the sunset screen in two ways: built directly with a SunsetModel extra, and reached by a
 * launcher start while the backend reports the sunset as active. open builds the intent and adds
 * the model only when one is given, so a null model tests an intent with no extra at all. model
 * wraps the given buttons in a BrandContent with fixed texts and an empty MigrationBrandContent.
 * Only the title and button views are asserted.
 */
package com.lordalin.de.fonic.ui.sunset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.lordalin.de.fonic.AppDriver;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.data.sunset.BrandContent;
import com.lordalin.de.fonic.data.sunset.Button;
import com.lordalin.de.fonic.data.sunset.MigrationBrandContent;
import com.lordalin.de.fonic.data.sunset.SunsetModel;

import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The sunset screen as StartupActivity opens it: with the model in the intent extra. */
@RunWith(RobolectricTestRunner.class)
public class SunsetActivityTest {

    /**
     * This is the web button's link; the click test compares the started intent's data with this
     * same string parsed as a Uri.
     */
    private static final String WEB_URL = "https://portal.example/new";

    @Rule public final AppDriver.Cleanup cleanup = new AppDriver.Cleanup();

    private SunsetActivity open(SunsetModel model) {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, SunsetActivity.class);
        // The extra is left out rather than set to null, which is what withoutModelTheAppIsClosed
        // relies on.
        if (model != null) intent.putExtra(SunsetActivity.MODEL_EXTRA_KEY, model);
        return Robolectric.buildActivity(SunsetActivity.class, intent).setup().get();
    }

    private static SunsetModel model(List<Button> buttons) {
        // "Auf Wiedersehen", the third BrandContent argument, is the text the first test expects
        // in sunset_title.
        return new SunsetModel(true, new BrandContent("Die App wird eingestellt.", buttons, "Auf Wiedersehen", ""),
                new MigrationBrandContent("", "", "", null, Collections.emptyList(), Collections.emptyList()));
    }

    @Test
    public void showsTheModelsButtonsAndOpensTheirLinks() {
        AppDriver.installBrowser();
        // The only button has type "web", so the web button shows with its label and the android
        // button stays gone.
        SunsetActivity activity = open(model(List.of(new Button("web", "Zum Portal", WEB_URL))));

        assertEquals("Auf Wiedersehen", ((TextView) activity.findViewById(R.id.sunset_title)).getText().toString());
        android.widget.Button web = activity.findViewById(R.id.sunset_button_web);
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("Zum Portal", web.getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.sunset_button_android).getVisibility());

        web.performClick();
        // The click must start an activity whose data is WEB_URL. installBrowser is called first
        // so that this view intent has a handler.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Uri.parse(WEB_URL), opened.getData());
    }

    @Test
    public void launcherStartWithTheSunsetActiveOpensTheSunsetScreen() {
        cleanup.backend.setSunsetActive(true);
        Application app = RuntimeEnvironment.getApplication();
        // The package's launch intent is used, so the start goes through the activity the manifest
        // marks as the launcher entry, as a tap on the icon would.
        AppDriver.launchWithoutWindow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));

        Activity next = AppDriver.followNextActivity(15_000);
        assertTrue("opened " + next, next instanceof SunsetActivity);
        // These texts come from the backend's sunset answer, not from a model built in this test.
        assertEquals("Diese App wird eingestellt", AppDriver.text(next, R.id.sunset_title));
        assertEquals("Neue App laden", AppDriver.text(next, R.id.sunset_button_android));
    }

    @Test
    public void withoutModelTheAppIsClosed() {
        // With no model extra, the activity must already be finishing by the end of setup().
        assertTrue(open(null).isFinishing());
    }
}
