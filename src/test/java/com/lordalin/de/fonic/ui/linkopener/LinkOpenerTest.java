package com.lordalin.de.fonic.ui.linkopener;

import static com.lordalin.de.fonic.ui.UiTestSupport.MSISDN;
import static com.lordalin.de.fonic.ui.UiTestSupport.idleUntil;
import static com.lordalin.de.fonic.ui.UiTestSupport.installBrowser;
import static com.lordalin.de.fonic.ui.UiTestSupport.logIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import backend.BackendStandIn;

import com.lordalin.de.fonic.R;
import com.lordalin.de.fonic.ui.customtabs.WebViewActivity;
import com.lordalin.de.fonic.ui.main.MainActivity;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.DefaultContextExtKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** Links opened from the main screen (which is a LinkOpenerActivity). */
@RunWith(RobolectricTestRunner.class)
public class LinkOpenerTest {

    private final BackendStandIn backend = BackendStandIn.shared();
    private MainActivity activity;

    @Before
    public void setUp() {
        backend.reset();
        installBrowser();
        logIn(MSISDN);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        DefaultContextExtKt.stopKoin();
    }

    private Intent opened() {
        ShadowActivity shadow = shadowOf(activity);
        AtomicReference<Intent> next = new AtomicReference<>();
        idleUntil(() -> {
            next.set(shadow.getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    @Test
    public void portalLinkOpensWithTheStandInsWebAccessToken() {
        activity.openLink(activity.getString(R.string.agb_link), false);

        Uri uri = opened().getData();
        assertTrue(uri.toString().startsWith(activity.getString(R.string.agb_link)));
        assertEquals(MSISDN, backend.webAccessTokenOwner(uri.getQueryParameter("token")));
    }

    @Test
    public void pdfAndLicencesNeedNoToken() {
        activity.openLink("https://www.mobile-shop.example/preise.pdf", false);
        Intent pdf = opened();
        assertEquals(Uri.parse("https://www.mobile-shop.example/preise.pdf"), pdf.getData());
        assertNull(pdf.getData().getQueryParameter("token"));

        activity.openLink("file:///android_asset/licenses.html", false);
        Intent licences = opened();
        assertEquals(WebViewActivity.class.getName(), licences.getComponent().getClassName());
        assertEquals("file:///android_asset/licenses.html", licences.getDataString());
    }
}
