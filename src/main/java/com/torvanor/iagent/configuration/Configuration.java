/*
 * Builds the settings from a JSON object, which is either read from an app asset or passed in
 * directly. parse gives the server section to parseServerConfig, which picks an agent and builds
 * https URLs for three services, and then fills Style and Localization. The URLs, agent id and
 * question number are static, so all instances share them and the latest parse overwrites them.
 * The instance keeps only the style, localization, root context and iHelp host.
 */
package com.torvanor.iagent.configuration;

import android.content.Context;
import android.content.res.AssetManager;

import com.torvanor.iagent.iAGENT;
import com.torvanor.iagent.util.Logger;
import com.torvanor.iagent.webservice.http.ConnectionManager;
import com.torvanor.iagent.webservice.http.Response;

import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Configuration {

    /**
     * Default paths and port, used when a server section leaves a value empty.
     */
    private final static String iHelpDefaultPath = "/nmIQ/rest/iq/";
    private final static String iMailPathExtension = "mails";
    private final static String iMailDefaultPath = "/api/";
    private final static String iChatDefaultPath = "/chatRest/";
    private final static String defaultPort = "443";
    /**
     * Set by parseAgent and reset on every parse. An empty value means no agent was chosen.
     */
    private static String agentId = "";
    public static String questionNumber = "";
    public static boolean ignoreSSL;
    public String faqRootContext = "";

    public final Style style;
    public final Localization localization;

    public static String iCHATCategory;

    private final Context context;
    public static Boolean iCHATCobrowse = false;

    private String iHelpHostname;
    public static String iHelpUrl;
    public static String iMailUrl;
    public static String iChatUrl;
    public static String iCHATChannel = "VIDEO";

    /**
     * Returns a query fragment such as "agent=42" for agent id 42. If no agent is set it returns
     * an empty string, so callers can omit the fragment.
     */
    public static String getAgentParameter(){
        if(Configuration.agentId.isEmpty()) return "";
        return "agent=" + Configuration.agentId;
    }

    public Configuration(Context context, String configurationFileName) {
        style = new Style();
        localization = new Localization();

        this.context = context;
        JSONObject jo = loadFile(configurationFileName);
        parse(jo);
    }

    public Configuration(Context context, JSONObject jo) {
        this.style = new Style();
        this.localization = new Localization();

        this.context = context;

        parse(jo);
    }

    private JSONObject loadFile(String filename) {
        String json;
        try {
            AssetManager am = context.getAssets();
            json = ConnectionManager.inputstreamToString(am.open(filename));
        } catch (IOException e) {
            Logger.log("Configuration file '" + filename + "' not found");
            // A missing asset is logged and its content taken as an empty string, which is still
            // handed to Response.parse.
            json = "";
        }
        return Response.parse(json);
    }

    private void parse(JSONObject jo) {
        // A null object leaves style and localization at their defaults and the static URLs
        // unchanged.
        if (jo == null) {
            Logger.log("Cannot parse json configuraion file");
            return;
        }

        // Cleared first, so a configuration without a matching agent does not keep the id from an
        // earlier parse.
        agentId = "";

        JSONObject server = Response.getPropertyObject(ConfigurationKeys.SERVER, jo);
        if(server != null) {
            parseServerConfig(server);
        }

        JSONObject sjo = Response.getPropertyObject(ConfigurationKeys.STYLECONF, jo);
        if (sjo != null) {
            style.parseStyle(sjo);
        }

        JSONArray localization = Response.getPropertyArray(ConfigurationKeys.LOCALIZATIONCONF, jo);
        if (localization != null) {
            // The language must be set before parseLocalization, which keeps only translations for
            // it. It is refreshed from the device locale when it is empty or when a locale change
            // was flagged.
            if (iAGENT.sharedInstance.lang.isEmpty() || iAGENT.sharedInstance.localeChanged) {
                iAGENT.sharedInstance.lang = Locale.getDefault().getLanguage();
            }
            this.localization.parseLocalization(localization);
        }
    }

    /**
     * Indexes agent entries by "country-language" and tries the exact pair, then the country
     * alone, then the language alone. For country "DE" and language "de" the keys tried are
     * "DE-de", "DE-" and "-de", and the last one matches an entry whose country is empty. Later
     * entries with the same key replace earlier ones.
     */
    private void parseAgent(JSONArray jsonArray) {
        try {
            Map<String, JSONObject> agents = new HashMap<>(0);
            for (int i = 0, size = jsonArray.length(); i < size; i++) {
                JSONObject agent = jsonArray.getJSONObject(i);
                // getString throws when agentId is absent, and the catch below then stops parsing
                // all remaining entries.
                String id = agent.getString(ConfigurationKeys.AGENTID);
                if (id != null) {
                    String key = Response.getPropertyString(ConfigurationKeys.COUNTRY, agent) + "-" + Response.getPropertyString(ConfigurationKeys.LANGUAGE, agent);
                    agents.put(key, agent);
                }
            }

            String countrySet = context.getResources().getConfiguration().locale.getCountry();
            String languageSet = context.getResources().getConfiguration().locale.getLanguage();
            String key = countrySet + "-" + languageSet;

            JSONObject selectedAgent = null;
            if (agents.get(key) != null) {
                selectedAgent = agents.get(key);
            } else if (agents.get(countrySet + "-") != null) {
                selectedAgent = agents.get(countrySet + "-");
            } else if (agents.get("-" + languageSet) != null) {
                selectedAgent = agents.get("-" + languageSet);
            }

            // With no match, the agent id stays empty, while questionNumber and faqRootContext
            // keep their previous values.
            if (selectedAgent != null) {
                Configuration.questionNumber = Response.getPropertyString(ConfigurationKeys.QUESTION_NUMBER, selectedAgent);
                Configuration.agentId = Response.getPropertyString(ConfigurationKeys.AGENTID, selectedAgent);
                this.faqRootContext = Response.getPropertyString(ConfigurationKeys.ROOTCONTEXTID, selectedAgent);
            }

            Logger.log("Agent '" + Configuration.agentId + "' selected");
        } catch (JSONException e) {
            Logger.error("Agent Array parsing error");
        }
    }

    private void parseServerConfig(JSONObject server) {
        JSONObject iHelpConfig = Response.getPropertyObject(ConfigurationKeys.IHELP_CONF, server);
        if (iHelpConfig != null) {
            JSONArray agents = Response.getPropertyArray(ConfigurationKeys.AGENTCONF, iHelpConfig);
            if (agents != null) {
                parseAgent(agents);
            }

            String port = Response.getPropertyString(ConfigurationKeys.PORT, iHelpConfig);
            if (port.isEmpty()) {
                port = defaultPort;
            }

            iHelpHostname = Response.getPropertyString(ConfigurationKeys.HOSTNAME, iHelpConfig);
            String path = Response.getPropertyString(ConfigurationKeys.PATH, iHelpConfig);
            if (path.isEmpty()) {
                path = iHelpDefaultPath;
            }
            iHelpUrl = "https://" + iHelpHostname + ":" + port + path;
        }

        JSONObject iMailConfig = Response.getPropertyObject(ConfigurationKeys.IMAIL_CONF, server);
        if(iMailConfig != null) {
            String port = Response.getPropertyString(ConfigurationKeys.PORT, iMailConfig);
            if (port.isEmpty()) {
                port = defaultPort;
            }
            String path = Response.getPropertyString(ConfigurationKeys.PATH, iMailConfig);
            if (path.isEmpty()) {
                path = iMailDefaultPath;
            }
            String apiKey = Response.getPropertyString(ConfigurationKeys.IMAILAPIKEY, iMailConfig);
            String hostname = Response.getPropertyString(ConfigurationKeys.HOSTNAME, iMailConfig);
            iMailUrl = "https://" + hostname + ":" + port + path + iMailPathExtension + "?apiKey=" + apiKey;
        }

        JSONObject iChatConfig = Response.getPropertyObject(ConfigurationKeys.ICHAT_CONF, server);
        if(iChatConfig != null) {
            String port = Response.getPropertyString(ConfigurationKeys.PORT, iChatConfig);
            if (port.isEmpty()) {
                port = defaultPort;
            }
            String path = Response.getPropertyString(ConfigurationKeys.PATH, iChatConfig);
            if (path.isEmpty()) {
                path = iChatDefaultPath;
            }

            String hostname = Response.getPropertyString(ConfigurationKeys.HOSTNAME, iChatConfig);
            iChatUrl = "https://" + hostname + ":" + port + path;
        }
    }

    /**
     * Uses the stored iHelp host with the default port and a fixed document path, whatever port
     * was configured.
     */
    public String getTestConnectionUrl() {
        return "https://" + this.iHelpHostname + ":" + defaultPort + "/nmIQ/api/doc/api.raml";
    }
}
