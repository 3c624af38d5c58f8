/*
 * Holds one user's profile and session data: name, MSISDN, access and refresh tokens, auto-login
 * flag, avatar path and a token-invalid flag, all changeable through setters. Creating an instance
 * requires the nested Builder. Callers chain its fluent methods, then build() passes the builder
 * to the public two-argument constructor, which delegates to the private one that copies all seven
 * values. Afterwards the user and the builder hold separate fields, so later builder changes do
 * not reach an existing user. The has* checks reject both null and empty strings, while isValid()
 * tests only for null.
 */
package com.lordalin.de.fonic.data.user;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FonicUser {

    private String name = null;
    private String msisdn = null;
    private String accessToken = null;
    private String refreshToken = null;
    private boolean isAutoLogin = false;
    private String avatarPath = null;
    private boolean tokenInvalid = false;

    /**
     * Reads each value through the builder's getters and does not keep the builder itself, so the
     * two objects keep no link after construction.
     */
    private FonicUser(final Builder builder) {
        this.name = builder.getName();
        this.msisdn = builder.getMsisdn();
        this.accessToken = builder.getAccessToken();
        this.refreshToken = builder.getRefreshToken();
        this.isAutoLogin = builder.getAutoLogin();
        this.avatarPath = builder.getAvatarPath();
        this.tokenInvalid = builder.getTokenInvalid();
    }

    /**
     * The marker is never read; build() passes null for it, and all the work happens in the
     * private constructor.
     */
    public FonicUser(final Builder builder, final DefaultConstructorMarker marker) {
        this(builder);
    }

    /**
     * Returns true only for a non-null, non-empty path; null and "" both give false.
     */
    public final boolean hasAvatar() {
        final String path = this.avatarPath;
        return !(path == null || path.length() == 0);
    }

    public final boolean hasMsisdn() {
        final String number = this.msisdn;
        return !(number == null || number.length() == 0);

    }

    public final boolean hasName() {
        final String name = this.name;
        return !(name == null || name.length() == 0);
    }

    /**
     * Only null counts as missing here, so an MSISDN of "" with both tokens set passes isValid()
     * yet fails hasMsisdn(); name, avatar and the flags play no part.
     */
    public final boolean isValid() {
        return this.msisdn != null && this.accessToken != null && this.refreshToken != null;
    }

    public final String getAccessToken() {
        return this.accessToken;
    }

    public final String getAvatarPath() {
        return this.avatarPath;
    }

    public final String getName() {
        return this.name;
    }

    public final String getRefreshToken() {
        return this.refreshToken;
    }

    public final String getMsisdn() {
        return this.msisdn;
    }

    public final boolean isAutoLogin() {
        return this.isAutoLogin;
    }

    public final void setAutoLogin(final boolean autoLogin) {
        this.isAutoLogin = autoLogin;
    }

    public final void setMsisdn(final String msisdn) {
        this.msisdn = msisdn;
    }

    public final void setName(final String name) {
        this.name = name;
    }

    public final void setAccessToken(final String accessToken) {
        this.accessToken = accessToken;
    }

    public final void setRefreshToken(final String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public final void setAvatarPath(final String avatarPath) {
        this.avatarPath = avatarPath;
    }

    /**
     * The flag is stored on its own: setting it changes neither the tokens nor the result of
     * isValid().
     */
    public final boolean getTokenInvalid() {
        return this.tokenInvalid;
    }

    public final void setTokenInvalid(final boolean tokenInvalid) {
        this.tokenInvalid = tokenInvalid;
    }

    public String toString() {
        return "FonicUser(name=" + this.name + ", msisdn=" + this.msisdn + ", accessToken=" + this.accessToken + ", refreshToken=" + this.refreshToken + ", isAutoLogin=" + this.isAutoLogin + ", avatarPath=" + this.avatarPath + ", tokenInvalid=" + this.tokenInvalid + ")";
    }

    /**
     * Collects values before build(), with every field starting null or false. The fluent methods
     * return this for chaining, the set* methods return nothing, and tokenInvalid can be set only
     * through setTokenInvalid.
     */
    public static final class Builder {

        private String name = null;
        private String msisdn = null;
        private String accessToken = null;
        private String refreshToken = null;
        private boolean autoLogin = false;
        private String avatarPath = null;
        private boolean tokenInvalid = false;

        public final Builder name(final String name) {
            this.name = name;
            return this;
        }

        public final Builder msisdn(final String msisdn) {
            this.msisdn = msisdn;
            return this;
        }

        public final Builder accessToken(final String accessToken) {
            this.accessToken = accessToken;
            return this;
        }

        public final Builder refreshToken(final String refreshToken) {
            this.refreshToken = refreshToken;
            return this;
        }

        public final Builder autoLogin(final boolean autoLogin) {
            this.autoLogin = autoLogin;
            return this;
        }

        public final Builder avatarPath(final String avatarPath) {
            this.avatarPath = avatarPath;
            return this;
        }

        /**
         * Each call makes a new FonicUser from the builder's current values, so one builder can
         * yield several independent users.
         */
        public final FonicUser build() {
            return new FonicUser(this, null);
        }

        public final String getAccessToken() {
            return this.accessToken;
        }

        public final boolean getAutoLogin() {
            return this.autoLogin;
        }

        public final String getAvatarPath() {
            return this.avatarPath;
        }

        public final String getMsisdn() {
            return this.msisdn;
        }

        public final String getName() {
            return this.name;
        }

        public final String getRefreshToken() {
            return this.refreshToken;
        }

        public final boolean getTokenInvalid() {
            return this.tokenInvalid;
        }

        public final void setAccessToken(final String accessToken) {
            this.accessToken = accessToken;
        }

        public final void setAutoLogin(final boolean autoLogin) {
            this.autoLogin = autoLogin;
        }

        public final void setAvatarPath(final String avatarPath) {
            this.avatarPath = avatarPath;
        }

        public final void setMsisdn(final String msisdn) {
            this.msisdn = msisdn;
        }

        public final void setName(final String name) {
            this.name = name;
        }

        public final void setRefreshToken(final String refreshToken) {
            this.refreshToken = refreshToken;
        }

        public final void setTokenInvalid(final boolean tokenInvalid) {
            this.tokenInvalid = tokenInvalid;
        }
    }
}
