/*
 * Unchecked exception that sorts failed Retrofit calls into three ErrorKind values and keeps what
 * each kind needs later. HTTP failures keep the url, the response and the Retrofit instance, so
 * getErrorBodyAs can turn the error body into a typed object with Retrofit's own converters.
 * Network and unexpected failures keep only the original throwable as cause, and take their
 * message from it. The status code is copied from the response at construction and stays 0 when
 * there is none.
 */
package com.lordalin.de.fonic.data.error;

import com.lordalin.de.fonic.ui.error.ErrorKind;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.Converter;

import timber.log.Timber;

public final class RetrofitException extends RuntimeException {
    public static final Companion Companion = new Companion(null);
    private final ErrorKind kind;
    private final Response<?> response;
    /**
     * The only field that is not final; it holds 0 unless the constructor was given a response.
     */
    private int responseCode;
    private final Retrofit retrofit;
    private final String url;

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final RetrofitException httpError(String url, Response<?> response, Retrofit retrofit) {
            Intrinsics.checkNotNullParameter(url, "url");
            Intrinsics.checkNotNullParameter(response, "response");
            Intrinsics.checkNotNullParameter(retrofit, "retrofit");
            // The message is the status code and the reason phrase, e.g. code 404 with message Not
            // Found gives 404 Not Found.
            String message = response.code() + " " + response.message();
            ErrorKind errorKind = ErrorKind.HTTP;
            return new RetrofitException(message, url, response, errorKind, null, retrofit);
        }

        public final RetrofitException networkError(IOException iOException) {
            Intrinsics.checkNotNullParameter(iOException, "exception");
            // The message may be null when the IOException has none, and with no response or
            // retrofit stored, getErrorBodyAs on this exception returns null.
            return new RetrofitException(iOException.getMessage(), null, null, ErrorKind.NETWORK, iOException, null);
        }

        public final RetrofitException unexpectedError(Throwable exception) {
            Intrinsics.checkNotNullParameter(exception, "exception");
            return new RetrofitException(exception.getMessage(), null, null, ErrorKind.UNEXPECTED, exception, null);
        }
    }

    // Static forms of the Companion factories, as @JvmStatic gives them, for Kotlin callers.
    public static RetrofitException httpError(String url, Response<?> response, Retrofit retrofit) {
        return Companion.httpError(url, response, retrofit);
    }

    public static RetrofitException networkError(IOException exception) {
        return Companion.networkError(exception);
    }

    public static RetrofitException unexpectedError(Throwable exception) {
        return Companion.unexpectedError(exception);
    }

    public RetrofitException(String message, String url, Response<?> response, ErrorKind kind, Throwable cause, Retrofit retrofit) {
        // The message and cause go to RuntimeException first, and a null kind is rejected right
        // after.
        super(message, cause);
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.url = url;
        this.response = response;
        this.kind = kind;
        this.retrofit = retrofit;
        if (response != null) {
            this.responseCode = response.code();
        }
    }

    /**
     * Returns null when there is no error body or no Retrofit instance; otherwise it converts the
     * raw error body into type with the converter that Retrofit provides for it.
     */
    public final <T> T getErrorBodyAs(Class<T> type) {
        Intrinsics.checkNotNullParameter(type, "type");
        Response<?> response = this.response;
        T result = null;
        if ((response != null ? response.errorBody() : null) == null) {
            return null;
        }
        Retrofit retrofit = this.retrofit;
        // An empty annotation array asks Retrofit for its plain converter for the type.
        Converter converter = retrofit != null ? retrofit.responseBodyConverter(type, new Annotation[0]) : null;
        if (converter != null) {
            try {
                ResponseBody errorBody = this.response.errorBody();
                Intrinsics.checkNotNull(errorBody);
                result = (T) converter.convert(errorBody);
            } catch (IOException e) {
                Timber.Forest.e(e, "Error converting error response");
            }
        }
        return result;
    }

    public final ErrorKind getKind() {
        return this.kind;
    }

    public final Response<?> getResponse() {
        return this.response;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final String getUrl() {
        return this.url;
    }
}
