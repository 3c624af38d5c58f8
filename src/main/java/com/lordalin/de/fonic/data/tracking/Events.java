/*
 * Lists the named tracking events. Each constant carries the string that toString returns, so
 * string conversion gives the text, not the constant name.
 */
package com.lordalin.de.fonic.data.tracking;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Events {
    /**
     * Text and name can differ: TOPUP_BANKACCOUNT prints "CHARGING_VIA_BANKACCOUNT", while the
     * chat and rating constants print their own names.
     */
    TOPUP_BANKACCOUNT("CHARGING_VIA_BANKACCOUNT"),
    TOPUP_VOUCHER("TOPUP_VIA_CHARGING_TOKEN"),
    TOPUP_AUTO_BALANCE_DRIVEN("AUTOMATIC_CHARGING"),
    TOPUP_AUTO_MONTHLY_DRIVEN("MONTHLY_CHARGING"),
    TOPUP_COMFORT("TOPUP_COMFORT"),
    /**
     * The widget, voucher-input and shortcut texts are lower-case, unlike the upper-case texts of
     * the other events.
     */
    WIDGET_OPEN("widget_open_app"),
    WIDGET_LOAD("widget_load"),
    WIDGET_ADD("widget_add"),
    WIDGET_REMOVE("widget_remove"),
    VOUCHER_VOICE_INPUT("topup_voucher_voice"),
    VOUCHER_CAMERA_SCAN_INPUT("topup_voucher_camera"),
    SHORTCUT_USED("shortcut_used"),


    CHAT_START("CHAT_START"),

    RATING_DIALOG_OPENED("RATING_DIALOG_OPENED"),
    RATING_DIALOG_GOOD_CLICKED("RATING_DIALOG_GOOD_CLICKED"),
    RATING_DIALOG_BAD_CLICKED("RATING_DIALOG_BAD_CLICKED"),
    RATING_DIALOG_CANCELLED("RATING_DIALOG_CANCELLED"),

    RATING_STORE_DIALOG_OPENED("RATING_STORE_DIALOG_OPENED"),
    RATING_STORE_DIALOG_YES_CLICKED("RATING_STORE_DIALOG_YES_CLICKED"),
    RATING_STORE_DIALOG_NO_CLICKED("RATING_STORE_DIALOG_NO_CLICKED"),

    RATING_FEEDBACK_DIALOG_OPENED("RATING_FEEDBACK_DIALOG_OPENED"),
    RATING_FEEDBACK_DIALOG_NO_CLICKED("RATING_FEEDBACK_DIALOG_NO_CLICKED"),
    RATING_FEEDBACK_DIALOG_YES_CLICKED("RATING_FEEDBACK_DIALOG_YES_CLICKED");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String text;

    private Events(String text) {
        this.text = text;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    /**
     * Overridden so concatenation and logging yield the text; name() still gives the constant
     * name.
     */
    @Override
    public String toString() {
        return this.text;
    }
}
