/*
 * Wraps BackendRepository calls for tariff details, tariff options, switching and documents in
 * RxJava streams. Each stream subscribes on the io scheduler and delivers on the Android main
 * thread, so UI code can subscribe directly. Most methods pass results through unchanged. The two
 * precondition calls unwrap TariffSwitchPreConditions to its Preconditions, and the document call
 * turns the raw HTTP response into a TariffDocument and reports unexpected errors through
 * sentryHelper. Required id arguments are null-checked on entry, so a null fails at the call
 * rather than inside the stream.
 */
package com.lordalin.de.fonic.data.tariffdetails.domain;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

import kotlin.Unit;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.data.tariffdetails.api.DisableTariffOptionResponse;
import com.lordalin.de.fonic.data.tariffdetails.api.Preconditions;
import com.lordalin.de.fonic.data.tariffdetails.api.SwitchTariffRequest;
import com.lordalin.de.fonic.data.tariffdetails.api.Tariff;
import com.lordalin.de.fonic.data.tariffdetails.api.TariffDocument;
import com.lordalin.de.fonic.data.tariffdetails.api.TariffSwitchPreConditions;
import com.lordalin.de.fonic.data.tariffdetails.api.TariffSwitchResponse;
import com.lordalin.de.fonic.data.tracking.SentryHelper;
import com.lordalin.de.fonic.data.user.BackendRepository;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.io.InputStream;

import okhttp3.ResponseBody;

import retrofit2.Response;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.Observable;

public final class TariffDetailsUseCase {

    private final BackendRepository backendRepository;
    /**
     * Used only by getDocumentId, to log document load errors.
     */
    private final SentryHelper sentryHelper;

    public TariffDetailsUseCase(final BackendRepository backendRepository, final SentryHelper sentryHelper) {
        Intrinsics.checkNotNullParameter(backendRepository, "backendRepository");
        Intrinsics.checkNotNullParameter(sentryHelper, "sentryHelper");
        this.backendRepository = backendRepository;
        this.sentryHelper = sentryHelper;
    }

    /**
     * Maps one HTTP response to a TariffDocument in three cases. A successful response with a body
     * gives its byte stream and the document-id header, or an empty string when that header is
     * absent, with both flags false. Status 451 gives no stream, the first flag true and the
     * second false. Any other response, such as 500 or a 200 with no body, gives no stream and
     * both flags true.
     */
    private final TariffDocument createTariffDocumentFromResponse(final Response<ResponseBody> response) {
        if (response.isSuccessful() && response.body() != null) {
            ResponseBody body = response.body();
            // body() is read a second time here, so it is checked again before it is dereferenced.
            Intrinsics.checkNotNull(body);
            // The stream is not read or closed here. It stays open inside the TariffDocument for
            // its consumer.
            InputStream stream = body.byteStream();
            String documentId = response.headers().get("document-id");

            return new TariffDocument(stream, documentId == null ? "" : documentId, false, false);
        } else if (response.code() == 451) {
            return new TariffDocument(null, "", true, false);
        }

        return new TariffDocument(null, "", true, true);
    }

    /**
     * Subscribes on io so the repository call leaves the caller's thread, then delivers on main.
     * The response is not mapped.
     */
    public final Observable<DisableTariffOptionResponse> disableTariffOption(final String tariffOptionId) {
        Intrinsics.checkNotNullParameter(tariffOptionId, "tariffOptionId");
        Observable<DisableTariffOptionResponse> single = this.backendRepository.disableTariffOption(tariffOptionId);
        Scheduler scheduler = Schedulers.io();
        Observable<DisableTariffOptionResponse> single2 = single.subscribeOn(scheduler);
        Scheduler scheduler2 = AndroidSchedulers.mainThread();
        Observable<DisableTariffOptionResponse> result = single2.observeOn(scheduler2);
        // This guards only the Kotlin non-null return type. The same check ends most of the
        // methods below.
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");

        return result;
    }

