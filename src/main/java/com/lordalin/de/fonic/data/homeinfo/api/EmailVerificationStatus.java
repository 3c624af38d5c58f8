/*
 * Email verification states, each bound by Gson to its lower-case JSON string such as "pending";
 * getEntries exposes the constants as a Kotlin EnumEntries list.
 */
package com.lordalin.de.fonic.data.homeinfo.api;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum EmailVerificationStatus {
    @SerializedName("none")
    NONE,
    @SerializedName("unverified")
    UNVERIFIED,
    @SerializedName("pending")
    PENDING,
    @SerializedName("verified")
    VERIFIED;

    private static final EnumEntries<EmailVerificationStatus> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<EmailVerificationStatus> getEntries() {
        return $ENTRIES;
    }
}
