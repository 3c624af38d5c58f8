/*
 * Mutable holder of three nullable error texts: a code, a technical message and a message meant
 * for the user. Any of them may stay null, and the setters can fill them in after construction.
 */
package com.lordalin.de.fonic.data.error;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ErrorResponse {
    private String errorCode;
    private String message;
    private String userMessage;

    public ErrorResponse() {
        this(null, null, null, 7, null);
    }

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getUserMessage() {
        return this.userMessage;
    }

    public final void setErrorCode(String str) {
        this.errorCode = str;
    }

    public final void setMessage(String str) {
        this.message = str;
    }

    public final void setUserMessage(String str) {
        this.userMessage = str;
    }

    public String toString() {
        return "ErrorResponse(errorCode=" + this.errorCode + ", message=" + this.message + ", userMessage=" + this.userMessage + ")";
    }

    public ErrorResponse(String errorCode, String message, String userMessage) {
        this.errorCode = errorCode;
        this.message = message;
        this.userMessage = userMessage;
    }

    /**
     * Bit 1 nulls errorCode, bit 2 nulls message and bit 4 nulls userMessage. The no-argument
     * constructor passes 7, so all three start null, while mask 5 would keep only message.
     */
    public ErrorResponse(String errorCode, String message, String userMessage, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? null : errorCode, (mask & 2) != 0 ? null : message, (mask & 4) != 0 ? null : userMessage);
    }
}
