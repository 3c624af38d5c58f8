/*
 * Holds the lookup the fragment passes to its lazy presenter field. It keeps the component,
 * qualifier and parameters it was built with, and uses them when invoked.
 */
package com.lordalin.de.fonic.ui.error.renewsession;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Lazily resolves the presenter from the dependency container
public final class RenewSessionFragment$special$$inlined$inject$default$1 extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final Function0 $parameters;

    public RenewSessionFragment$special$$inlined$inject$default$1(ComponentCallbacks callbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        $this_inject = callbacks;
        $qualifier = qualifier;
        $parameters = parameters;
    }

    /**
     * Fetches RenewSessionPresenter from the component's default Koin scope by its Kotlin class,
     * passing the stored qualifier and parameters, which the fragment leaves null.
     */
    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = $this_inject;
        org.koin.core.qualifier.Qualifier qualifier = $qualifier;
        Function0 parameters = $parameters;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getDefaultScope(callbacks).get(Reflection.getOrCreateKotlinClass(RenewSessionPresenter.class), qualifier, parameters);
    }
}
