/*
 * Retrofit endpoint that loads the user's campaign list from a full URL supplied at call time.
 */
package com.lordalin.de.fonic.data.campaign.api

import io.reactivex.Observable
import retrofit2.http.GET
import retrofit2.http.Url

interface CampaignApi {
    @GET
    fun getUserCampaignOffers(@Url url: String): Observable<List<Campaign>>
}
