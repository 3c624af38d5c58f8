/*
 * Supplies a TopupPresenter on demand: each invoke looks it up in Koin through the held component
 * callbacks, using the stored qualifier and parameters.
 */
package com.lordalin.de.fonic.ui.topup

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

class TopupPresenterFactory(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : Function0<TopupPresenter> {

    override operator fun invoke(): TopupPresenter = callbacks.getKoin().get(TopupPresenter::class, qualifier, parameters)
}
