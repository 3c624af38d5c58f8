/*
 * Hands the SEPA preview, bank data update and email update on to BackendRepository and applies
 * the same scheduler pair to each stream. Arguments are checked for null before the backend is
 * called. A null therefore throws at once in the calling thread, not later through the stream.
 */
package com.lordalin.de.fonic.data.subscription.domain;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.lordalin.de.fonic.data.subscription.data.sepa.SepaMandatePreviewResponse;
import com.lordalin.de.fonic.data.user.BackendRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Observable;

/**
 * Wraps backend calls so that work happens on another scheduler and results arrive on the
 * scheduler from AndroidSchedulers.mainThread().
 */
public final class SubscriptionUseCase {

    private final BackendRepository backendRepository;

    public SubscriptionUseCase(final BackendRepository backendRepository) {
        Intrinsics.checkNotNullParameter(backendRepository, "backendRepository");
        this.backendRepository = backendRepository;
    }

    public final Observable<SepaMandatePreviewResponse> getSepaMandatePreview() {
        // Subscribers receive the preview or the error on the main thread, so a handler may update
        // views directly.
        return this.backendRepository.getSepaMandatePreview().subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final Completable setBankData(final String accountId, final String bankId) {
        Intrinsics.checkNotNullParameter(accountId, "accountId");
        Intrinsics.checkNotNullParameter(bankId, "bankId");
        // subscribeOn and observeOn pick the scheduler for the work and for the result.
        return this.backendRepository.setBankData(accountId,bankId).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public final Completable updateEmailAddress(final String email) {
        Intrinsics.checkNotNullParameter(email, "email");
        // A Completable carries no value: subscribers get only completion or an error, both on the
        // main thread.
        return this.backendRepository.updateEmailAddress(email).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
