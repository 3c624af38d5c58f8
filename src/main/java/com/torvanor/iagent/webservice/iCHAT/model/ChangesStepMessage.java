/*
 * Reads the typing flag and the nickname from a JSON string. It is used for change entries that
 * carry a typing status.
 */
package com.torvanor.iagent.webservice.iCHAT.model;

import com.torvanor.iagent.util.Logger;
import com.torvanor.iagent.webservice.http.Response;

import org.json.JSONObject;

public class ChangesStepMessage {

    public String nickname;
    public boolean typing;

    public ChangesStepMessage(String message) {

        initializeData(message);
    }

    /**
     * Any failure is logged and swallowed, so typing stays false and nickname stays null, or keeps
     * whatever was read before the error.
     */
    public void initializeData(String message) {
        JSONObject jsonobj;

        try {
            jsonobj = new JSONObject(message);
            typing = Response.getPropertyBoolean("typing", jsonobj);
            nickname = Response.getPropertyString("nickname", jsonobj);
        } catch (Exception e) {
            Logger.log("Error Parsing JSON");
        }

    }

}
