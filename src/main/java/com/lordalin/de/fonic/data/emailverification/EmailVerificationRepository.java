/*
 * Wraps EmailVerificationApi so that callers can resend the verification mail without knowing its
 * URL, which HostHelper supplies.
 */
package com.lordalin.de.fonic.data.emailverification;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import com.lordalin.de.fonic.data.helper.HostHelper;

import kotlin.jvm.internal.Intrinsics;

import kotlin.coroutines.Continuation;

public final class EmailVerificationRepository {

    private final EmailVerificationApi api;

    public EmailVerificationRepository(EmailVerificationApi emailVerificationApi) {
        Intrinsics.checkNotNullParameter(emailVerificationApi, "api");
        this.api = emailVerificationApi;
    }

    public final EmailVerificationApi getApi() {
        return this.api;
    }

    public final Object resendVerificationEmail(Continuation<? super Unit> continuation) {
        Object objResendVerificationMail = this.api.resendVerificationMail(HostHelper.INSTANCE.getResendEmailVerificationMailUrl(), continuation);
        // A suspended call hands the COROUTINE_SUSPENDED marker back up so the coroutine can
        // resume later; otherwise the call finished at once and Unit is returned, and whatever the
        // api gave is dropped.
        return objResendVerificationMail == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? objResendVerificationMail : Unit.INSTANCE;
    }
}
