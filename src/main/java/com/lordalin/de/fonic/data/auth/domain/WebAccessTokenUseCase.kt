/*
 * Passes the repository's web access token request through with threading set: it is subscribed on
 * the io scheduler and its result is delivered on the Android main thread.
 */
package com.lordalin.de.fonic.data.auth.domain

import com.lordalin.de.fonic.data.auth.api.WebAccessToken
import com.lordalin.de.fonic.data.user.BackendRepository
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class WebAccessTokenUseCase(private val backendRepository: BackendRepository) {

    /**
     * Fetched anew for every link, on the io scheduler; the result arrives on the main thread.
     */
    fun getWebAccessToken(): Single<WebAccessToken> {
        return backendRepository.getWebAccessToken()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
