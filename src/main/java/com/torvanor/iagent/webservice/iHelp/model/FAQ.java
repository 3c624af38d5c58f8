/*
 * A plain question-and-answer pair whose fields start as "" rather than null.
 */
package com.torvanor.iagent.webservice.iHelp.model;

import java.io.Serializable;

/**
 * One question with its answer; the answer is HTML.
 */
public class FAQ implements Serializable {

    public String question = "";
    public String answer = "";

    public FAQ() {
    }
}
