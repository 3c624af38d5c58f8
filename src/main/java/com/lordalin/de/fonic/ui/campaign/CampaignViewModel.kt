/*
 * Reports what the user did with one campaign to CampaignUseCase. Each call starts its own
 * coroutine in viewModelScope and returns its Job, so the calls run independently and are
 * cancelled when the ViewModel is cleared.
 */
package com.lordalin.de.fonic.ui.campaign

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.lordalin.de.fonic.data.campaign.Campaign
import com.lordalin.de.fonic.data.campaign.CampaignUseCase
import kotlinx.coroutines.launch

class CampaignViewModel(
    private val campaignUseCase: CampaignUseCase,
    val campaign: Campaign
) : ViewModel() {

    fun shown() = viewModelScope.launch { campaignUseCase.setShown(campaign) }

    fun accepted() = viewModelScope.launch { campaignUseCase.setAccepted(campaign) }

    fun declined() = viewModelScope.launch { campaignUseCase.setDeclined(campaign) }

    fun hidden() = viewModelScope.launch { campaignUseCase.setHidden(campaign) }
}
