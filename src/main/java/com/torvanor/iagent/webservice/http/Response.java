/*
 * Static readers over org.json that turn missing or malformed data into null, "", 0 or false,
 * unless a mandatory flag asks for an exception instead. A caller first turns the body into a
 * JSONObject with parse, then reads fields from it. The mandatory String reader only adds a
 * presence test before delegating to the lenient one.
 */
package com.torvanor.iagent.webservice.http;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lenient readers over org.json: a missing key gives null for objects and arrays and "" for
 * strings, so callers check once instead of catching.
 */
public final class Response {

    /**
     * Private, so the class is used only through its static methods.
     */
    private Response() {
    }

    /**
     * Null when the text is null, empty or not a JSON object.
     */
    public static JSONObject parse(String json) {
        if (json == null || json.isEmpty()) {
            return null;
        }
        try {
            return new JSONObject(json);
        } catch (JSONException e) {
            return null;
        }
    }

    public static JSONObject getPropertyObject(String key, JSONObject jo) {
        return jo.optJSONObject(key);
    }

    public static JSONArray getPropertyArray(String key, JSONObject jo) {
        return jo.optJSONArray(key);
    }

    /**
     * "" for a missing key or a JSON null; numbers and booleans come back as their text, e.g. 16
     * as "16".
     */
    public static String getPropertyString(String key, JSONObject jo) {
        // isNull is true both for an absent key and for an explicit JSON null, so either case
        // returns "" before optString is reached.
        if (jo.isNull(key)) {
            return "";
        }
        return jo.optString(key, "");
    }

    /**
     * With mandatory set, a missing key is a malformed object and throws.
     */
    public static String getPropertyString(String key, JSONObject jo, boolean mandatory) throws JSONException {
        if (mandatory && !jo.has(key)) {
            throw new JSONException("missing " + key);
        }
        return getPropertyString(key, jo);
    }

    /**
     * 0 for a missing or non-numeric value unless mandatory, which throws instead.
     */
    public static int getPropertyInt(String key, JSONObject jo, boolean mandatory) throws JSONException {
        if (mandatory) {
            // getInt throws JSONException when the key is missing or its value can't be read as a
            // number, which is what a mandatory caller gets.
            return jo.getInt(key);
        }
        return jo.optInt(key, 0);
    }

    public static boolean getPropertyBoolean(String key, JSONObject jo) {
        return jo.optBoolean(key, false);
    }
}
