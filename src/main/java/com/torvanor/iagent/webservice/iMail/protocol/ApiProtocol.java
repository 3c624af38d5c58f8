/*
 * Mail-send callback: onDataReady on success, onError with the code otherwise.
 */
package com.torvanor.iagent.webservice.iMail.protocol;

public interface ApiProtocol {
    void onDataReady();
    void onError(int errorCode);
}
