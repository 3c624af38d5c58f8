/*
 * Deferred lookup of the SentryHelper from the Koin default scope of the given component, run by a
 * lazy delegate on first access. It keeps the component, qualifier and parameter supplier from
 * construction and passes them unchanged to the scope's get call whenever invoke runs.
 */
package com.lordalin.de.fonic.ui.base;

import android.content.ComponentCallbacks;

import com.lordalin.de.fonic.data.tracking.SentryHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class BaseBottomDialogSheetFragment$special$$inlined$inject$default$1 extends Lambda implements Function0 {
    final ComponentCallbacks $this_inject;
    final Function0 $parameters;
    final org.koin.core.qualifier.Qualifier $qualifier;

    public BaseBottomDialogSheetFragment$special$$inlined$inject$default$1(ComponentCallbacks componentCallbacks, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
        // Passing 0 declares the function's arity: invoke takes no arguments.
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        org.koin.core.qualifier.Qualifier qualifier = this.$qualifier;
        return org.koin.android.ext.android.ComponentCallbackExtKt.getDefaultScope(componentCallbacks).get(Reflection.getOrCreateKotlinClass(SentryHelper.class), qualifier, this.$parameters);
    }
}
