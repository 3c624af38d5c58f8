/*
 * Mail contact options: a preset email, empty by default, and two flags for the email field and
 * for attachments, both on by default.
 */
package com.torvanor.iagent.configuration;

import java.io.Serializable;

public class CustomiAGENTConfiguration implements Serializable {
    public String mailContactEmailInput = "";
    public boolean mailContactEmailInputEnabled = true;
    public boolean mailContactAttachmentsEnabled = true;
}
