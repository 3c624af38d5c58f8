/*
 * Holds the FAQ list of one answer; the list reference is final.
 */
package com.torvanor.iagent.webservice.iHelp.model;

import java.util.ArrayList;
import java.util.List;

public class FAQs {

    public final List<FAQ> faqs = new ArrayList<>(0);

    public FAQs() {
    }
}