    /**
     * offerId is not null-checked and is passed on as is.
     */
    public final Completable enableTariffOption(final String tariffOptionId, final String offerId) {
        Intrinsics.checkNotNullParameter(tariffOptionId, "tariffOptionId");

        // The Completable carries no value, so subscribers on the main thread see only completion
        // or the error.
        Completable completable = this.backendRepository.enableTariffOption(tariffOptionId, offerId);
        Scheduler scheduler = Schedulers.io();
        Completable completable2 = completable.subscribeOn(scheduler);
        Scheduler scheduler2 = AndroidSchedulers.mainThread();
        Completable result = completable2.observeOn(scheduler2);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Emits a whole TariffDocument, stream included, built from the repository's raw response, not
     * just an id.
     */
    public final Observable<TariffDocument> getDocumentId(final String tariffId) {
        Intrinsics.checkNotNullParameter(tariffId, "tariffId");
        Observable<Response<ResponseBody>> single = this.backendRepository.getDocumentId(tariffId);

        // Kotlin Function1: the Object overload casts to Throwable, forwards, and returns Unit as
        // Function1 requires.
        Function1 doOnError = new Function1() {
            public Object invoke(Object value) {
                this.invoke((Throwable) value);

                return Unit.INSTANCE;
            }

            public final void invoke(Throwable it) {
                Intrinsics.checkNotNull(it);

                // Legal-reasons errors are expected and not reported
                if (!ExtensionsKt.isLegalReasonsErrorException(it)) {
                    TariffDetailsUseCase.this.sentryHelper.logException(it, "Error loading document");
                }

            }
        };
        // doOnError only observes. After logging, the error still reaches the subscriber and is
        // not swallowed.
        Observable<Response<ResponseBody>> single2 = single.doOnError(error -> doOnError.invoke(error));
        Function1<Response<ResponseBody>, TariffDocument> mapper = new Function1<Response<ResponseBody>, TariffDocument>() {
            public TariffDocument invoke(final Response<ResponseBody> it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return TariffDetailsUseCase.this.createTariffDocumentFromResponse(it);
            }
        };

        // subscribeOn affects the whole upstream, so both the request and the mapping into
        // TariffDocument run on io. Only delivery moves to the main thread.
        Observable<TariffDocument> result = single2.map(response -> mapper.invoke(response)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Same scheduling as disableTariffOption, and the Tariff is emitted unchanged.
     */
    public final Observable<Tariff> getTariffDetails(final String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        Observable<Tariff> tariffDetails = this.backendRepository.getTariffDetails(id);
        Scheduler scheduler = Schedulers.io();
        Observable<Tariff> single = tariffDetails.subscribeOn(scheduler);
        Scheduler scheduler2 = AndroidSchedulers.mainThread();
        Observable<Tariff> result = single.observeOn(scheduler2);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Same chain as getTariffDetails but with an option id. Both emit Tariff, so callers know
     * which kind they got only by the method they called.
     */
    public final Observable<Tariff> getTariffOptionDetails(final String tariffOptionId) {
        Intrinsics.checkNotNullParameter(tariffOptionId, "tariffOptionId");
        Observable<Tariff> tariffOptionDetails = this.backendRepository.getTariffOptionDetails(tariffOptionId);
        Scheduler scheduler = Schedulers.io();
        Observable<Tariff> single = tariffOptionDetails.subscribeOn(scheduler);
        Scheduler scheduler2 = AndroidSchedulers.mainThread();
        Observable<Tariff> result = single.observeOn(scheduler2);
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Unwraps TariffSwitchPreConditions so callers see only its Preconditions. The mapping runs on
     * io, like the request.
     */
    public final Observable<Preconditions> getTariffOptionSwitchPreConditions(final String tariffId) {
        Intrinsics.checkNotNullParameter(tariffId, "tariffId");
        Observable<TariffSwitchPreConditions> single = this.backendRepository.getTariffOptionSwitchPreconditions(tariffId);
        // Raw Function1: the Object overload casts and forwards, and the map lambda below casts
        // the result back to Preconditions.
        Function1 mapper = new Function1() {
            public Object invoke(Object value) {

                return this.invoke((TariffSwitchPreConditions) value);
            }

            public final Preconditions invoke(TariffSwitchPreConditions it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getPreconditions();
            }
        };

        Observable<Preconditions> result = single.map(value -> (Preconditions) mapper.invoke(value)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * Same chain as getTariffOptionSwitchPreConditions, except that it calls the repository's
     * tariff preconditions method rather than the tariff option one.
     */
    public final Observable<Preconditions> getTariffSwitchPreConditions(final String tariffId) {
        Intrinsics.checkNotNullParameter(tariffId, "tariffId");
        Observable<TariffSwitchPreConditions> single = this.backendRepository.getTariffSwitchPreconditions(tariffId);

        Function1 mapper = new Function1() {
            public Object invoke(Object value) {

                return this.invoke((TariffSwitchPreConditions) value);
            }

            public final Preconditions invoke(TariffSwitchPreConditions it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return it.getPreconditions();
            }
        };
        Observable<Preconditions> result = single.map(value -> (Preconditions) mapper.invoke(value)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        Intrinsics.checkNotNullExpressionValue(result, "observeOn(...)");
        return result;
    }

    /**
     * offerId is passed separately from the request body and may be null. The thread handling
     * matches the other calls.
     */
    public final Observable<TariffSwitchResponse> switchTariff(final String tariffId, final String offerId, final SwitchTariffRequest switchTariffRequest) {
        Intrinsics.checkNotNullParameter(tariffId, "tariffId");
        Intrinsics.checkNotNullParameter(switchTariffRequest, "switchTariffRequest");
        // Emits the repository's TariffSwitchResponse unchanged. Its getFormattedBookingDate
        // returns null when the date is empty.
        return this.backendRepository.switchTariff(tariffId, offerId, switchTariffRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

}
