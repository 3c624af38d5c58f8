/*
 * Sends a filtered FAQ query to the IHELP connection and hands the parsed list, or an error
 * status, to an FAQsApiProtocol delegate. start posts the four filter values with handler as the
 * reply target. The reply Message carries a status in arg1 and the body in obj. onDataLoaded
 * checks the status, and parse turns the body into a FAQs with one FAQ per array element, in array
 * order.
 */
package com.torvanor.iagent.webservice.iHelp;

import android.os.Handler;
import android.os.Message;

import com.torvanor.iagent.configuration.Configuration;
import com.torvanor.iagent.webservice.http.ConnectionManager;
import com.torvanor.iagent.webservice.http.Response;
import com.torvanor.iagent.webservice.iHelp.model.FAQ;
import com.torvanor.iagent.webservice.iHelp.model.FAQs;
import com.torvanor.iagent.webservice.iHelp.protocol.FAQsApiProtocol;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lists FAQs: POST faqs?agent=ID with {"id", "standardQuestion", "context", "text"}; empty values
 * don't filter. The answer is {"faqs": [{"question", "answer"}]}.
 */
public class FAQsApi {

    private final FAQsApiProtocol delegate;
    /**
     * Bound to the looper of the thread that constructs the FAQsApi, so delegate callbacks arrive
     * on that thread.
     */
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onDataLoaded(msg);
        }
    };

    public FAQsApi(FAQsApiProtocol delegate) {
        this.delegate = delegate;
    }

    private void onDataLoaded(Message msg) {
        // Only status 0 leads to parsing; other statuses go straight to onError.
        int status = msg.arg1;
        if (status == 0) {
            final FAQs faqs = parse((String) msg.obj);
            if (faqs != null) {
                delegate.onDataReady(faqs);
            } else {
                // 2 = response could not be parsed
                delegate.onError(2);
            }
        } else {
            delegate.onError(status);
        }
    }

    private static FAQs parse(String message) {
        final JSONObject jsonObject = Response.parse(message);
        if (jsonObject == null) {
            return null;
        }
        final FAQs faqs = new FAQs();
        // A body without a "faqs" array is not an error: the null check in the loop condition
        // skips the loop, and the delegate gets an empty FAQs.
        final JSONArray array = Response.getPropertyArray("faqs", jsonObject);
        try {
            for (int i = 0; array != null && i < array.length(); i++) {
                // getJSONObject throws when an element is not an object, so one bad element
                // discards the whole result and parse returns null.
                JSONObject jo = array.getJSONObject(i);
                FAQ faq = new FAQ();
                faq.question = Response.getPropertyString("question", jo);
                // Missing or JSON-null fields become "", so every FAQ added has non-null question
                // and answer.
                faq.answer = Response.getPropertyString("answer", jo);
                faqs.faqs.add(faq);
            }
        } catch (JSONException e) {
            return null;
        }
        return faqs;
    }

    /**
     * id: one FAQ by its id; standardQuestion: the FAQ with exactly this question; contextName:
     * the FAQs of a leaf context; searchText: the FAQs whose question contains it.
     */
    public void start(String id, String standardQuestion, String contextName, String searchText) {
        final HashMap<String, String> body = new HashMap<>();
        body.put("id", id);
        body.put("standardQuestion", standardQuestion);
        body.put("context", contextName);
        body.put("text", searchText);

        final HashMap<String, String> headerFields = new HashMap<>();
        headerFields.put("Content-Type", "application/json");

        // The agent parameter goes in the query string, and the filters travel only in the JSON
        // body.
        ConnectionManager.newConnection(ConnectionManager.ConnectionSate.IHELP).makePOSTRequest("faqs?" + Configuration.getAgentParameter(), new JSONObject(body).toString(), headerFields, handler);
    }
}
