/*
 * Defers fetching RatingUseCase from the Koin default scope of the given component callbacks until
 * this zero-argument function is invoked.
 */
package com.lordalin.de.fonic.ui.home

import android.content.ComponentCallbacks

import com.lordalin.de.fonic.data.rating.RatingUseCase

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder

class RatingUseCaseInjection(private val callbacks: ComponentCallbacks, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: Function0<ParametersHolder>?) :
    Lambda<RatingUseCase>(0), Function0<RatingUseCase> {
    override operator fun invoke(): RatingUseCase {
        // Whether repeated calls return the same instance depends on how RatingUseCase is declared
        // in Koin, since each call performs a fresh lookup.
        return callbacks.getDefaultScope().get(Reflection.getOrCreateKotlinClass(RatingUseCase::class.java), qualifier, parameters)
    }
}
