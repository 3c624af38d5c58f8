/*
 * Callback pair delivering a CONTEXT result or an integer error code.
 */
package com.torvanor.iagent.webservice.iHelp.protocol;

import com.torvanor.iagent.webservice.iHelp.model.CONTEXT;

public interface CONTEXTApiProtocol {
    void onDataReady(CONTEXT chatTrans);
    void onError(int errorCode);
}
