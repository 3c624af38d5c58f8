/*
 * Plain data holder for one chat entry; both flags default to false.
 */
package com.torvanor.iagent.webservice.iHelp.model;

public class ChatMessage {
    public String msg;
    public String timeStamp;
    public boolean remote;

    public boolean isTypingMsg = false;
    public boolean isInfo = false;


    public ChatMessage() {

    }
}
