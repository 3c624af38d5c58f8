/*
 * Builds a mutable error model from any throwable, for the UI to read. The static fromThrowable
 * forwards to the Companion. The Companion takes the server's error body from request exceptions
 * and fills fixed defaults for everything else. All four fields stay mutable afterwards through
 * the setters.
 */
package com.lordalin.de.fonic.ui.error;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.data.error.ErrorResponse;
import com.lordalin.de.fonic.data.error.RetrofitException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorMessage {

    public static final Companion Companion = new Companion(null);
    private String message;
    private String userMessage;
    private String errorCode;
    private ErrorKind kind;

    public final String getErrorCode() {
        return this.errorCode;
    }

    public final ErrorKind getKind() {
        return this.kind;
    }

    public final String getMessage() {
        return this.message;
    }

    public final String getUserMessage() {
        return this.userMessage;
    }

    public final void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public final void setKind(ErrorKind errorKind) {
        this.kind = errorKind;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final void setUserMessage(String userMessage) {
        this.userMessage = userMessage;
    }

    @Override
    public String toString() {
        return "ErrorMessage(message=" + this.message + ", userMessage=" + this.userMessage + ", errorCode=" + this.errorCode + ", kind=" + this.kind + ")";
    }

    public static ErrorMessage fromThrowable(Throwable exception) {
        return Companion.fromThrowable(exception);
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The kind always comes from the exception on the request-error path, even when the body
         * cannot be read. The other path always yields UNEXPECTED with empty strings.
         */
        public final ErrorMessage fromThrowable(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            ErrorMessage errorMessage = new ErrorMessage();
            // Only the extension's result is tested against null. The throwable passed in is then
            // cast itself, so it must be a RetrofitException whenever this branch runs.
            if (ExtensionsKt.getRetrofitException(exception) != null) {
                RetrofitException retrofitException = (RetrofitException) exception;
                errorMessage.setKind(retrofitException.getKind());
                // If the error body does not map to ErrorResponse, the three text fields stay null
                // while the kind is still set.
                ErrorResponse errorResponse = retrofitException.getErrorBodyAs(ErrorResponse.class);
                errorMessage.setUserMessage(errorResponse != null ? errorResponse.getUserMessage() : null);
                errorMessage.setMessage(errorResponse != null ? errorResponse.getMessage() : null);
                errorMessage.setErrorCode(errorResponse != null ? errorResponse.getErrorCode() : null);
            } else {
                // Empty strings rather than null, so callers of this branch get non-null text.
                errorMessage.setUserMessage("");
                errorMessage.setKind(ErrorKind.UNEXPECTED);
                errorMessage.setMessage("");
                errorMessage.setErrorCode("");
            }
            return errorMessage;
        }
    }
}
