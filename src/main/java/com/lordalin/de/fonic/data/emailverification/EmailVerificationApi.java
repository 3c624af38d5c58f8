/*
 * Retrofit endpoint that sends a POST to a caller-supplied URL as a suspending call returning
 * Unit.
 */
package com.lordalin.de.fonic.data.emailverification;

import kotlin.Unit;

import retrofit2.http.POST;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface EmailVerificationApi {

    @POST
    Object resendVerificationMail(@Url String url, Continuation<? super Unit> continuation);
}
