/*
 * Callback pair delivering a FAQs result or an integer error code.
 */
package com.torvanor.iagent.webservice.iHelp.protocol;

import com.torvanor.iagent.webservice.iHelp.model.FAQs;

public interface FAQsApiProtocol {
    void onDataReady(FAQs faqs_response);
    void onError(int errorCode);
}
