/*
 * Turns the JSON array of chat changes into an ordered list of ChangeStep objects. The list is
 * final and only ever appended to.
 */
package com.torvanor.iagent.webservice.iCHAT.model;

import com.torvanor.iagent.util.Logger;
import com.torvanor.iagent.webservice.http.Response;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Changes {

    public final List<ChangeStep> changeSteps = new ArrayList<>();

    /**
     * Each array element becomes one ChangeStep, added in array order. Calling this again appends
     * to the steps already in the list.
     */
    public void initializeData(JSONArray jarray) {
        try {
            for (int i = 0; i < jarray.length(); i++) {
                JSONObject obj = jarray.getJSONObject(i);
                final ChangeStep changeStep = new ChangeStep();
                changeStep.type = Response.getPropertyString("type", obj);

                changeStep.chatId = Response.getPropertyString("chatId", obj, true);
                changeStep.token = Response.getPropertyString("token", obj, true);
                changeStep.chatstepType = Response.getPropertyInt("chatstepType", obj, true);
                changeStep.timestamp = Response.getPropertyString("timestamp", obj, true);
                changeStep.origin = Response.getPropertyString("origin", obj, true);
                changeStep.nickname = Response.getPropertyString("nickname", obj, true);
                changeStep.message = Response.getPropertyString("message", obj, true);
                changeStep.data = Response.getPropertyString("data", obj, true);
                changeSteps.add(changeStep);
            }

        } catch (JSONException e) {
            Logger.log("Error Parsing JSON");
        }

    }

}
