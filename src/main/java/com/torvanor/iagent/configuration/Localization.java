/*
 * Holds translations for the current language in a key-to-text map filled by parseLocalization.
 * getLoclizedString looks a key up and falls back to the key itself.
 */
package com.torvanor.iagent.configuration;

import com.torvanor.iagent.iAGENT;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

public class Localization {

    private final Map<String, String> localizationMap;

    public Localization() {
        this.localizationMap = new HashMap<>(0);
    }

    /**
     * Returns the input unchanged when no translation was loaded, so an unknown key "Send" comes
     * back as "Send".
     */
    public String getLoclizedString(String msg) {
        if (localizationMap.containsKey(msg)) {
            return localizationMap.get(msg);
        }
        return msg;
    }

    void parseLocalization(JSONArray loarray) {
        for (int i = 0, size = loarray.length(); i < size; i++) {
            try {
                String key = loarray.getJSONObject(i).getString(ConfigurationKeys.KEY);
                JSONArray translationObjects = loarray.getJSONObject(i).getJSONArray(ConfigurationKeys.TRANSLATION);

                for (int j = 0, size2 = translationObjects.length(); j < size2; j++) {
                    String language = translationObjects.getJSONObject(j).getString(ConfigurationKeys.LANGUAGE);
                    String value = translationObjects.getJSONObject(j).getString(ConfigurationKeys.VALUE);
                    // Only values whose language matches iAGENT's current lang, ignoring case, are
                    // kept, so "DE" matches "de". A later match for the same key overwrites the
                    // earlier one.
                    if (language.equalsIgnoreCase(iAGENT.sharedInstance.lang)) {
                        localizationMap.put(key, value);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

    }
}
