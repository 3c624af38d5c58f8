package com.lordalin.de.fonic.data.campaign.api

import b.a.l
import retrofit2.http.GET
import retrofit2.http.Url

interface CampaignApi {
    @GET
    fun getUserCampaignOffers(@Url url: String): l<List<Campaign>>
}
