package com.lordalin.de.fonic.data.error;

import com.lordalin.de.fonic.ui.error.ErrorKind;

import g3.g_2;
import g3.m_2;

import java.io.IOException;
import java.lang.annotation.Annotation;

import okhttp3.ResponseBody;

import retrofit2.K_2;
import retrofit2.L_2;
import retrofit2.k_2;

import timber.log.Timber;

/**
 * One exception type for HTTP, network and unexpected failures, told apart by the kind field.
 */
public final class RetrofitException extends RuntimeException {
    public static final Companion Companion = new Companion(null);
    private final ErrorKind kind;
    private final K_2<?> response;
    /**
     * Stays 0 when there is no response, as for network and unexpected errors.
     */
    private int responseCode;
    private final L_2 retrofit;
    private final String url;

    public static final class Companion {
        public Companion(g_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        public final RetrofitException httpError(String str, K_2<?> response, L_2 retrofit) {
            m_2.e(str, "url");
            m_2.e(response, "response");
            m_2.e(retrofit, "retrofit");
            // The message joins the response's two values with a space, for example "404 Not
            // Found".
            String str2 = response.b() + " " + response.g();
            ErrorKind errorKind = ErrorKind.HTTP;
            return new RetrofitException(str2, str, response, errorKind, null, retrofit);
        }

        /**
         * No URL, response or converter is kept, so getErrorBodyAs always returns null for this
         * kind.
         */
        public final RetrofitException networkError(IOException iOException) {
            m_2.e(iOException, "exception");
            return new RetrofitException(iOException.getMessage(), null, null, ErrorKind.NETWORK, iOException, null);
        }

        public final RetrofitException unexpectedError(Throwable th) {
            m_2.e(th, "exception");
            return new RetrofitException(th.getMessage(), null, null, ErrorKind.UNEXPECTED, th, null);
        }
    }

    public RetrofitException(String str, String str2, K_2<?> response, ErrorKind errorKind, Throwable th, L_2 retrofit) {
        super(str, th);
        m_2.e(errorKind, "kind");
        this.url = str2;
        this.response = response;
        this.kind = errorKind;
        this.retrofit = retrofit;
        // Only HTTP errors carry a response, so only they set a nonzero responseCode.
        if (response != null) {
            this.responseCode = response.b();
        }
    }

    /**
     * Returns null when there is no error body, no converter, or the conversion throws an
     * IOException, which is logged rather than rethrown.
     */
    public final <T> T getErrorBodyAs(Class<T> cls) {
        m_2.e(cls, "type");
        K_2<?> response = this.response;
        T result = null;
        if ((response != null ? response.d() : null) == null) {
            return null;
        }
        L_2 retrofit = this.retrofit;
        k_2 converterResponseBodyConverter = retrofit != null ? retrofit.h(cls, new Annotation[0]) : null;
        if (converterResponseBodyConverter != null) {
            try {
                ResponseBody responseBodyErrorBody = this.response.d();
                // The earlier check has already ensured the error body is not null here.
                m_2.b(responseBodyErrorBody);
                result = (T) converterResponseBodyConverter.a(responseBodyErrorBody);
            } catch (IOException e) {
                Timber.a.n(e, "Error converting error response");
            }
        }
        return result;
    }

    public final ErrorKind getKind() {
        return this.kind;
    }

    public final K_2<?> getResponse() {
        return this.response;
    }

    public final int getResponseCode() {
        return this.responseCode;
    }

    public final String getUrl() {
        return this.url;
    }
}
