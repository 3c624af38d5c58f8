/*
 * Retrofit interface with one GET whose full URL the caller supplies through @Url.
 */
package com.lordalin.de.fonic.data.bookablecontent.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The full URL is passed on each call.
 */
interface BookableContentApi {

    @GET
    fun getBookableContent(@Url url: String): Observable<BookableContentResponse>
}
