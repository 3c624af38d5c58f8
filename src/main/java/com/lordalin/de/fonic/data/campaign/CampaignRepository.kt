/*
 * Runs each campaign endpoint call on the IO dispatcher and builds the full URL from HostHelper on
 * every call. One read fetches the campaign on offer. Four write calls report show, accept,
 * decline and hide for a campaign id, each to its own URL.
 */
package com.lordalin.de.fonic.data.campaign

import com.lordalin.de.fonic.data.helper.HostHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CampaignRepository(private val api: CampaignApi) {

    /**
     * Runs on the IO dispatcher; errors, including an empty answer when no campaign is offered,
     * reach the caller as exceptions.
     */
    suspend fun getCampaign(): Campaign {
        return withContext(Dispatchers.IO) {
            api.getCampaign(HostHelper.getCampaignUrl())
        }
    }

    /**
     * Suspends until the call has finished, and any failure propagates to the caller.
     */
    suspend fun setShow(campaignId: String) {
        withContext(Dispatchers.IO) { api.setShow(HostHelper.getCampaignShowUrl(campaignId)) }
    }

    suspend fun setAccept(campaignId: String) {
        withContext(Dispatchers.IO) { api.setAccept(HostHelper.getCampaignAcceptUrl(campaignId)) }
    }

    suspend fun setDecline(campaignId: String) {
        withContext(Dispatchers.IO) { api.setDecline(HostHelper.getCampaignDeclineUrl(campaignId)) }
    }

    suspend fun setHide(campaignId: String) {
        withContext(Dispatchers.IO) { api.setHide(HostHelper.getCampaignHideUrl(campaignId)) }
    }
}
