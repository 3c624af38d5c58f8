package com.lordalin.de.fonic.ui.home

import android.content.ComponentCallbacks

import com.lordalin.de.fonic.data.campaign.CampaignUseCase

import f3.a_2

import g3.n_2
import g3.v_2

/**
 * Resolves a CampaignUseCase on each invoke, forwarding the optional qualifier and parameters
 * unchanged.
 */
class CampaignUseCaseInjection(private val callbacks: ComponentCallbacks, private val qualifier: V3.a_2?, private val parameters: a_2<*>?) :
    n_2(0), a_2<CampaignUseCase> {
    override operator fun invoke(): CampaignUseCase {
        return H3.a_2.a(callbacks).b(v_2.b(CampaignUseCase::class.java), qualifier, parameters)
    }
}
