package com.lordalin.de.fonic.ui.account.multiuser;

import android.content.ComponentCallbacks;

import f3.a_2;

import g3.n_2;
import g3.v_2;

// Resolves the MultiUserPresenter from the component's dependency scope.
public final class MultiUserPresenterProvider extends n_2 implements a_2 {
    final ComponentCallbacks $this_inject;
    final V3.a_2 $qualifier;
    final a_2 $parameters;

    public MultiUserPresenterProvider(ComponentCallbacks componentCallbacks, V3.a_2 qualifier, a_2 parameters) {
        super(0);
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
    }

    @Override
    public final Object invoke() {
        return H3.a_2.a(this.$this_inject).b(v_2.b(MultiUserPresenter.class), this.$qualifier, this.$parameters);
    }
}
