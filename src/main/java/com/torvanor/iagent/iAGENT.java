/*
 * Process-wide holder of the SDK's state. A single shared instance carries the configuration, the
 * language, the locale change flag and the cached FAQ context, and it offers the connection error
 * toast.
 */
package com.torvanor.iagent;

import android.content.Context;
import android.widget.Toast;

import com.torvanor.iagent.configuration.Configuration;
import com.torvanor.iagent.webservice.iHelp.model.CONTEXT;

/**
 * Shared state of the SDK. The host sets the configuration before it opens a screen:
 * iAGENT.sharedInstance.configuration = new Configuration(context, "iagent.json").
 */
public class iAGENT {

    public static iAGENT sharedInstance = new iAGENT();

    public Configuration configuration;
    /**
     * Empty until a configuration with a localization block is parsed; then the device language.
     */
    public String lang = "";
    /**
     * While true, AnswersActivity finishes itself when resumed.
     */
    public boolean localeChanged;
    /**
     * The FAQ context tree, cached by the first SearchActivity whose fetch succeeds; null until
     * then.
     */
    public CONTEXT context;

    /**
     * Shows the localized connection error with the code, e.g. "CONNECTION.ERROR.MESSAGE (404)".
     */
    public static void showError(int errorCode, Context context) {
        // Requires the configuration and its localization to be set. The error code is appended in
        // parentheses.
        String msg = sharedInstance.configuration.localization.getLoclizedString("CONNECTION.ERROR.MESSAGE");
        Toast.makeText(context, msg + " (" + errorCode + ")", Toast.LENGTH_LONG).show();
    }
}
