/*
 * Wraps CampaignRepository so that campaign failures stop here. The read turns any exception into
 * null, and the four reports only log their failures. Both paths rethrow CancellationException
 * first, so coroutine cancellation still reaches the caller.
 */
package com.lordalin.de.fonic.data.campaign

import kotlinx.coroutines.CancellationException
import timber.log.Timber

class CampaignUseCase(private val campaignRepository: CampaignRepository) {

    /**
     * Never throws (except on cancellation): any failure, or no campaign on offer, yields null, so
     * the home screen simply shows no overlay.
     */
    suspend fun getCampaign(): Campaign? {
        return try {
            campaignRepository.getCampaign()
        } catch (e: CancellationException) {
            // This catch comes before the general one because CancellationException is an
            // Exception. Without it, a cancellation would be swallowed and the coroutine would
            // carry on as if nothing happened.
            throw e
        } catch (e: Exception) {
            Timber.d(e, "no campaign")
            null
        }
    }

    /**
     * The overlay reports what the user did with the campaign. These reports are fire-and-forget:
     * a failure is only logged, so the overlay closes either way.
     */
    suspend fun setShown(campaign: Campaign) = report { campaignRepository.setShow(campaign.campaignId) }

    suspend fun setAccepted(campaign: Campaign) = report { campaignRepository.setAccept(campaign.campaignId) }

    suspend fun setDeclined(campaign: Campaign) = report { campaignRepository.setDecline(campaign.campaignId) }

    suspend fun setHidden(campaign: Campaign) = report { campaignRepository.setHide(campaign.campaignId) }

    /**
     * All four reports share this wrapper, which logs at error level, unlike the debug log of the
     * read.
     */
    private suspend fun report(call: suspend () -> Unit) {
        try {
            call()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Timber.e(e, "campaign report failed")
        }
    }
}
