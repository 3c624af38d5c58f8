package com.lordalin.de.fonic.ui.home

import android.content.ComponentCallbacks

import f3.a_2

import g3.n_2
import g3.v_2

/**
 * Resolves a HomePresenter on each invoke, using the component callbacks to reach the container.
 */
class HomePresenterInjection(private val callbacks: ComponentCallbacks, private val qualifier: V3.a_2?, private val parameters: a_2<*>?) :
    n_2(0), a_2<HomePresenter> {
    override operator fun invoke(): HomePresenter {
        return H3.a_2.a(callbacks).b(v_2.b(HomePresenter::class.java), qualifier, parameters)
    }
}
