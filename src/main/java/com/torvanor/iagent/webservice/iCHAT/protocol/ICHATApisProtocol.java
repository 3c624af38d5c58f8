/*
 * Callbacks through which the ICHAT API classes deliver parsed results or an int error code.
 */
package com.torvanor.iagent.webservice.iCHAT.protocol;

import com.torvanor.iagent.webservice.iCHAT.model.Changes;
import com.torvanor.iagent.webservice.iCHAT.model.StartNewChat;

public interface ICHATApisProtocol {

    public void onDataReady(int dismisCallID);

    public void onDataReady(StartNewChat startNewChat);

    public void onDataReady(Changes changes);

    public void onDataReady();

    public void onError(int error);

}
