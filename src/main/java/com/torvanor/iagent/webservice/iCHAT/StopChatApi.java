/*
 * Asks the server to stop a chat with an empty POST to "chats/<id>/stop". The handler is null, so
 * the caller gets no result or error back.
 */
package com.torvanor.iagent.webservice.iCHAT;

import com.torvanor.iagent.webservice.http.ConnectionManager;

import java.util.HashMap;

public class StopChatApi {

    public void start(String chatID, String token) {
        final String url = "chats/" + chatID + "/stop";
        HashMap<String, String> headerFields = new HashMap<>();
        headerFields.put("Accept", "application/json");

        if (token != null) {
            headerFields.put("X-torvanor-iAGENT-chat-token", token);
        } else {
            headerFields.put("X-torvanor-iAGENT-chat-token", "");
        }

        ConnectionManager.newConnection(ConnectionManager.ConnectionSate.ICHAT).makePOSTRequest(url, "", headerFields, null);
    }
}
