/*
 * Fetches the pending changes of one chat over the ICHAT connection and passes them to a delegate.
 * start sends a GET request and gives the connection this object's handler. The reply arrives as a
 * Message whose arg1 is a status and whose obj is the response body. onDataLoaded turns a zero
 * status into a parsed Changes for the delegate, and reports any other status as an error code.
 */
package com.torvanor.iagent.webservice.iCHAT;

import android.os.Handler;
import android.os.Message;

import com.torvanor.iagent.webservice.http.ConnectionManager;
import com.torvanor.iagent.webservice.http.Response;
import com.torvanor.iagent.webservice.iCHAT.model.Changes;
import com.torvanor.iagent.webservice.iCHAT.protocol.ICHATApisProtocol;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class GetChatChangesApi {

    private final ICHATApisProtocol delegate;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds this object, so
     * onDataLoaded and the delegate callbacks run on that thread.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onDataLoaded(msg);
        }
    };

    GetChatChangesApi(ICHATApisProtocol delegate) {
        this.delegate = delegate;
    }

    /**
     * Status 0 is success. Any other status goes to onError unchanged, and a body that fails to
     * parse is reported as 2.
     */
    private void onDataLoaded(Message msg) {
        int status = msg.arg1;
        if (status == 0) {
            String answer = (String) msg.obj;

            final Changes changes = parse(answer);
            if (changes != null) {
                delegate.onDataReady(changes);
            } else {
                // 2 = response could not be parsed
                delegate.onError(2);
            }
        } else {
            delegate.onError(status);
        }
    }

    /**
     * An empty body gives a Changes with no steps, so the delegate still gets onDataReady. Text
     * that is not a JSON object throws, and the null returned here becomes error 2.
     */
    private static Changes parse(String message) {
        Changes changes = new Changes();

        if (message.isEmpty()) {
            return changes;
        }

        try {
            JSONObject jobj = new JSONObject(message);
            JSONArray changesArray = Response.getPropertyArray("changes", jobj);
            changes.initializeData(changesArray);
            return changes;
        } catch (JSONException js) {
            return null;
        }

    }

    /**
     * The URL is relative, so chatID "abc" gives "chats/abc/changes". A null token still sends the
     * token header, with an empty value.
     */
    public void start(String chatID, String token) {
        final String url = "chats/" + chatID + "/changes";
        HashMap<String, String> headerFields = new HashMap<String, String>();
        headerFields.put("Accept", "application/json");
        if (token != null) {
            headerFields.put("X-torvanor-iAGENT-chat-token", token);
        } else {
            headerFields.put("X-torvanor-iAGENT-chat-token", "");
        }
        ConnectionManager.newConnection(ConnectionManager.ConnectionSate.ICHAT).makeGETRequest(url, headerFields, handler);
    }
}
