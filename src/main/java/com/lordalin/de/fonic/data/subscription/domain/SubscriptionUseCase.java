package com.lordalin.de.fonic.data.subscription.domain;

import A2.a_2;

import com.lordalin.de.fonic.data.subscription.data.sepa.SepaMandatePreviewResponse;
import com.lordalin.de.fonic.data.user.BackendRepository;

import g3.m_2;

import y2.b_2;
import y2.g_2;

/**
 * Wraps backend calls so that work happens on another scheduler and results arrive on the
 * scheduler from a_2.a().
 */
public final class SubscriptionUseCase {

    private final BackendRepository userApi;

    public SubscriptionUseCase(final BackendRepository userApi) {
        m_2.e(userApi, "userApi");
        this.userApi = userApi;
    }

    public final g_2<SepaMandatePreviewResponse> getSepaMandatePreview() {
        return this.userApi.getSepaMandatePreview().C(Q2.a_2.b()).r(a_2.a());
    }

    /**
     * Both ids are checked for null here before the backend is called.
     */
    public final b_2 setBankData(final String accountId, final String bankId) {
        m_2.e(accountId, "accountId");
        m_2.e(bankId, "bankId");
        // Completable counterpart of C/r: j and f pick the scheduler for the work and for the
        // result.
        return this.userApi.setBankData(accountId,bankId).j(Q2.a_2.b()).f(a_2.a());
    }

    public final b_2 updateEmailAddress(final String email) {
        m_2.e(email, "email");
        return this.userApi.updateEmailAddress(email).j(Q2.a_2.b()).f(a_2.a());
    }

}
