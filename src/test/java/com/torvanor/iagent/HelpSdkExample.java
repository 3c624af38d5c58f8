/*
 * Runs the SDK's FAQ search screen under Robolectric against a local HelpSdkServer and prints the
 * rows that the screen shows. The bundled JSON configuration is loaded, and each service's port is
 * rewritten to the server's port. SSL checks are then switched off, and a new iAGENT holding that
 * Configuration is installed as the shared instance. SearchActivity is built next, and the main
 * looper is run until its list has an adapter. The server is closed by try-with-resources even
 * when an assertion fails.
 */
package com.torvanor.iagent;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.torvanor.iagent.activities.SearchActivity;
import com.torvanor.iagent.configuration.Configuration;
import com.torvanor.iagent.webservice.http.ConnectionManager;

import java.io.InputStream;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import stubs.helpsdk.HelpSdkServer;

/**
 * Example: the help SDK's FAQ centre against its stand-in server, under Robolectric.
 * mvn -pl app -am test -Dtest=HelpSdkExample -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HelpSdkExample {

    @Test
    public void faqCentre() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Port 0 is passed, and the port in use is read back through server.port() below, so the
        // configuration never fixes one.
        try (HelpSdkServer server = HelpSdkServer.start(0)) {
            // 1. the SDK's configuration (src/test/resources/helpsdk/iagent.json), with the stand-in's port
            JSONObject json;
            try (InputStream in = getClass().getResourceAsStream("/helpsdk/iagent.json")) {
                json = new JSONObject(ConnectionManager.inputstreamToString(in));
            }
            // All three service blocks (help, chat, mail) point at the same server. A service left
            // out of this array would keep the port written in the resource file.
            for (String service : new String[]{"iHELP_configuration", "iCHAT_configuration", "iMAIL_configuration"}) {
                json.getJSONObject("server").getJSONObject(service).put("port", String.valueOf(server.port()));
            }
            Configuration.ignoreSSL = true; // the stand-in's certificate is self-signed

            // 2. the SDK set up with it
            iAGENT.sharedInstance = new iAGENT();
            iAGENT.sharedInstance.configuration = new Configuration(app, json);

            // 3. the FAQ centre; it loads the context tree from the stand-in
            ActivityController<SearchActivity> controller = Robolectric.buildActivity(SearchActivity.class, new Intent(app, SearchActivity.class)).setup();
            SearchActivity screen = controller.get();
            ListView list = screen.findViewById(R.id.chatListview);
            // Runs the main looper until the list has an adapter. await fails the test if that
            // takes more than 10 seconds.
            HelpSdkStandIn.await(() -> list.getAdapter() != null);

            System.out.println("Screen \"" + screen.getSupportActionBar().getTitle() + "\" (stand-in on port " + server.port() + "):");
            ListAdapter rows = list.getAdapter();
            for (int i = 0; i < rows.getCount(); i++) {
                // Each row is built through getView with no recycled view, and its label is read
                // from the R.id.textView child, the same way FaqScreensTest reads rows.
                System.out.println("  " + ((TextView) rows.getView(i, null, list).findViewById(R.id.textView)).getText());
            }
            assertTrue(rows.getCount() > 0);
            // Takes the activity through pause, stop and destroy before try-with-resources closes
            // the server.
            controller.pause().stop().destroy();
        }
    }
}
