/*
 * Holds the colours, font sizes and icon names used by the FAQ centre, mail contact, virtual
 * advisor and chat fields as public mutable fields with built-in defaults, and lets parseStyle
 * overwrite them from a JSON object. Colours are stored as packed ARGB ints produced by
 * Color.parseColor, font sizes as plain ints and icon names as strings. parseStyle looks up keys
 * defined in StyleKeys and only touches a field whose key is present, so a partial JSON object
 * keeps the defaults for everything it omits. Readers see the defaults until parseStyle has run on
 * the instance.
 */
package com.torvanor.iagent.configuration;

import android.graphics.Color;

import com.torvanor.iagent.webservice.http.Response;

import org.json.JSONObject;

/**
 * Only the implicit constructor exists, so each new instance starts from the defaults below and
 * changes only through parseStyle or direct writes to the public fields.
 */
public final class Style {

    /**
     * Initialisers run on every construction; Color.parseColor turns "#RRGGBB" into an int with
     * alpha forced to 0xFF, so "#FFFFFF" becomes 0xFFFFFFFF, which is -1 as a Java int.
     */
    public int faqCentreViewBackgroundColor = Color.parseColor("#FFFFFF");
    public int faqCentreCellBackgroundColor = Color.parseColor("#FFFFFF");
    public int faqCenterSelectedCellBackgroundColor = Color.parseColor("#E0E0E0");
    public int faqCentreDefaultTextColor = Color.parseColor("#000000");
    public int faqCentreContextTextColor = Color.parseColor("#000000");
    public int faqCentreQuestionTextColor = Color.parseColor("#DE391B");
    public int faqCentreAnswerTextColor = Color.parseColor("#000000");
    public int faqCentreSectionHeaderTextColor = Color.parseColor("#888888");
    public int faqCentreDonateButtonsBackgroundColor = Color.parseColor("#DE391B");
    /**
     * Font values are plain ints with no unit attached in this class; 16 stays unless parseStyle
     * gets a string that Integer.parseInt accepts.
     */
    public int faqCentreCellFont = 16;
    public int mailContactViewBackgroundColor = Color.parseColor("#FFFFFF");
    /**
     * Icon names stay as strings and are not resolved to resources here; parseStyle replaces them
     * without any conversion or check.
     */
    public String virtualAdvisorAgentIconName = "agenticon";
    public int virtualAdvisorCellFont = 16;
    public int virtualAdvisorViewBackgroundColor = Color.parseColor("#EBEBF1");
    public int virtualAdvisorAgentMessageBackgroundColor = Color.parseColor("#FC683A");
    public int virtualAdvisorAgentMessageTextColor = Color.parseColor("#000000");
    public int virtualAdvisorUserMessageBackgroundColor = Color.parseColor("#9DA1A9");
    public int virtualAdvisorUserMessageTextColor = Color.parseColor("#000000");
    public String chatAgentIconName = "agenticon";
    public String chatVideoCallIconName = "video_call";
    public String chatRejectCallIconName = "reject_call";
    public int chatCellFont = 16;
    public int chatViewBackgroundColor = Color.parseColor("#EBEBF1");
    public int chatInfoCellBackgroundColor = Color.parseColor("#DDDDDD");
    /**
     * Agent and user timestamp colours start from different defaults and are overridden by
     * separate keys, so setting one leaves the other unchanged.
     */
    public int chatTimestampTextColorForAgentCell = Color.parseColor("#D3D3D3");
    public int chatTimestampTextColorForUserCell = Color.parseColor("#DDDDDD");
    public int chatUserMessageTextColor = Color.parseColor("#000000");
    public int chatAgentMessageBackgroundColor = Color.parseColor("#FC683A");
    public int chatUserMessageBackgroundColor = Color.parseColor("#9DA1A9");
    public int chatAgentMessageTextColor = Color.parseColor("#000000");
    public int chatInfoMessageTextColor = Color.parseColor("#000000");

