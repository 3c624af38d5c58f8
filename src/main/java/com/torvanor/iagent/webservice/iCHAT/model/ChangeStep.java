/*
 * Holds the fields of one chat change, with strings set to "" so they start out non-null.
 */
package com.torvanor.iagent.webservice.iCHAT.model;

public class ChangeStep {

    public String token = "";
    public String chatId = "";
    public int chatstepType;
    public String message = "";

    public String type = "";
    public String timestamp = "";
    public String data = "";
    public String origin = "";
    public String nickname = "";


    public ChangeStep() {

    }

}
