package com.lordalin.de.fonic.data.sunset;

import e4.HttpGet;
import e4.Url;

import kotlin.coroutines.Continuation;

/**
 * Suspending call: the full URL comes with each call, and the result arrives through the
 * continuation.
 */
public interface SunsetApi {

    @HttpGet
    Object getStatus(@Url final String url, final Continuation<? super SunsetResponse> $completion);
}
