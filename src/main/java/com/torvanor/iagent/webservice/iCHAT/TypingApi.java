/*
 * Tells the server when typing starts or stops in a chat, using empty POSTs to
 * "chats/<id>/typing/start" or "/typing/stop". Both methods pass a null handler, so neither one
 * reports an outcome. A null token is sent as an empty token header.
 */
package com.torvanor.iagent.webservice.iCHAT;

import com.torvanor.iagent.webservice.http.ConnectionManager;

import java.util.HashMap;
import java.util.Map;

public final class TypingApi {

    /**
     * The private constructor leaves only the static calls for use.
     */
    private TypingApi() {

    }

    /**
     * For chatId "abc" the request goes to "chats/abc/typing/start".
     */
    public static void start(String chatId, String token) {
        final String url = "chats/" + chatId + "/typing/start";
        Map<String, String> headerFields = new HashMap<>(0);
        headerFields.put("Accept", "application/json");
        headerFields.put("Content-Type", "application/json");

        if (token != null) {
            headerFields.put("X-torvanor-iAGENT-chat-token", token);
        } else {
            headerFields.put("X-torvanor-iAGENT-chat-token", "");
        }

        ConnectionManager.newConnection(ConnectionManager.ConnectionSate.ICHAT).makePOSTRequest(url, "", headerFields, null);
    }

    public static void stop(String chatId, String token) {
        final String url = "chats/" + chatId + "/typing/stop";
        Map<String, String> headerFields = new HashMap<>(0);
        headerFields.put("Accept", "application/json");
        headerFields.put("Content-Type", "application/json");
        if (token != null) {
            headerFields.put("X-torvanor-iAGENT-chat-token", token);
        } else {
            headerFields.put("X-torvanor-iAGENT-chat-token", "");
        }

        ConnectionManager.newConnection(ConnectionManager.ConnectionSate.ICHAT).makePOSTRequest(url, "", headerFields, null);
    }
}
