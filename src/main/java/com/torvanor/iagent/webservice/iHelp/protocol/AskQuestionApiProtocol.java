/*
 * Callback pair delivering an AskQuestion result or an integer error code.
 */
package com.torvanor.iagent.webservice.iHelp.protocol;

import com.torvanor.iagent.webservice.iHelp.model.AskQuestion;

public interface AskQuestionApiProtocol {
    void onDataReady(AskQuestion askQuestion);
    void onError(int errorCode);
}
