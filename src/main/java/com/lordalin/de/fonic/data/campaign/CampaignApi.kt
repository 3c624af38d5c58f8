/*
 * Retrofit interface that fetches a campaign and reports show, accept, decline and hide actions,
 * each as a suspending call to a full URL given by the caller.
 */
package com.lordalin.de.fonic.data.campaign

import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

interface CampaignApi {

    /**
     * campaignChannel defaults to app and is sent as a query parameter.
     */
    @GET
    suspend fun getCampaign(
        @Url url: String,
        @Query("campaignChannel") campaignChannel: String = "app"
    ): Campaign

    @PUT
    suspend fun setShow(@Url url: String): Unit

    @PUT
    suspend fun setAccept(@Url url: String): Unit

    @PUT
    suspend fun setDecline(@Url url: String): Unit

    @PUT
    suspend fun setHide(@Url url: String): Unit
}
