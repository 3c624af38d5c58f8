/*
 * Retrofit declaration of the SIM activation call; the Completable only reports success or
 * failure, and any response body is ignored.
 */
package com.lordalin.de.fonic.data.activation.api

import io.reactivex.Completable
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

/**
 * The full URL comes from HostHelper.getSimActivationUrl.
 */
interface ActivationApi {

    @POST
    fun submitSimActivation(@Url url: String, @Body request: SimActivationRequest): Completable
}
