/*
 * Sends one POST for a context tree to the IHELP connection and reports the outcome to a
 * CONTEXTApiProtocol delegate. start builds the request and hands over handler as the reply
 * target. The connection answers with a Message whose arg1 is a status and whose obj is the body
 * text. onDataLoaded turns status 0 with a parsable body into onDataReady, and everything else
 * into onError.
 */
package com.torvanor.iagent.webservice.iHelp;

import android.os.Handler;
import android.os.Message;

import com.torvanor.iagent.configuration.Configuration;
import com.torvanor.iagent.webservice.http.ConnectionManager;
import com.torvanor.iagent.webservice.http.Response;
import com.torvanor.iagent.webservice.iHelp.model.CONTEXT;
import com.torvanor.iagent.webservice.iHelp.protocol.CONTEXTApiProtocol;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the FAQ context tree below a root context: POST context?agent=ID with
 * {"context": "<root context name>"}; the answer is the root node, see CONTEXT.fromJson.
 */
public class CONTEXTApi {

    private final CONTEXTApiProtocol delegate;
    /**
     * Created during field initialisation, so it is bound to the looper of the thread that
     * constructs the CONTEXTApi, and delegate callbacks run on that thread.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onDataLoaded(msg);
        }
    };

    public CONTEXTApi(CONTEXTApiProtocol delegate) {
        this.delegate = delegate;
    }

    private void onDataLoaded(Message msg) {
        // Only status 0 leads to parsing; any other value goes to the delegate unchanged.
        int status = msg.arg1;
        if (status == 0) {
            final CONTEXT context = parse((String) msg.obj);
            if (context != null) {
                delegate.onDataReady(context);
            } else {
                // 2 = response could not be parsed
                delegate.onError(2);
            }
        } else {
            delegate.onError(status);
        }
    }

    /**
     * Returns null both for a body that isn't a JSON object and for a tree holding a non-object
     * element, so onDataLoaded reports both as the same error.
     */
    private static CONTEXT parse(String message) {
        final JSONObject jsonObject = Response.parse(message);
        if (jsonObject == null) {
            return null;
        }
        try {
            return CONTEXT.fromJson(jsonObject);
        } catch (JSONException e) {
            return null;
        }
    }

    /**
     * An empty rootContext asks for the server's whole tree.
     */
    public void start(String rootContext) {
        final HashMap<String, String> body = new HashMap<>();
        body.put("context", rootContext);

        final HashMap<String, String> headerFields = new HashMap<>();
        headerFields.put("Content-Type", "application/json");

        // The query string carries only the agent parameter from Configuration; the root context
        // travels in the JSON body built from the map.
        ConnectionManager.newConnection(ConnectionManager.ConnectionSate.IHELP).makePOSTRequest("context?" + Configuration.getAgentParameter(), new JSONObject(body).toString(), headerFields, handler);
    }
}
