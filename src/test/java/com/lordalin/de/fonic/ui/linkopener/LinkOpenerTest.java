/*
 * Checks how MainActivity.openLink routes a link: to an external viewer with a web access token
 * added, to an external viewer unchanged, or to WebViewActivity for local asset files. Setup
 * resets the shared backend, installs a browser, logs in and launches the main screen once per
 * test. Each started intent is then taken from AppDriver.nextStarted.
 */
package com.lordalin.de.fonic.ui.linkopener;

import static com.lordalin.de.fonic.AppDriver.MSISDN;
import static com.lordalin.de.fonic.AppDriver.installBrowser;
import static com.lordalin.de.fonic.AppDriver.logIn;
import static com.lordalin.de.fonic.AppDriver.runUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;

import backend.BackendStandIn;

import com.lordalin.de.fonic.AppDriver;
import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.ui.customtabs.WebViewActivity;
import com.lordalin.de.fonic.ui.main.MainActivity;


import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Links opened from the main screen (which is a LinkOpenerActivity). */
@RunWith(RobolectricTestRunner.class)
public class LinkOpenerTest {

    @Rule public final AppDriver.Cleanup cleanup = new AppDriver.Cleanup();
    private final BackendStandIn backend = BackendStandIn.shared();
    private MainActivity activity;

    @Before
    public void setUp() {
        backend.reset();
        installBrowser();
        logIn(MSISDN);
        activity = AppDriver.launchMain();
    }

    private static Intent opened() {
        Intent next = AppDriver.nextStarted(15_000);
        // The non-null assert turns a 15-second timeout into a clear failure here.
        assertNotNull(next);
        return next;
    }

    @Test
    public void portalLinkOpensWithTheStandInsWebAccessToken() {
        activity.openLink(activity.getString(R.string.agb_link), false);

        Uri uri = opened().getData();
        // Only the prefix is compared, because a token query parameter is added to the link.
        assertTrue(uri.toString().startsWith(activity.getString(R.string.agb_link)));
        // The token must map back to the logged-in number in the backend.
        assertEquals(MSISDN, backend.webAccessTokenOwner(uri.getQueryParameter("token")));
    }

    @Test
    public void pdfAndLicencesNeedNoToken() {
        activity.openLink("https://www.mobile-shop.example/preise.pdf", false);
        Intent pdf = opened();
        assertEquals(Uri.parse("https://www.mobile-shop.example/preise.pdf"), pdf.getData());
        // The PDF URI is passed on unchanged and carries no token.
        assertNull(pdf.getData().getQueryParameter("token"));

        activity.openLink("file:///android_asset/licenses.html", false);
        Intent licences = opened();
        // The asset file opens inside the app in WebViewActivity, with the file URI unchanged as
        // the intent data.
        assertEquals(WebViewActivity.class.getName(), licences.getComponent().getClassName());
        assertEquals("file:///android_asset/licenses.html", licences.getDataString());
    }
}
