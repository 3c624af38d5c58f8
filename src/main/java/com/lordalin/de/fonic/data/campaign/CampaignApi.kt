package com.lordalin.de.fonic.data.campaign

import e4.f_2
import e4.p_2
import e4.t_2
import e4.y_2

interface CampaignApi {

    /**
     * The full endpoint comes from the url argument, and the campaign channel defaults to "app"
     * when not given.
     */
    @f_2
    suspend fun getCampaign(
        @y_2 url: String,
        @t_2("campaignChannel") campaignChannel: String = "app"
    ): Campaign

    @p_2
    suspend fun setShow(@y_2 url: String): T2.p_2

    @p_2
    suspend fun setAccept(@y_2 url: String): T2.p_2

    @p_2
    suspend fun setDecline(@y_2 url: String): T2.p_2

    @p_2
    suspend fun setHide(@y_2 url: String): T2.p_2
}
