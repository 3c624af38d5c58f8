/*
 * A zero-arity function that defers resolving HomePresenter from Koin until invoke is called,
 * forwarding the stored qualifier and parameters.
 */
package com.lordalin.de.fonic.ui.home

import android.content.ComponentCallbacks

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Reflection

import org.koin.android.ext.android.getDefaultScope
import org.koin.core.parameter.ParametersHolder

class HomePresenterInjection(private val callbacks: ComponentCallbacks, private val qualifier: org.koin.core.qualifier.Qualifier?, private val parameters: Function0<ParametersHolder>?) :
    Lambda<HomePresenter>(0), Function0<HomePresenter> {
    override operator fun invoke(): HomePresenter {
        // The parameter factory, when not null, is passed to Koin to build the presenter's
        // injection parameters.
        return callbacks.getDefaultScope().get(Reflection.getOrCreateKotlinClass(HomePresenter::class.java), qualifier, parameters)
    }
}