    /**
     * For each known key found in stylejson, converts the value and stores it in the matching
     * field at once, in the fixed order below. Because assignments are not batched, a failing
     * conversion stops the method midway: Color.parseColor throws IllegalArgumentException for an
     * unknown colour string and Integer.parseInt throws NumberFormatException for text such as
     * "16px", leaving earlier fields updated and later ones unchanged. A null stylejson throws
     * NullPointerException at the first has call. Package-private, so only code in this package
     * can call it.
     */
    void parseStyle(final JSONObject stylejson) {
        // JSONObject.has only checks that the key exists, so a key mapped to JSON null still
        // enters the branch and its value is passed on to getPropertyString.
        if (stylejson.has(StyleKeys.FAQ_CENTRE_VIEW_BACKGROUND_COLOR)) {
            // Color.parseColor also accepts "#AARRGGBB", so a value of "#80FF0000" stores
            // 0x80FF0000, keeping the alpha from the string instead of forcing it to 0xFF.
            faqCentreViewBackgroundColor = Color.parseColor(Response.getPropertyString(StyleKeys.FAQ_CENTRE_VIEW_BACKGROUND_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.FAQ_CENTRE_CELL_BACKGROUND_COLOR)) {
            faqCentreCellBackgroundColor = Color.parseColor(Response.getPropertyString(StyleKeys.FAQ_CENTRE_CELL_BACKGROUND_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.FAQ_CENTER_SELECTED_CELL_BACKGROUND_COLOR)) {
            faqCenterSelectedCellBackgroundColor = Color.parseColor(Response.getPropertyString(StyleKeys.FAQ_CENTER_SELECTED_CELL_BACKGROUND_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.FAQ_CENTRE_DEFAULT_TEXT_COLOR)) {
            faqCentreDefaultTextColor = Color.parseColor(Response.getPropertyString(StyleKeys.FAQ_CENTRE_DEFAULT_TEXT_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.FAQ_CENTRE_CONTEXT_TEXT_COLOR)) {
            faqCentreContextTextColor = Color.parseColor(Response.getPropertyString(StyleKeys.FAQ_CENTRE_CONTEXT_TEXT_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.FAQ_CENTRE_QUESTION_TEXT_COLOR)) {
            faqCentreQuestionTextColor = Color.parseColor(Response.getPropertyString(StyleKeys.FAQ_CENTRE_QUESTION_TEXT_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.FAQ_CENTRE_ANSWER_TEXT_COLOR)) {
            faqCentreAnswerTextColor = Color.parseColor(Response.getPropertyString(StyleKeys.FAQ_CENTRE_ANSWER_TEXT_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.FAQ_CENTRE_SECTION_HEADER_TEXT_COLOR)) {
            faqCentreSectionHeaderTextColor = Color.parseColor(Response.getPropertyString(StyleKeys.FAQ_CENTRE_SECTION_HEADER_TEXT_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.FAQ_CENTRE_DONATE_BUTTONS_BACKGROUND_COLOR)) {
            faqCentreDonateButtonsBackgroundColor = Color.parseColor(Response.getPropertyString(StyleKeys.FAQ_CENTRE_DONATE_BUTTONS_BACKGROUND_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.FAQ_CENTRE_CELL_FONT)) {
            // Example: a value of "18" sets 18, while "18.0" throws NumberFormatException here, so
            // no later key in this method is applied.
            faqCentreCellFont = Integer.parseInt(Response.getPropertyString(StyleKeys.FAQ_CENTRE_CELL_FONT,
                stylejson));
        }
        if (stylejson.has(StyleKeys.MAIL_CONTACT_VIEW_BACKGROUND_COLOR)) {
            mailContactViewBackgroundColor = Color.parseColor(Response.getPropertyString(StyleKeys.MAIL_CONTACT_VIEW_BACKGROUND_COLOR,
                stylejson));
        }
        // Unlike the colour and font branches, the string is stored as returned, so an empty or
        // unfamiliar icon name is accepted here without error.
        if (stylejson.has(StyleKeys.VIRTUAL_ADVISOR_AGENT_ICON_NAME)) {
            virtualAdvisorAgentIconName = Response.getPropertyString(StyleKeys.VIRTUAL_ADVISOR_AGENT_ICON_NAME,
                stylejson);
        }
        if (stylejson.has(StyleKeys.VIRTUAL_ADVISOR_VIEW_BACKGROUND_COLOR)) {
            virtualAdvisorViewBackgroundColor = Color.parseColor(Response.getPropertyString(StyleKeys.VIRTUAL_ADVISOR_VIEW_BACKGROUND_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.VIRTUAL_ADVISOR_AGENT_MESSAGE_BACKGROUND_COLOR)) {
            virtualAdvisorAgentMessageBackgroundColor = Color.parseColor(Response.getPropertyString(StyleKeys.VIRTUAL_ADVISOR_AGENT_MESSAGE_BACKGROUND_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.VIRTUAL_ADVISOR_AGENT_MESSAGE_TEXT_COLOR)) {
            virtualAdvisorAgentMessageTextColor = Color.parseColor(Response.getPropertyString(StyleKeys.VIRTUAL_ADVISOR_AGENT_MESSAGE_TEXT_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.VIRTUAL_ADVISOR_USER_MESSAGE_BACKGROUND_COLOR)) {
            virtualAdvisorUserMessageBackgroundColor = Color.parseColor(Response.getPropertyString(StyleKeys.VIRTUAL_ADVISOR_USER_MESSAGE_BACKGROUND_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.VIRTUAL_ADVISOR_USER_MESSAGE_TEXT_COLOR)) {
            virtualAdvisorUserMessageTextColor = Color.parseColor(Response.getPropertyString(StyleKeys.VIRTUAL_ADVISOR_USER_MESSAGE_TEXT_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.VIRTUAL_ADVISOR_CELL_FONT)) {
            virtualAdvisorCellFont = Integer.parseInt(Response.getPropertyString(StyleKeys.VIRTUAL_ADVISOR_CELL_FONT,
                stylejson));
        }

        // The chat keys are read after the virtual advisor ones; order only matters when a
        // conversion throws, since it decides which fields were already updated.
        if (stylejson.has(StyleKeys.CHAT_AGENT_ICON_NAME)) {
            chatAgentIconName = Response.getPropertyString(StyleKeys.CHAT_AGENT_ICON_NAME,
                stylejson);
        }
        if (stylejson.has(StyleKeys.CHAT_VIDEO_CALL_ICON_NAME)) {
            chatVideoCallIconName = Response.getPropertyString(StyleKeys.CHAT_VIDEO_CALL_ICON_NAME,
                stylejson);
        }
        if (stylejson.has(StyleKeys.CHAT_REJECT_CALL_ICON_NAME)) {
            chatRejectCallIconName = Response.getPropertyString(StyleKeys.CHAT_REJECT_CALL_ICON_NAME,
                stylejson);
        }
        if (stylejson.has(StyleKeys.CHAT_CELL_FONT)) {
            chatCellFont = Integer.parseInt(Response.getPropertyString(StyleKeys.CHAT_CELL_FONT,
                stylejson));
        }
        if (stylejson.has(StyleKeys.CHAT_VIEW_BACKGROUND_COLOR)) {
            chatViewBackgroundColor = Color.parseColor(Response.getPropertyString(StyleKeys.CHAT_VIEW_BACKGROUND_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.CHAT_INFO_CELL_BACKGROUND_COLOR)) {
            chatInfoCellBackgroundColor = Color.parseColor(Response.getPropertyString(StyleKeys.CHAT_INFO_CELL_BACKGROUND_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.CHAT_INFO_MESSAGE_TEXT_COLOR)) {
            chatInfoMessageTextColor = Color.parseColor(Response.getPropertyString(StyleKeys.CHAT_INFO_MESSAGE_TEXT_COLOR,
                stylejson));
        }
        // Agent and user timestamp colours come from two different keys and are never derived from
        // each other.
        if (stylejson.has(StyleKeys.CHAT_TIMESTAMP_TEXT_COLOR_FOR_AGENT_CELL)) {
            chatTimestampTextColorForAgentCell = Color.parseColor(Response.getPropertyString(StyleKeys.CHAT_TIMESTAMP_TEXT_COLOR_FOR_AGENT_CELL,
                stylejson));
        }
        if (stylejson.has(StyleKeys.CHAT_TIMESTAMP_TEXT_COLOR_FOR_USER_CELL)) {
            chatTimestampTextColorForUserCell = Color.parseColor(Response.getPropertyString(StyleKeys.CHAT_TIMESTAMP_TEXT_COLOR_FOR_USER_CELL,
                stylejson));
        }
        if (stylejson.has(StyleKeys.CHAT_USER_MESSAGE_TEXT_COLOR)) {
            chatUserMessageTextColor = Color.parseColor(Response.getPropertyString(StyleKeys.CHAT_USER_MESSAGE_TEXT_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.CHAT_USER_MESSAGE_BACKGROUND_COLOR)) {
            chatUserMessageBackgroundColor = Color.parseColor(Response.getPropertyString(StyleKeys.CHAT_USER_MESSAGE_BACKGROUND_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.CHAT_AGENT_MESSAGE_BACKGROUND_COLOR)) {
            chatAgentMessageBackgroundColor = Color.parseColor(Response.getPropertyString(StyleKeys.CHAT_AGENT_MESSAGE_BACKGROUND_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.CHAT_AGENT_MESSAGE_TEXT_COLOR)) {
            chatAgentMessageTextColor = Color.parseColor(Response.getPropertyString(StyleKeys.CHAT_AGENT_MESSAGE_TEXT_COLOR,
                stylejson));
        }
        if (stylejson.has(StyleKeys.CHAT_INFO_MESSAGE_TEXT_COLOR)) {
            chatInfoMessageTextColor = Color.parseColor(Response.getPropertyString(StyleKeys.CHAT_INFO_MESSAGE_TEXT_COLOR,
                stylejson));
        }
    }
}
