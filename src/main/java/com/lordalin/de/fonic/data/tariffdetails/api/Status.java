/*
 * Result codes that Gson maps from the snake_case strings in each annotation, so a JSON value of
 * already_active becomes ALREADY_ACTIVE.
 */
package com.lordalin.de.fonic.data.tariffdetails.api;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import com.google.gson.annotations.SerializedName;

public enum Status {
    @SerializedName("none")
    NONE,
    @SerializedName("balance_insufficient")
    BALANCE_INSUFFICIENT,
    @SerializedName("wrong_sim_card_status")
    WRONG_SIM_CARD_STATUS,
    @SerializedName("sepa_mandate_in_verification")
    SEPA_MANDATE_IN_VERIFICATION,
    @SerializedName("already_active")
    ALREADY_ACTIVE,
    @SerializedName("in_activation")
    IN_ACTIVATION;

    /**
     * Built once from values(), so every getEntries call returns this same list instead of a fresh
     * array.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
