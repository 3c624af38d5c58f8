package com.lordalin.de.fonic.ui.base;

import android.content.ComponentCallbacks;

import com.lordalin.de.fonic.data.tracking.SentryHelper;

import f3.a_2;

import g3.n_2;
import g3.v_2;

/**
 * Supplier for the lazy SentryHelper, resolved from the component callbacks with the given
 * qualifier and parameters.
 */
public final class BaseBottomDialogSheetFragment$special$$inlined$inject$default$1 extends n_2 implements a_2 {
    final ComponentCallbacks $this_inject;
    final a_2 $parameters;
    final V3.a_2 $qualifier;

    public BaseBottomDialogSheetFragment$special$$inlined$inject$default$1(ComponentCallbacks componentCallbacks, V3.a_2 qualifier, a_2 parameters) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
        super(0);
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        V3.a_2 qualifier = this.$qualifier;
        // Null qualifier and parameters, as passed by BaseBottomDialogSheetFragment, select the
        // default SentryHelper binding.
        return H3.a_2.a(componentCallbacks).b(v_2.b(SentryHelper.class), qualifier, this.$parameters);
    }
}
