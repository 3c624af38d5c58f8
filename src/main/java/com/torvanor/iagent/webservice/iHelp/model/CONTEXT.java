/*
 * Models one node of a context tree and builds whole trees from JSON by recursion. fromJson reads
 * each node's names through Response's lenient readers and calls itself for every element of
 * "subContexts". The nesting depth of the answer therefore sets the recursion depth. Missing names
 * become "".
 */
package com.torvanor.iagent.webservice.iHelp.model;

import com.torvanor.iagent.webservice.http.Response;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A node of the FAQ context tree. contextName is the id the server knows it by; a node without
 * sub-contexts is a leaf that holds questions.
 */
public class CONTEXT implements Serializable {

    public String contextName = "";
    public String displayName = "";
    /**
     * Never null after construction; fromJson only appends to it, and a node read without
     * "subContexts" keeps it empty.
     */
    public List<CONTEXT> subContexts = new ArrayList<>(0);

    public CONTEXT() {
    }

    /**
     * Falls back to the context name when the server sends no display name.
     */
    public String getDisplayName() {
        return displayName.isEmpty() ? contextName : displayName;
    }

    /**
     * Reads {"contextName", "displayName", "subContexts": [ ...same shape... ]}.
     */
    public static CONTEXT fromJson(JSONObject jo) throws JSONException {
        CONTEXT context = new CONTEXT();
        context.contextName = Response.getPropertyString("contextName", jo);
        context.displayName = Response.getPropertyString("displayName", jo);
        JSONArray subs = Response.getPropertyArray("subContexts", jo);
        if (subs != null) {
            for (int i = 0; i < subs.length(); i++) {
                // getJSONObject throws if an element isn't an object, which aborts the whole tree,
                // not just this branch.
                context.subContexts.add(fromJson(subs.getJSONObject(i)));
            }
        }
        return context;
    }
}
