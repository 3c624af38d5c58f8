/*
 * Collects the string keys for localized texts as public constants, so a typo in a key name fails
 * at compile time instead of passing silently as a wrong literal. The class holds no state or
 * methods, and being final with a private constructor it can be neither extended nor instantiated.
 * Each value is the constant name with underscores turned into dots, so ERROR_API holds
 * "ERROR.API"; the one exception is MAILCONTACT_ATTACHMENT_LABEL, whose value is
 * "MAILCONTACT.ATTACHMENTS".
 */
package com.torvanor.iagent.configuration;

public final class LocalizationKeys {

    /**
     * Private so that no instance can be created; the class is only a holder for its static
     * constants.
     */
    private LocalizationKeys() {
        // hide constructor
    }

    /**
     * Static final Strings set from literals are compile-time constants, which Java inlines into
     * every class that reads them, so changing a value here needs those classes recompiled as
     * well.
     */
    public static final String ERROR_API = "ERROR.API";
    /**
     * Keys with the VIRTUALADVISOR prefix are distinct strings from the similarly named
     * MAILCONTACT and CHAT navigation bar keys, so each feature's title can be translated on its
     * own.
     */
    public static final String VIRTUALADVISOR_NAVIGATIONBAR_TITLE = "VIRTUALADVISOR.NAVIGATIONBAR.TITLE";
    public static final String VIRTUALADVISOR_NAVIGATIONBAR_CLOSEBUTTON_TITLE = "VIRTUALADVISOR.NAVIGATIONBAR.CLOSEBUTTON.TITLE";
    /**
     * This back-button key has no feature prefix and is a separate string from
     * FAQCENTRE.NAVIGATIONBAR.BACKBUTTON.TITLE further down.
     */
    public static final String NAVIGATIONBAR_BACKBUTTON_TITLE = "NAVIGATIONBAR.BACKBUTTON.TITLE";
    /**
     * The three CONNECTION.ERROR keys form a title, message and button set, the same shape as the
     * MAILCONTACT.SUCCESS and MAILCONTACT.INVALID.DATA.ALERT groups.
     */
    public static final String CONNECTION_ERROR_TITLE = "CONNECTION.ERROR.TITLE";
    public static final String CONNECTION_ERROR_MESSAGE = "CONNECTION.ERROR.MESSAGE";
    public static final String CONNECTION_ERROR_BUTTON = "CONNECTION.ERROR.BUTTON";

    /**
     * The ANSWER keys nest one level deeper per part of the answer, for example
     * FAQCENTRE.ANSWER.ANSWERS.DONATE.HELPFUL sits under FAQCENTRE.ANSWER.ANSWERS.
     */
    public static final String FAQCENTRE_NAVIGATIONBAR_TITLE = "FAQCENTRE.NAVIGATIONBAR.TITLE";
    public static final String FAQCENTRE_NAVIGATIONBAR_BACKBUTTON_TITLE = "FAQCENTRE.NAVIGATIONBAR.BACKBUTTON.TITLE";
    public static final String FAQCENTRE_CONTEXTS_SECTIONHEADER = "FAQCENTRE.CONTEXTS.SECTIONHEADER";
    public static final String FAQCENTRE_QUESTIONS_SECTIONHEADER = "FAQCENTRE.QUESTIONS.SECTIONHEADER";
    public static final String FAQCENTRE_SEARCH_SECTIONHEADER = "FAQCENTRE.SEARCH.SECTIONHEADER";
    public static final String FAQCENTRE_SEARCH_RESULT_EMPTY = "FAQCENTRE.SEARCH.RESULT.EMPTY";
    public static final String FAQCENTRE_ANSWER_SECTIONHEADER = "FAQCENTRE.ANSWER.SECTIONHEADER";
    public static final String FAQCENTRE_ANSWER_QUESTION_SECTIONHEADER = "FAQCENTRE.ANSWER.QUESTION.SECTIONHEADER";
    public static final String FAQCENTRE_ANSWER_ANSWERS_SECTIONHEADER = "FAQCENTRE.ANSWER.ANSWERS.SECTIONHEADER";
    public static final String FAQCENTRE_ANSWER_ANSWERS_DONATEHEADER = "FAQCENTRE.ANSWER.ANSWERS.DONATEHEADER";
    public static final String FAQCENTRE_ANSWER_ANSWERS_DONATE_NOTHELPFUL = "FAQCENTRE.ANSWER.ANSWERS.DONATE.NOTHELPFUL";
    public static final String FAQCENTRE_ANSWER_ANSWERS_DONATE_HELPFUL = "FAQCENTRE.ANSWER.ANSWERS.DONATE.HELPFUL";
    public static final String FAQCENTRE_ANSWER_ANSWERS_DONATE_THANKYOU = "FAQCENTRE.ANSWER.ANSWERS.DONATE.THANKYOU";
    public static final String FAQCENTRE_ANSWER_INFO_SECTIONHEADER = "FAQCENTRE.ANSWER.INFO.SECTIONHEADER";

