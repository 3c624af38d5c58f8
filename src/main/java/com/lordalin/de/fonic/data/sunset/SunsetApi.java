/*
 * Retrofit suspend call that fetches a SunsetResponse from a URL the caller supplies in full.
 */
package com.lordalin.de.fonic.data.sunset;

import retrofit2.http.GET;
import retrofit2.http.Url;

import kotlin.coroutines.Continuation;

public interface SunsetApi {

    @GET
    Object getStatus(@Url final String url, final Continuation<? super SunsetResponse> $completion);
}
