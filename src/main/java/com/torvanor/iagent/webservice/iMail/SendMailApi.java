/*
 * Builds a multipart/form-data body from sender, cc, subject, body and key/value info, then posts
 * it with attachments through ConnectionManager. Failed validation calls delegate.onError at once
 * (3 for a bad sender or cc, 4 for no body) and sends nothing. The result returns as a Message to
 * the handler, which reports arg1 zero as success.
 */
package com.torvanor.iagent.webservice.iMail;

import android.os.Handler;
import android.os.Message;

import com.torvanor.iagent.util.Util;
import com.torvanor.iagent.webservice.http.ConnectionManager;
import com.torvanor.iagent.webservice.iMail.protocol.ApiProtocol;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SendMailApi {

    private final ApiProtocol delegate;

    /**
     * Set once per instance and shared by the Content-Type header and every part.
     */
    private final String boundary;
    public static final String LINE_FEED = "\r\n";


    public SendMailApi(ApiProtocol delegate) {
        super();
        this.delegate = delegate;
        boundary = "---------------------------" + System.currentTimeMillis();
    }


    /**
     * Builds one part: name "from" and value "x" give "--" plus boundary, CRLF, the disposition
     * line, an empty CRLF line, then x and CRLF.
     */
    private String addField(String name, String value) {
        String result = "";
        result = result + "--" + boundary;
        String disposition = "Content-Disposition: form-data; name=\"" + name + "\"";
        result = result + LINE_FEED + disposition + LINE_FEED + LINE_FEED;
        result = result + value + LINE_FEED;
        return result;
    }

    private String creatBodyString(String from, String cc, String subject, String bodyText, String bodyHtml, List<String> appVersionInfo) {

        // appVersionInfo holds alternating key/value entries
        String bodyTextAppVersionInfo = "";
        // The list must have even length, since an odd size makes get(i + 1) throw; [app, 1.2, os,
        // 14] gives "app:1.2\nos:14\n".
        int size = appVersionInfo.size();
        for (int i = 0; i < size; i += 2)
            bodyTextAppVersionInfo += appVersionInfo.get(i) + ":" + appVersionInfo.get(i + 1) + "\n";

        if(Util.isValidString(from) && Util.isEmailValid(from)) {
            String contet = "";
            contet = contet + addField("from", from);

            // An empty cc is skipped, but a non-empty invalid one aborts with error 3.
            if(Util.isValidString(cc)) {
                if(Util.isEmailValid(cc)) {
                    contet = contet + addField("cc", cc);
                }else {
                    delegate.onError(3);
                    return null;
                }

            }

            if(Util.isValidString(subject)) {
                contet = contet + addField("subject", subject);
            }

            if(Util.isValidString(bodyText) || Util.isValidString(bodyHtml)) {
                // Only one body part is sent: bodyText wins when both are given, and the version
                // info is prepended to whichever is used.
                if(Util.isValidString(bodyText)){
                    bodyText = bodyTextAppVersionInfo + bodyText;
                    contet = contet + addField("bodyText", bodyText);
                }else if(Util.isValidString(bodyHtml)){
                    bodyHtml =  bodyTextAppVersionInfo + bodyHtml;
                    contet = contet + addField("bodyHtml", bodyHtml);
                }
            }else {
                delegate.onError(4);
                return null;
            }
            return contet;
        }else {
            delegate.onError(3);
            return null;
        }

    }

    private void onDataLoaded(Message msg) {
        int errorcode = msg.arg1;
        // Any non-zero arg1 is passed on unchanged as the error code.
        if (errorcode == 0) {
            delegate.onDataReady();
        } else {
            delegate.onError(errorcode);
        }
    }

   /**
    * A no-argument Handler binds to the Looper of the constructing thread, so create instances on
    * a thread that has one; callbacks run there.
    */
   private final Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            onDataLoaded(msg);
        }
    };

    public void start(String from, String cc, String subject, String bodyText, String bodyHtml, List<String> appVersionInfo, List<File> attachments) {
        String content = creatBodyString(from, cc, subject, bodyText, bodyHtml, appVersionInfo);
        // Validation already reported its error through the delegate.
        if(null == content)
            return;
        Map<String, String> paramsHeader = new HashMap<String, String>(0);
        paramsHeader.put("Content-Type", "multipart/form-data; boundary=" + boundary);
        paramsHeader.put("Accept-Charset", "UTF-8");
        paramsHeader.put("charset", "UTF-8");

        // The handler passed here receives the outcome Message read by onDataLoaded.
        ConnectionManager.newConnection(ConnectionManager.ConnectionSate.IMAIL)
                .makePOSTRequest("", content, attachments, boundary, paramsHeader, handler);
    }

}
