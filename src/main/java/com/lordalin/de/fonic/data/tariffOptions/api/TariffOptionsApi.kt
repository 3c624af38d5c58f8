/*
 * Retrofit interface that fetches tariff options from a URL the caller gives on each call.
 */
package com.lordalin.de.fonic.data.tariffOptions.api

import io.reactivex.Observable

import retrofit2.http.GET
import retrofit2.http.Url

interface TariffOptionsApi {

    @GET
    fun getTariffOptions(@Url url: String): Observable<TariffOptionsResponse>
}
