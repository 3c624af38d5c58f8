/*
 * Immutable row data for one stored login: its number, an optional display name and avatar path,
 * whether it is the active login, and whether its token is invalid. Only msisdn is checked for
 * null. LoginAdapter hides a null or empty name and shows a default avatar for a null or empty
 * path.
 */
package com.lordalin.de.fonic.ui.account.multiuser.list;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LoginItem {
    private final String name;
    private final String msisdn;
    private final boolean isActive;
    private final String imagePath;
    private final boolean isTokenInvalid;

    public final String getImagePath() {
        return this.imagePath;
    }

    public final String getMsisdn() {
        return this.msisdn;
    }

    public final String getName() {
        return this.name;
    }

    public final boolean isActive() {
        return this.isActive;
    }

    public final boolean isTokenInvalid() {
        return this.isTokenInvalid;
    }

    public LoginItem(String name, @NotNull String msisdn, boolean isActive, String imagePath, boolean isTokenInvalid) {
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        this.name = name;
        this.msisdn = msisdn;
        this.isActive = isActive;
        this.imagePath = imagePath;
        this.isTokenInvalid = isTokenInvalid;
    }
}
