/*
 * Drives one chat through the ICHAT API classes against the local server and records every
 * callback into one list. call runs one request, waits until that list grows and returns the new
 * entry, so each result (a model object, "ok" or an error code) is read in order. awaitStep polls
 * the changes endpoint until a step of the wanted type has been collected. The test starts a chat,
 * sends a message and a typing signal, stops the chat, and then checks that further calls are
 * refused.
 */
package com.torvanor.iagent.webservice.iCHAT;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.torvanor.iagent.HelpSdkStandIn;
import com.torvanor.iagent.webservice.iCHAT.model.ChangeStep;
import com.torvanor.iagent.webservice.iCHAT.model.Changes;
import com.torvanor.iagent.webservice.iCHAT.model.ChangesStepMessage;
import com.torvanor.iagent.webservice.iCHAT.model.StartNewChat;
import com.torvanor.iagent.webservice.iCHAT.protocol.ICHATApisProtocol;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * A chat on the stand-in: start, send, typing, changes, stop, all through ICHATApisProtocol.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChatCallsTest {

    /**
     * Results in order of arrival. An Integer here is either an onError code or the id from
     * onDataReady(int), so the test tells them apart by the call it made.
     */
    private final List<Object> results = new ArrayList<>();
    /**
     * Every ChangeStep received across all polls. The list is never cleared, so awaitStep also
     * finds steps that came in earlier polls.
     */
    private final List<ChangeStep> steps = new ArrayList<>();

    private final ICHATApisProtocol recorder = new ICHATApisProtocol() {
        public void onDataReady(int dismisCallID) {
            results.add(dismisCallID);
        }

        public void onDataReady(StartNewChat startNewChat) {
            results.add(startNewChat);
        }

        public void onDataReady(Changes changes) {
            results.add(changes);
            steps.addAll(changes.changeSteps);
        }

        public void onDataReady() {
            results.add("ok");
        }

        public void onError(int error) {
            results.add(error);
        }
    };

    @Before
    public void setUp() throws Exception {
        HelpSdkStandIn.setUp(RuntimeEnvironment.getApplication());
    }

    /**
     * Records the size before the request so that the returned entry is this call's first result.
     * A callback that never comes fails in await after 10 s.
     */
    private Object call(Runnable request) {
        int before = results.size();
        request.run();
        HelpSdkStandIn.await(() -> results.size() > before);
        return results.get(before);
    }

    /** Polls the changes until a step of the type arrives (the posts run on their own threads). */
    private ChangeStep awaitStep(String chatId, String token, String type) {
        // Up to 100 rounds, each checking the steps gathered so far and then polling once more.
        // The earliest step of the type wins, so a type that occurs twice returns its first
        // occurrence.
        for (int i = 0; i < 100; i++) {
            for (ChangeStep step : steps) {
                if (step.type.equals(type)) {
                    return step;
                }
            }
            call(() -> new GetChatChangesApi(recorder).start(chatId, token));
        }
        throw new AssertionError("no " + type + " step");
    }

    @Test
    public void aSentMessageComesBackInTheChanges() throws Exception {
        JSONObject request = new JSONObject().put("nickname", "customer");
        StartNewChat chat = (StartNewChat) call(() -> new StartNewChatApi(recorder).start(request));
        assertTrue(!chat.chatId.isEmpty() && !chat.token.isEmpty());

        // Not wrapped in call(), so no callback is waited for. The message is checked through the
        // changes instead.
        new SendChatMessageApi(recorder).start(chat.chatId, chat.token, "Hello, is anyone there?");
        ChangeStep message = awaitStep(chat.chatId, chat.token, "message");
        assertEquals("Hello, is anyone there?", message.message);
        assertEquals(chat.chatId, message.chatId);

        TypingApi.start(chat.chatId, chat.token);
        // The typing step's message text is parsed by ChangesStepMessage, and its typing flag must
        // be set.
        assertTrue(new ChangesStepMessage(awaitStep(chat.chatId, chat.token, "typing").message).typing);

        new StopChatApi().start(chat.chatId, chat.token);
        awaitStep(chat.chatId, chat.token, "stopped");
        // After the stop, a send is answered through onError with 410, and a wrong token with 403.
        // Both arrive as Integer and are compared with autoboxed ints.
        assertEquals(410, call(() -> new SendChatMessageApi(recorder).start(chat.chatId, chat.token, "still there?")));
        assertEquals(403, call(() -> new GetChatChangesApi(recorder).start(chat.chatId, "wrong token")));
    }
}
