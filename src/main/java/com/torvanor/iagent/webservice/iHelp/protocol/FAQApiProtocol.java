/*
 * Callback pair delivering a FAQ result or an integer error code.
 */
package com.torvanor.iagent.webservice.iHelp.protocol;

import com.torvanor.iagent.webservice.iHelp.model.FAQ;

public interface FAQApiProtocol {
    void onDataReady(FAQ faq);
    void onError(int errorCode);
}
