/*
 * Holds the JSON key names that Configuration and Localization read, so both use the same
 * spelling.
 */
package com.torvanor.iagent.configuration;

public final class ConfigurationKeys {

    /**
     * The private constructor stops instantiation from outside, because the class only carries
     * constants.
     */
    private ConfigurationKeys() {}

    /**
     * Section keys. AGENTCONF names the agent array inside the iHELP section, not a top-level key.
     */
    public static final String SERVER = "server";
    public static final String IHELP_CONF = "iHELP_configuration";
    public static final String IMAIL_CONF = "iMAIL_configuration";
    public static final String ICHAT_CONF = "iCHAT_configuration";
    public static final String LOCALIZATIONCONF = "localization";
    public static final String STYLECONF = "style";
    public static final String AGENTCONF = "configuration";

    /**
     * Fields of each agent entry, and of each localization entry and its translation list.
     */
    public static final String AGENTID = "agentId";
    public static final String LANGUAGE = "language";
    public static final String COUNTRY = "country";
    public static final String KEY = "key";
    public static final String TRANSLATION = "translation";
    public static final String VALUE = "value";
    public static final String QUESTION_NUMBER = "questionNumber";

    /**
     * Fields of each server section. apiKey is read only for the iMAIL section.
     */
    public static final String HOSTNAME = "hostname";
    public static final String PORT = "port";
    public static final String PATH = "path";
    public static final String ROOTCONTEXTID = "faqRootContextId";
    public static final String IMAILAPIKEY = "apiKey";
}
