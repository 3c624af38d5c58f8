/*
 * Retrofit interface for the campaign endpoints. Each method gets its full URL at call time
 * through @Url, so no path is fixed here, and each returns an RxJava stream.
 */
package com.lordalin.de.fonic.data.attractify.api

import io.reactivex.Completable
import io.reactivex.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface AttractifyApi {

    @POST
    fun identify(@Url url: String, @Body identify: Identify): Completable

    @GET
    fun userCampaignToken(@Url url: String): Observable<CampaignToken>

    @POST
    fun actions(@Url url: String, @Body actions: Actions): Observable<List<Action>>

    @POST
    fun act(@Url url: String, @Body act: Act): Observable<ActResponse>

    @POST
    fun track(@Url url: String, @Body track: Track): Completable
}
