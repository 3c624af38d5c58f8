/*
 * Wraps the user campaign request so that the network call runs on the IO scheduler and its
 * results arrive on the Android main thread, ready for UI code.
 */
package com.lordalin.de.fonic.data.campaign.domain

import com.lordalin.de.fonic.data.campaign.api.Campaign
import com.lordalin.de.fonic.data.user.UserApi
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class CampaignUseCase(
    private val userApi: UserApi
) {
    fun getUserCampaignOffers(): Observable<List<Campaign>> = userApi.getUserCampaignOffers()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
