/*
 * Posts an evaluation of an answer to the IHELP "evaluate" endpoint. A zero status calls the
 * delegate's no-argument onDataReady, and any other status goes to onError. No response body is
 * read.
 */
package com.torvanor.iagent.webservice.iHelp;

import android.os.Handler;
import android.os.Message;

import com.torvanor.iagent.configuration.Configuration;
import com.torvanor.iagent.webservice.http.ConnectionManager;
import com.torvanor.iagent.webservice.iMail.protocol.ApiProtocol;

import java.util.HashMap;

import org.json.JSONObject;

public class EvaluateApi {

    private final ApiProtocol delegate;

    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onDataLoaded(msg);
        }
    };

    public EvaluateApi(ApiProtocol delegate) {
        this.delegate = delegate;
    }

    private void onDataLoaded(Message msg) {
        int status = msg.arg1;
        if (status == 0) {
            delegate.onDataReady();
        } else {
            delegate.onError(status);
        }
    }


    /**
     * Every value is sent as a JSON string. For example, emotion true and type 3 give
     * "type":"true" and "evaluation":"3". The boolean goes under "type" and the int goes under
     * "evaluation".
     */
    public void start(boolean emotion, String question, int type, String Comment) {
        final HashMap<String, String> body = new HashMap<>();

        body.put("type", emotion + "");
        body.put("questionNumber", question);
        body.put("evaluation", type + "");
        body.put("comment", Comment);

        final HashMap<String, String> headerFields = new HashMap<>();
        headerFields.put("Content-Type", "application/json");
        headerFields.put("Content-Transfer-Encoding", "gzip");

        ConnectionManager.newConnection(ConnectionManager.ConnectionSate.IHELP).makePOSTRequest("evaluate?" + Configuration.getAgentParameter(), new JSONObject(body).toString(), headerFields, handler);
    }


}
