/*
 * Shared helpers for the SDK tests. There is one lazily started HelpSdkServer per class load, and
 * a setUp that installs a fresh iAGENT whose Configuration points every service at that server.
 * await drives Robolectric's main looper until a condition holds. Tests call setUp in their
 * @Before and then await the callbacks or views they expect.
 */
package com.torvanor.iagent;

import static org.junit.Assert.fail;

import android.content.Context;
import android.os.Looper;

import com.torvanor.iagent.configuration.Configuration;
import com.torvanor.iagent.webservice.http.ConnectionManager;

import java.io.InputStream;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.robolectric.Shadows;

import stubs.helpsdk.HelpSdkServer;

/**
 * For the SDK's tests: one stand-in server (stubs/helpsdk) and an iAGENT configured from
 * helpsdk/iagent.json with the stand-in's port.
 */
public final class HelpSdkStandIn {

    /**
     * Started on the first call of server() and never closed here, so every test in the same class
     * loader shares it along with whatever it has recorded. Tests therefore compare against counts
     * taken before they act.
     */
    private static HelpSdkServer server;

    private HelpSdkStandIn() {
    }

    /**
     * synchronized so that two callers cannot both see null and start two servers.
     */
    public static synchronized HelpSdkServer server() throws Exception {
        if (server == null) {
            server = HelpSdkServer.start(0);
        }
        return server;
    }

    /** A fresh iAGENT (no cached context tree) configured for the stand-in. */
    public static HelpSdkServer setUp(Context context) throws Exception {
        HelpSdkServer s = server();
        JSONObject json;
        try (InputStream in = HelpSdkStandIn.class.getResourceAsStream("/helpsdk/iagent.json")) {
            json = new JSONObject(ConnectionManager.inputstreamToString(in));
        }
        JSONObject servers = json.getJSONObject("server");
        for (String service : new String[]{"iHELP_configuration", "iCHAT_configuration", "iMAIL_configuration"}) {
            servers.getJSONObject(service).put("port", String.valueOf(s.port()));
        }
        // the stand-in's certificate is its own
        Configuration.ignoreSSL = true;
        iAGENT.sharedInstance = new iAGENT();
        iAGENT.sharedInstance.configuration = new Configuration(context, json);
        return s;
    }

    /** Runs the main looper (where the SDK's handlers answer) until the condition holds. */
    public static void await(BooleanSupplier condition) {
        // The deadline is 10 000 ms from now. Each round idles the looper before checking, so a
        // condition that holds after one idle returns without sleeping.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Restores the interrupt flag and keeps polling until the deadline instead of
                // stopping early.
                Thread.currentThread().interrupt();
            }
        }
        fail("no answer from the stand-in within 10 s");
    }
}