    public static final String MAILCONTACT_NAVIGATIONBAR_TITLE = "MAILCONTACT.NAVIGATIONBAR.TITLE";
    public static final String MAILCONTACT_NAVIGATIONBAR_CLOSEBUTTON_TITLE = "MAILCONTACT.NAVIGATIONBAR.CLOSEBUTTON.TITLE";
    public static final String MAILCONTACT_EMAIL = "MAILCONTACT.EMAIL";
    public static final String MAILCONTACT_SUBJECT = "MAILCONTACT.SUBJECT";
    public static final String MAILCONTACT_MESSAGE = "MAILCONTACT.MESSAGE";
    /**
     * The constant name and its value differ here: code reading this field gets
     * "MAILCONTACT.ATTACHMENTS", so searching for a dotted form of the name finds nothing.
     */
    public static final String MAILCONTACT_ATTACHMENT_LABEL = "MAILCONTACT.ATTACHMENTS";
    public static final String MAILCONTACT_SENDBUTTON_TITLE = "MAILCONTACT.SENDBUTTON.TITLE";
    public static final String MAILCONTACT_SEND = "MAILCONTACT.SEND";
    public static final String MAILCONTACT_SENDING = "MAILCONTACT.SENDING";
    public static final String MAILCONTACT_SUCCESS_TITLE = "MAILCONTACT.SUCCESS.TITLE";
    public static final String MAILCONTACT_SUCCESS_MESSAGE = "MAILCONTACT.SUCCESS.MESSAGE";
    public static final String MAILCONTACT_SUCCESS_BUTTON = "MAILCONTACT.SUCCESS.BUTTON";
    public static final String MAILCONTACT_ERROR_TITLE = "MAILCONTACT.ERROR.TITLE";
    public static final String MAILCONTACT_ERROR_BUTTON = "MAILCONTACT.ERROR.BUTTON";
    public static final String MAILCONTACT_INVALID_DATA_ALERT_TITLE = "MAILCONTACT.INVALID.DATA.ALERT.TITLE";
    public static final String MAILCONTACT_INVALID_DATA_ALERT_MESSAGE = "MAILCONTACT.INVALID.DATA.ALERT.MESSAGE";
    public static final String MAILCONTACT_INVALID_DATA_ALERT_BUTTON = "MAILCONTACT.INVALID.DATA.ALERT.BUTTON";

    public static final String CHAT_NAVIGATIONBAR_TITLE = "CHAT.NAVIGATIONBAR.TITLE";
    public static final String CHAT_NAVIGATIONBAR_CLOSEBUTTON_TITLE = "CHAT.NAVIGATIONBAR.CLOSEBUTTON.TITLE";
    public static final String CHAT_CREATE = "CHAT.CREATE";
    public static final String CHAT_WEBRTC_CREATE = "CHAT.WEBRTC.CREATE";
    public static final String CHAT_WAITFOR_AGENT = "CHAT.WAITFOR.AGENT";
    public static final String CHAT_STARTED = "CHAT.STARTED";
    public static final String CHAT_CLOSED = "CHAT.CLOSED";
    public static final String CHAT_CLOSED_BYAGENT = "CHAT.CLOSED.BYAGENT";
    public static final String CHAT_AGENT_UNAVAILABLE = "CHAT.AGENT.UNAVAILABLE";
    public static final String CHAT_AGENT_NOTFOUND = "CHAT.AGENT.NOTFOUND";
    public static final String CHAT_AGENT_LEFT = "CHAT.AGENT.LEFT";
    public static final String CHAT_TOPIC_CHANGED = "CHAT.TOPIC.CHANGED";
    /**
     * The four OPENVIDEO keys give a title, a message and two button labels, START and CANCEL.
     */
    public static final String CHAT_ALERT_OPENVIDEO_TITLE = "CHAT.ALERT.OPENVIDEO.TITLE";
    public static final String CHAT_ALERT_OPENVIDEO_MESSAGE = "CHAT.ALERT.OPENVIDEO.MESSAGE";
    public static final String CHAT_ALERT_OPENVIDEO_START = "CHAT.ALERT.OPENVIDEO.START";
    public static final String CHAT_ALERT_OPENVIDEO_CANCEL = "CHAT.ALERT.OPENVIDEO.CANCEL";
    public static final String CHAT_MISSING_PERMISSION = "CHAT.MISSING.PERMISSION";
    public static final String CHAT_CUSTOMER_BLOCK = "CHAT.CUSTOMER.BLOCK";
    public static final String CHAT_TECH_ERROR = "CHAT.TECH.ERROR";
}
