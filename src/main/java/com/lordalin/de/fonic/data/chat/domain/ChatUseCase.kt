/*
 * Builds the chat availability URL from HostHelper and calls ChatApi with it. The request is
 * subscribed on the io scheduler, and results are delivered on the Android main thread.
 */
package com.lordalin.de.fonic.data.chat.domain

import com.lordalin.de.fonic.data.chat.api.ChatAvailabilityResponse
import com.lordalin.de.fonic.data.helper.HostHelper
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ChatUseCase(private val chatApi: ChatApi) {

    /**
     * Each call makes a new request; the help screen polls it while it is shown.
     */
    fun getChatAvailability(): Observable<ChatAvailabilityResponse> {
        // The URL is computed when this method runs, not when the stream is subscribed.
        return chatApi.getChatAvailability(HostHelper.getChatAvailabilityUrl())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
