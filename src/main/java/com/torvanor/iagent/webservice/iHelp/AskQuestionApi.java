/*
 * Sends a free-text question to the IHELP service and returns the parsed answer. start posts
 * {"text": ...} to "ask/?" with the agent parameter added. The reply comes back through the
 * handler as a Message with a status in arg1 and the body in obj. onDataLoaded parses the body
 * into an AskQuestion and hands it to the delegate, or reports an error code.
 */
package com.torvanor.iagent.webservice.iHelp;

import android.os.Handler;
import android.os.Message;

import com.torvanor.iagent.configuration.Configuration;
import com.torvanor.iagent.util.Logger;
import com.torvanor.iagent.webservice.http.ConnectionManager;
import com.torvanor.iagent.webservice.http.Response;
import com.torvanor.iagent.webservice.iHelp.model.AskQuestion;
import com.torvanor.iagent.webservice.iHelp.protocol.AskQuestionApiProtocol;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class AskQuestionApi {

    private final AskQuestionApiProtocol delegate;
    private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onDataLoaded(msg);
        }
    };

    public AskQuestionApi(AskQuestionApiProtocol delegate) {
        this.delegate = delegate;
    }

    /**
     * Status 0 leads to parsing. A null parse result becomes error 2, and any nonzero status is
     * forwarded unchanged.
     */
    private void onDataLoaded(Message msg) {
        int status = msg.arg1;
        if (status == 0) {
            String answer = (String) msg.obj;
            final AskQuestion askQuestion = parse(answer);
            if (askQuestion != null) {
                delegate.onDataReady(askQuestion);
            } else {
                // 2 = response could not be parsed
                delegate.onError(2);
            }
        } else {
            delegate.onError(status);
        }
    }

    /**
     * The answer is null only when Response.parse returns null. A missing or malformed "faqs"
     * array is logged, and the answer is still returned with the FAQ strings read before the
     * failure. For example, if the third FAQ entry cannot be read, the answer carries two FAQs.
     */
    private static AskQuestion parse(String message) {
        final JSONObject jsonObject = Response.parse(message);
        final AskQuestion askQuestion = new AskQuestion();
        if (jsonObject != null) {
            askQuestion.emotion = Response.getPropertyString("emotion", jsonObject);
            askQuestion.response = Response.getPropertyString("response", jsonObject);
            askQuestion.standardQuestion = Response.getPropertyString("standardQuestion", jsonObject);
            final JSONArray faqs;
            try {
                faqs = Response.getPropertyArray("faqs", jsonObject);
                for (int i = 0; i < faqs.length(); i++) {
                    askQuestion.faqs.add(faqs.getString(i));
                }
            } catch (Exception e) {
                Logger.log("Wrong Json Format");
            }
            return askQuestion;
        }
        return null;
    }

    /**
     * The JSON body has the single key "text". The agent parameter follows "ask/?" directly in the
     * query string.
     */
    public void start(String text) {
        final HashMap<String, String> body = new HashMap<>();
        body.put("text", text);

        final HashMap<String, String> headerFields = new HashMap<>();
        headerFields.put("Content-Type", "application/json");
        headerFields.put("Content-Transfer-Encoding", "gzip");

        ConnectionManager.newConnection(ConnectionManager.ConnectionSate.IHELP).makePOSTRequest("ask/?" + Configuration.getAgentParameter(), new JSONObject(body).toString(), headerFields, handler);
    }
}
