package com.lordalin.de.fonic.ui.error.renewsession;

import android.content.ComponentCallbacks;

import f3.a_2;

import g3.n_2;
import g3.v_2;

// Lazily resolves the presenter from the dependency container
public final class RenewSessionFragment$special$$inlined$inject$default$1 extends n_2 implements a_2 {
    final ComponentCallbacks $this_inject;
    final V3.a_2 $qualifier;
    final a_2 $parameters;

    public RenewSessionFragment$special$$inlined$inject$default$1(ComponentCallbacks callbacks, V3.a_2 qualifier, a_2 parameters) {
        super(0);
        $this_inject = callbacks;
        $qualifier = qualifier;
        $parameters = parameters;
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks callbacks = $this_inject;
        V3.a_2 qualifier = $qualifier;
        a_2 parameters = $parameters;
        return H3.a_2.a(callbacks).b(v_2.b(RenewSessionPresenter.class), qualifier, parameters);
    }
}
