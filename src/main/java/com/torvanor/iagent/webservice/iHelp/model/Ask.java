/*
 * A model with no fields; an instance carries only its type.
 */
package com.torvanor.iagent.webservice.iHelp.model;

/**
 * Result type of AskApiProtocol; no call delivers it yet.
 */
public class Ask {

    public Ask() {
    }
}
