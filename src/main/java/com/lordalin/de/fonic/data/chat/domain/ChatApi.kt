/*
 * Retrofit interface with one GET for chat availability; it takes its full URL through @Url and
 * answers with an Observable.
 */
package com.lordalin.de.fonic.data.chat.domain

import com.lordalin.de.fonic.data.chat.api.ChatAvailabilityResponse
import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

/**
 * The full URL comes from HostHelper.getChatAvailabilityUrl.
 */
interface ChatApi {

    @GET
    fun getChatAvailability(@Url url: String): Observable<ChatAvailabilityResponse>
}
