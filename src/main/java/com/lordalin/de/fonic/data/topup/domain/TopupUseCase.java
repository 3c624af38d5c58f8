/*
 * Forwards each top-up action to BackendRepository and adapts the returned stream for UI use.
 * Every method follows the same three steps. It calls the repository, applies
 * subscribeOn(Schedulers.io()) and observeOn(AndroidSchedulers.mainThread()), and asserts the
 * result is not null. The work therefore runs on the I/O scheduler and results arrive on the
 * Android main thread. The class holds no state beyond the repository.
 */
package com.lordalin.de.fonic.data.topup.domain;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.lordalin.de.fonic.data.topup.api.AutoTopup;
import com.lordalin.de.fonic.data.topup.api.TopupPreconditions;
import com.lordalin.de.fonic.data.user.BackendRepository;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Completable;
import io.reactivex.Observable;

public final class TopupUseCase {

    private final BackendRepository backendRepository;

    public TopupUseCase(BackendRepository backendRepository) {
        // A null repository fails here at construction rather than on the first call.
        Intrinsics.checkNotNullParameter(backendRepository, "backendRepository");
        this.backendRepository = backendRepository;
    }

    public final Completable cancelAutoTopup() {
        // subscribeOn moves the repository work off the main thread; observeOn hands completion or
        // error back to the main thread, where subscribers receive it.
        Completable completable = this.backendRepository
                .cancelAutoTopup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        // Throws if the chain returned null; the label names the last call in the chain.
        Intrinsics.checkNotNullExpressionValue(completable, "observeOn(...)");

        return completable;
    }

    public final Completable cancelComfortTopup() {
        Completable completable = this.backendRepository
                .cancelComfortTopup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Intrinsics.checkNotNullExpressionValue(completable, "observeOn(...)");

        return completable;
    }

    /**
     * Emits the direct-debit preconditions on the main thread, each item delivered after the I/O
     * work finishes.
     */
    public final Observable<TopupPreconditions> getDirectDebitPreconditions() {
        Observable<TopupPreconditions> single = this.backendRepository
                .getTopupDirectDebitPreconditions()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Intrinsics.checkNotNullExpressionValue(single, "observeOn(...)");

        return single;
    }

    public final Completable setupAutoTopup(AutoTopup request) {
        // A null request is rejected before the repository is touched.
        Intrinsics.checkNotNullParameter(request, "request");
        Completable completable = this.backendRepository
                .setupAutoTopup(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Intrinsics.checkNotNullExpressionValue(completable, "observeOn(...)");

        return completable;
    }

    public final Completable setupComfortTopup() {
        Completable completable = this.backendRepository
                .setupComfortTopup()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Intrinsics.checkNotNullExpressionValue(completable, "observeOn(...)");

        return completable;
    }

    /**
     * The amount is passed on unchecked; no range test happens here.
     */
    public final Completable topupDirectDebit(int amount) {
        Completable completable = this.backendRepository.topupDirectDebit(amount)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Intrinsics.checkNotNullExpressionValue(completable, "observeOn(...)");

        return completable;
    }

    public final Completable topupVoucher(String voucher) {
        // A null voucher throws here; an empty string passes through to the repository.
        Intrinsics.checkNotNullParameter(voucher, "voucher");
        Completable completable = this.backendRepository.topupVoucher(voucher)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

        Intrinsics.checkNotNullExpressionValue(completable, "observeOn(...)");

        return completable;
    }
}
