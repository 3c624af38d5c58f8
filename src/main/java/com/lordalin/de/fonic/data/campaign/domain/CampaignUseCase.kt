package com.lordalin.de.fonic.data.campaign.domain

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import com.lordalin.de.fonic.data.campaign.api.Campaign
import com.lordalin.de.fonic.data.user.UserApi

class CampaignUseCase(
    private val userApi: UserApi
) {
    fun getUserCampaignOffers(): Observable<List<Campaign>> = userApi.getUserCampaignOffers()
        .subscribeOn(io.reactivex.schedulers.Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}
