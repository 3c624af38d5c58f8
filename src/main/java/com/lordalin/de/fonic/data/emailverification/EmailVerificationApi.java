package com.lordalin.de.fonic.data.emailverification;

import T2.p_2;

import e4.o_2;
import e4.y_2;

import kotlin.coroutines.Continuation;

/**
 * The request URL is passed in whole by the caller rather than built from a base URL.
 */
public interface EmailVerificationApi {

    @o_2
    Object resendVerificationMail(@y_2 String url, Continuation<? super p_2> continuation);
}
