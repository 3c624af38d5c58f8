/*
 * Wraps a Koin lookup of CampaignUseCase in a no-argument function, so the instance is resolved
 * only when invoke runs, using the callbacks' default scope.
 */
package com.lordalin.de.fonic.ui.home

import android.content.ComponentCallbacks

import com.lordalin.de.fonic.data.campaign.CampaignUseCase

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder

class CampaignUseCaseInjection(private val callbacks: ComponentCallbacks, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: Function0<ParametersHolder>?) :
    Lambda<CampaignUseCase>(0), Function0<CampaignUseCase> {
    override operator fun invoke(): CampaignUseCase {
        // Every call repeats the lookup. A null qualifier selects the unqualified definition. Koin
        // throws if no matching definition exists.
        return callbacks.getDefaultScope().get(Reflection.getOrCreateKotlinClass(CampaignUseCase::class.java), qualifier, parameters)
    }
}
