/*
 * Lazy initializer for the multi-user presenter. Each invoke looks up MultiUserPresenter in the
 * default Koin scope of the stored component, passing the stored qualifier and parameter supplier,
 * either of which may be null. MultiUserFragment wraps it in a synchronized lazy, so for each
 * fragment the lookup runs once and its result is cached.
 */
package com.lordalin.de.fonic.ui.account.multiuser;

import android.content.ComponentCallbacks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Resolves the MultiUserPresenter from the component's dependency scope.
public final class MultiUserPresenterProvider extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final org.koin.core.qualifier.Qualifier $qualifier;
    final Function0 $parameters;

    public MultiUserPresenterProvider(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Arity 0 matches Function0, because invoke takes no arguments.
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return org.koin.android.ext.android.ComponentCallbackExtKt.getDefaultScope(this.$this_inject).get(Reflection.getOrCreateKotlinClass(MultiUserPresenter.class), this.$qualifier, this.$parameters);
    }
}
