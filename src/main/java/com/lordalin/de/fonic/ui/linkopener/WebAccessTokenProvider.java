/*
 * Supplies a WebAccessTokenUseCase from Koin as a zero-argument Kotlin function, so it can
 * initialize a lazy delegate. The constructor captures the component, qualifier and parameter
 * supplier. invoke looks the use case up in that component's default Koin scope, passing the
 * qualifier and parameters through unchanged.
 */
package com.lordalin.de.fonic.ui.linkopener;

import android.content.ComponentCallbacks;

import com.lordalin.de.fonic.data.auth.domain.WebAccessTokenUseCase;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class WebAccessTokenProvider extends Lambda implements Function0 {

    final ComponentCallbacks $this_inject;
    final Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;

    public WebAccessTokenProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // super(0) sets the lambda's arity to zero, matching Function0.
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // Each call does a fresh lookup, so caching is left to the caller, as LinkOpenerActivity
        // does with its lazy delegate.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getDefaultScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(WebAccessTokenUseCase.class), this.$qualifier, this.$parameters);
    }
}
