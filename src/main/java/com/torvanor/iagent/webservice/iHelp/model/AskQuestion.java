/*
 * Data holder whose strings start empty and whose faqs list the constructor creates, so none
 * starts null.
 */
package com.torvanor.iagent.webservice.iHelp.model;

import java.util.ArrayList;

public class AskQuestion {
    public String emotion = "";
    public ArrayList<String> faqs;
    public String response = "";
    public String standardQuestion = "";

    public AskQuestion() {
        faqs = new ArrayList<String>();
    }
}
