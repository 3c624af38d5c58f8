/*
 * Holds the chat id and token that come back when a chat is started.
 */
package com.torvanor.iagent.webservice.iCHAT.model;

public class StartNewChat {

    public String token = "";
    public String chatId = "";

    public StartNewChat() {

    }

}
