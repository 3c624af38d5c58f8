/*
 * Posts one chat message as a JSON body on the ICHAT connection. Only failures reach the delegate.
 * A zero status is ignored, so the caller hears nothing when a send succeeds.
 */
package com.torvanor.iagent.webservice.iCHAT;

import android.os.Handler;
import android.os.Message;

import com.torvanor.iagent.webservice.http.ConnectionManager;
import com.torvanor.iagent.webservice.iCHAT.protocol.ICHATApisProtocol;

import java.util.HashMap;

import org.json.JSONObject;

public class SendChatMessageApi {

    final ICHATApisProtocol delegate;
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onDataLoaded(msg);
        }
    };

    public SendChatMessageApi(ICHATApisProtocol delegate) {
        this.delegate = delegate;
    }

    /**
     * Nothing is reported on status 0, so callers cannot wait for a success callback from this
     * class.
     */
    private void onDataLoaded(Message msg) {
        int status = msg.arg1;
        if (status != 0) {

            delegate.onError(status);
        }
    }

    /**
     * For the message "hi" the body is {"message":"hi","reqid":1}, and reqid is always 1.
     */
    public void start(String chatID, String token, String message) {
        final String url = "chats/" + chatID + "/messages";
        HashMap<String, String> headerFields = new HashMap<String, String>();
        headerFields.put("Accept", "application/json");
        headerFields.put("Content-Type", "application/json");
        if (token != null) {
            headerFields.put("X-torvanor-iAGENT-chat-token", token);
        } else {
            headerFields.put("X-torvanor-iAGENT-chat-token", "");
        }
        final JSONObject jObject;
        try {

            jObject = new JSONObject();
            jObject.put("message", message);
            jObject.put("reqid", 1);
            // This wrapper hands each reply to handler.handleMessage, which then calls
            // onDataLoaded.
            final Handler sendHandler = new Handler() {
                public void handleMessage(Message msg) {
                    handler.handleMessage(msg);
                }
            };


            ConnectionManager.newConnection(ConnectionManager.ConnectionSate.ICHAT).makePOSTRequest(url, jObject.toString(), headerFields, sendHandler);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
