/*
 * Callbacks for showing chat state: setup, errors, info lines, received messages, typing notices
 * and the end of the chat.
 */
package com.torvanor.iagent.webservice.iCHAT.protocol;

public interface ICHATProtocol {

    public void chatInitialized();

    public void showError(int err);

    public void addInfoMsg(String msg);

    public void removeTypingMsg();

    public void chatEnded();

    public void addReceivedMsg(String msg, long timestamp);

    public void addTypingMsg();
}
