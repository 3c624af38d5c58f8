/*
 * Lazily resolves the BookableContentPresenter for a fragment. The constructor stores the
 * component, qualifier and parameters, and invoke asks that component's default Koin scope for a
 * BookableContentPresenter using them.
 */
package com.lordalin.de.fonic.ui.bookablecontent;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BookableContentFragment$special$$inlined$inject$default$1 extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final Function0 $parameters;

    public BookableContentFragment$special$$inlined$inject$default$1(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = this.$this_inject;
        // Inside the fragment's synchronized Lazy, this lookup runs at most once per fragment
        // instance. The fragment passes null for both qualifier and parameters, so the scope's
        // unqualified definition is used with no injection parameters.
        return org.koin.android.ext.android.ComponentCallbackExtKt.getDefaultScope(callbacks).get(Reflection.getOrCreateKotlinClass(BookableContentPresenter.class), this.$qualifier, this.$parameters);
    }
}
