/*
 * Finds contexts in the FAQ tree by name. buildSuggestionList starts a recursive walk that adds
 * every node passing the filter, each parent before its sub contexts.
 */
package com.torvanor.iagent.util;

import com.torvanor.iagent.webservice.iHelp.model.CONTEXT;

import java.util.ArrayList;
import java.util.List;

/**
 * Looks up entries of the cached FAQ context tree for a search suggestion.
 */
public class SearchSuggestion {

    public enum Filter {
        /**
         * Contexts whose contextName equals the given id.
         */
        ContextIdFilter
    }

    public SearchSuggestion() {
    }

    /**
     * Walks the tree depth first, the root included; empty when nothing matches or root is null.
     */
    public List<?> buildSuggestionList(CONTEXT root, String id, Filter filter) {
        // Typed as CONTEXT here, although callers get the list as List<?>.
        List<CONTEXT> result = new ArrayList<>();
        collect(root, id, filter, result);
        return result;
    }

    private static void collect(CONTEXT context, String id, Filter filter, List<CONTEXT> result) {
        if (context == null) {
            return;
        }
        // A node matches when its contextName equals id exactly, case included.
        if (filter == Filter.ContextIdFilter && context.contextName.equals(id)) {
            result.add(context);
        }
        for (CONTEXT sub : context.subContexts) {
            collect(sub, id, filter, result);
        }
    }
}
