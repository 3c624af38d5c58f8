package com.lordalin.de.fonic.data.emailverification;

import T2.p_2;

import Y2.b_2;

import com.lordalin.de.fonic.data.helper.HostHelper;

import g3.m_2;

import kotlin.coroutines.Continuation;

public final class EmailVerificationRepository {

    private final EmailVerificationApi api;

    public EmailVerificationRepository(EmailVerificationApi emailVerificationApi) {
        m_2.e(emailVerificationApi, "api");
        this.api = emailVerificationApi;
    }

    public final EmailVerificationApi getApi() {
        return this.api;
    }

    /**
     * Always targets the resend endpoint built by HostHelper, so no URL is needed from the caller.
     */
    public final Object resendVerificationEmail(Continuation<? super p_2> continuation) {
        Object objResendVerificationMail = this.api.resendVerificationMail(HostHelper.INSTANCE.getResendEmailVerificationMailUrl(), continuation);
        // A suspended call passes the coroutine marker through; otherwise the result is discarded
        // and the unit value returned.
        return objResendVerificationMail == b_2.c() ? objResendVerificationMail : p_2.a;
    }
}
