/*
 * Turns a number and a code into a SimActivationRequest and sends it to the activation URL. The
 * returned Completable is cold, so nothing is sent until the caller subscribes, and every
 * subscription sends the request again.
 */
package com.lordalin.de.fonic.data.activation.domain

import com.lordalin.de.fonic.data.activation.api.ActivationApi
import com.lordalin.de.fonic.data.activation.api.SimActivationRequest
import com.lordalin.de.fonic.data.helper.HostHelper
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ActivationUseCase(private val activationApi: ActivationApi) {

    /**
     * Runs on the io scheduler and completes on the main thread, so the caller may update views.
     */
    fun submitSimActivation(msisdn: String, activationCode: String): Completable {
        // Errors also arrive on the main thread.
        return activationApi.submitSimActivation(
            HostHelper.getSimActivationUrl(),
            SimActivationRequest(msisdn, activationCode)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
