package com.lordalin.de.fonic.data.campaign.domain

import b.a.a.b.a_2
import b.a.l
import com.lordalin.de.fonic.data.campaign.api.Campaign
import com.lordalin.de.fonic.data.user.UserApi

class CampaignUseCase(
    private val userApi: UserApi
) {
    fun getUserCampaignOffers(): l<List<Campaign>> = userApi.getUserCampaignOffers()
        .subscribeOn(b.a.i.a_2.b())
        .observeOn(a_2.a())
}
