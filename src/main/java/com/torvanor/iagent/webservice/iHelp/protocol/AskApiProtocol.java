/*
 * Callback pair delivering an Ask result or an integer error code.
 */
package com.torvanor.iagent.webservice.iHelp.protocol;

import com.torvanor.iagent.webservice.iHelp.model.Ask;

public interface AskApiProtocol {
    void onDataReady(Ask chatTrans);
    void onError(int errorCode);
}
