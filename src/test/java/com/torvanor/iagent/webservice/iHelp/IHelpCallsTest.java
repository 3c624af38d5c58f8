/*
 * Checks that EvaluateApi and EventsApi each reach onDataReady and that the HelpSdkServer recorded
 * what they sent. Each call is awaited through the size of results. The server's records are read
 * by index from counts taken before the call, because the same server keeps records from earlier
 * tests.
 */
package com.torvanor.iagent.webservice.iHelp;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.torvanor.iagent.HelpSdkStandIn;
import com.torvanor.iagent.webservice.iMail.protocol.ApiProtocol;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.helpsdk.HelpSdkServer;

/**
 * The iHelp evaluation and event calls reach the stand-in and answer through their protocol
 * callbacks (the ask call runs through the answer screen in FaqScreensTest).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IHelpCallsTest {

    private final List<Object> results = new ArrayList<>();
    private HelpSdkServer server;

    private final ApiProtocol done = new ApiProtocol() {
        public void onDataReady() {
            results.add("ok");
        }

        public void onError(int errorCode) {
            results.add(errorCode);
        }
    };

    @Before
    public void setUp() throws Exception {
        server = HelpSdkStandIn.setUp(RuntimeEnvironment.getApplication());
    }

    @Test
    public void evaluationAndEventReachTheStandIn() {
        // The index the new evaluation will take in the server's list, since earlier tests may
        // already have added some.
        int evaluations = server.evaluations().size();
        new EvaluateApi(done).start(true, "a1", 5, "clear answer");
        HelpSdkStandIn.await(() -> results.size() == 1);
        assertEquals("ok", results.get(0));
        Map<String, String> evaluation = server.evaluations().get(evaluations);
        // The boolean, int and string arguments of start arrive as strings, under the keys checked
        // here.
        assertEquals("true", evaluation.get("type"));
        assertEquals("a1", evaluation.get("questionNumber"));
        assertEquals("5", evaluation.get("evaluation"));
        assertEquals("clear answer", evaluation.get("comment"));

        HashMap<String, String> infos = new HashMap<>();
        infos.put("question", "a1");
        new EventsApi(done).start("answerShown", infos);
        HelpSdkStandIn.await(() -> results.size() == 2);
        assertEquals("ok", results.get(1));
        // The last recorded event is taken as this call's, and its params must equal the map
        // passed in.
        HelpSdkServer.Event event = server.events().get(server.events().size() - 1);
        assertEquals("answerShown", event.name);
        assertEquals(infos, event.params);
    }
}
