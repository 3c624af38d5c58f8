/*
 * Opens a new chat by posting a caller-built JSON body to "chats" on the ICHAT connection. The
 * reply body is parsed into a StartNewChat holding the chatId and token. The delegate receives
 * that object through onDataReady, or receives an error code. The token returned here is the value
 * the other chat calls send in their token header.
 */
package com.torvanor.iagent.webservice.iCHAT;

import android.os.Handler;
import android.os.Message;

import com.torvanor.iagent.webservice.http.ConnectionManager;
import com.torvanor.iagent.webservice.http.Response;
import com.torvanor.iagent.webservice.iCHAT.model.StartNewChat;
import com.torvanor.iagent.webservice.iCHAT.protocol.ICHATApisProtocol;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class StartNewChatApi {

    private final ICHATApisProtocol delegate;
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onDataLoaded(msg);
        }
    };

    /**
     * The constructor is package-private, so only classes in this package can create this API.
     */
    StartNewChatApi(ICHATApisProtocol delegate) {
        this.delegate = delegate;
    }

    /**
     * Status 0 leads to parsing. A parse failure becomes error 2, and any nonzero status is
     * forwarded as it is.
     */
    private void onDataLoaded(Message msg) {
        int status = msg.arg1;
        if (status == 0) {
            String answer = (String) msg.obj;
            final StartNewChat startChat = parse(answer);
            if (startChat != null) {
                delegate.onDataReady(startChat);
            } else {
                // 2 = response could not be parsed
                delegate.onError(2);
            }
        } else {
            delegate.onError(status);
        }
    }

    /**
     * A body that is not a JSON object makes the JSONObject constructor throw, and the null
     * returned here becomes error 2 in onDataLoaded.
     */
    private static StartNewChat parse(String message) {
        try {
            JSONObject jobj = new JSONObject(message);
            final StartNewChat startNewChat = new StartNewChat();
            startNewChat.chatId = Response.getPropertyString("chatId", jobj);
            startNewChat.token = Response.getPropertyString("token", jobj);
            return startNewChat;
        } catch (JSONException js) {
            return null;
        }

    }

    /**
     * No token header is sent, because the chat does not have a token until this reply arrives.
     */
    public void start(JSONObject jObject) {
        final String url = "chats";

        HashMap<String, String> headerFields = new HashMap<>();
        headerFields.put("Content-Transfer-Encoding", "gzip");
        headerFields.put("Content-Type", "application/json");

        ConnectionManager.newConnection(ConnectionManager.ConnectionSate.ICHAT).makePOSTRequest(url, jObject.toString(), headerFields, handler);
    }
}
