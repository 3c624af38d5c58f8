/*
 * Reports a named event to the IHELP service as a POST with no body, with the details carried in
 * the query string. A zero status calls the delegate's onDataReady, and any other status calls
 * onError.
 */
package com.torvanor.iagent.webservice.iHelp;

import android.os.Handler;
import android.os.Message;

import com.torvanor.iagent.configuration.Configuration;
import com.torvanor.iagent.util.Logger;
import com.torvanor.iagent.webservice.http.ConnectionManager;
import com.torvanor.iagent.webservice.iMail.protocol.ApiProtocol;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class EventsApi {

    private final ApiProtocol delegate;
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onDataLoaded(msg);
        }
    };

    public EventsApi(ApiProtocol delegate) {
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
     * Each entry is appended as key=value&, in the map's iteration order. For event "open" with
     * {a=1}, the URL becomes "events/open?a=1&" and then "events/open?a=1&&" followed by the agent
     * parameter. An empty map gives "events/open?&&" followed by the parameter.
     */
    public void start(String event, HashMap<String, String> infos) {
        String url = "events/" + event + "?";
        Iterator it = infos.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry pairs = (Map.Entry) it.next();
            url += pairs.getKey() + "=" + pairs.getValue() + "&";
        }

        Logger.log(url);

        final HashMap<String, String> headerFields = new HashMap<>();
        headerFields.put("Content-Type", "application/json");
        headerFields.put("Content-Transfer-Encoding", "gzip");

        ConnectionManager.newConnection(ConnectionManager.ConnectionSate.IHELP).makePOSTRequest(url + "&" + Configuration.getAgentParameter(), null, headerFields, handler);

    }
}
