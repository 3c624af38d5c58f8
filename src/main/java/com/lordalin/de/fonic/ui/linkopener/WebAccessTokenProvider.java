package com.lordalin.de.fonic.ui.linkopener;

import android.content.ComponentCallbacks;

import com.lordalin.de.fonic.data.auth.domain.WebAccessTokenUseCase;

import f3.a_2;

import g3.n_2;
import g3.v_2;

/**
 * Supplies the WebAccessTokenUseCase for the lazy delegate by looking it up from the container
 * tied to the given ComponentCallbacks.
 */
public final class WebAccessTokenProvider extends n_2 implements a_2 {

    final ComponentCallbacks $this_inject;
    final a_2 $parameters;
    final V3.a_2 $qualifier;

    public WebAccessTokenProvider(ComponentCallbacks componentCallbacks, V3.a_2 qualifier, a_2 parameters) {
        this.$this_inject = componentCallbacks;
        this.$qualifier = qualifier;
        this.$parameters = parameters;
        super(0);
    }

    @Override
    public final Object invoke() {
        ComponentCallbacks componentCallbacks = this.$this_inject;
        // Qualifier and parameters are passed through unchanged and may be null, as
        // LinkOpenerActivity passes them.
        return H3.a_2.a(componentCallbacks).b(v_2.b(WebAccessTokenUseCase.class), this.$qualifier, this.$parameters);
    }
}
