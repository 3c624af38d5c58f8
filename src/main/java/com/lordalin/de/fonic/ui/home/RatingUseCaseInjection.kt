package com.lordalin.de.fonic.ui.home

import android.content.ComponentCallbacks

import com.lordalin.de.fonic.data.rating.RatingUseCase

import f3.a_2

import g3.n_2
import g3.v_2

/**
 * Resolves a RatingUseCase each time it is invoked, passing the given qualifier and parameters,
 * either of which may be null.
 */
class RatingUseCaseInjection(private val callbacks: ComponentCallbacks, private val qualifier: V3.a_2?, private val parameters: a_2<*>?) :
    n_2(0), a_2<RatingUseCase> {
    override operator fun invoke(): RatingUseCase {
        return H3.a_2.a(callbacks).b(v_2.b(RatingUseCase::class.java), qualifier, parameters)
    }
}
