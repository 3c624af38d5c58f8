/*
 * Debug and error log lines under one tag. String.valueOf turns a null message into the text null.
 */
package com.torvanor.iagent.util;

import android.util.Log;

public final class Logger {

    private static final String TAG = "iAGENT";

    private Logger() {
    }

    public static void log(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void error(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
