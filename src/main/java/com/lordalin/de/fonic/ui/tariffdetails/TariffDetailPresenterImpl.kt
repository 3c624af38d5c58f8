/*
 * Drives a tariff detail screen by turning view requests into Rx subscriptions on the tariff
 * details use case and sending each result back to a weakly held view. Each public call picks the
 * tariff or tariff-option variant of a source and subscribes with a pair of consumer factories. It
 * stores the Disposable in a field for its kind of request. Before touching the view, each
 * factory's consumer checks hasViewReference and returns early when that check fails. Booking is
 * two-step: checkPreconditionsAndBookTariff fetches preconditions and calls switchTariff only when
 * they carry no errors. bindView must run before any result arrives, because reading the lateinit
 * view field earlier throws; unbindView disposes subscriptions and clears the reference.
 */
package com.lordalin.de.fonic.ui.tariffdetails

import io.reactivex.disposables.Disposable

import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import com.lordalin.de.fonic.clearViewReference
import com.lordalin.de.fonic.data.postbox.PostboxUsecase
import com.lordalin.de.fonic.data.rating.RatingUseCase
import com.lordalin.de.fonic.data.tariffdetails.api.DisableTariffOptionResponse
import com.lordalin.de.fonic.data.tariffdetails.api.Preconditions
import com.lordalin.de.fonic.data.tariffdetails.api.SwitchTariffRequest
import com.lordalin.de.fonic.data.tariffdetails.api.Tariff
import com.lordalin.de.fonic.data.tariffdetails.api.TariffDocument
import com.lordalin.de.fonic.data.tariffdetails.api.TariffSwitchResponse
import com.lordalin.de.fonic.data.tariffdetails.domain.TariffDetailsUseCase
import com.lordalin.de.fonic.disposeIfNecessary
import com.lordalin.de.fonic.getErrorKind
import com.lordalin.de.fonic.hasViewReference
import com.lordalin.de.fonic.isOfType
import com.lordalin.de.fonic.ui.error.ErrorMessage

import java.lang.ref.WeakReference

import timber.log.Timber

import io.reactivex.Observable

class TariffDetailPresenterImpl(
    private val tariffDetailUseCase: TariffDetailsUseCase,
    private val postboxUsecase: PostboxUsecase,
    private val ratingUseCase: RatingUseCase
) : TariffDetailPresenter {

    /**
     * Held as a WeakReference so the presenter does not keep the view alive; set by bindView and
     * replaced on every later bind.
     */
    private lateinit var view: WeakReference<TariffDetailView>
    /**
     * One handle per kind of request; a new call overwrites the stored handle, so unbindView only
     * reaches the latest subscription of each kind.
     */
    private var loadTariffSubscription: Disposable? = null
    private var checkTariffPreconditionsSubscription: Disposable? = null
    private var setTariffSubscription: Disposable? = null
    private var disableTariffOptionSubscription: Disposable? = null
    private var getDocumentIdSubscription: Disposable? = null
    /**
     * Kept apart from checkTariffPreconditionsSubscription so a check-only run and a
     * check-and-book run do not overwrite each other's handle.
     */
    private var checkTariffPreconditionsCheckSubscription: Disposable? = null

    private fun getDisableTariffOptionConsumer(): Consumer<DisableTariffOptionResponse> {
        return Consumer<DisableTariffOptionResponse> { disableTariffOptionResponse ->
            if (!hasViewReference(view)) {
                return@Consumer
            }

            view.get()!!.tariffOptionDisabled(disableTariffOptionResponse)
        }
    }

    private fun getDisableTariffOptionErrorConsumer(): Consumer<Throwable> {
        return Consumer<Throwable> { throwable ->
            if (!hasViewReference(view)) {
                return@Consumer
            }

            // The throwable is converted to an ErrorMessage so the view receives a displayable
            // message rather than the raw exception.
            val errorMessage: ErrorMessage = ErrorMessage.fromThrowable(throwable)

            view.get()!!.tariffOptionNotDisabled(errorMessage)
        }
    }

    private fun getTariffLoadErrorConsumer(): Consumer<Throwable> {
        return Consumer<Throwable> { throwable ->
            if (!hasViewReference(view)) {
                return@Consumer
            }

            Timber.d(throwable, "Error getting tariff")

            // A load failure switches the screen to a full error view keyed by getErrorKind,
            // unlike booking failures, which pass an ErrorMessage to a dialog-style callback.
            view.get()!!.showErrorView(getErrorKind(throwable))
        }
    }

    private fun getTariffLoadedConsumer(): Consumer<Tariff> {
        return Consumer<Tariff> { tariff ->
            if (!hasViewReference(view)) {
                return@Consumer
            }

            view.get()!!.tariffLoaded(tariff)
        }
    }

    /**
     * An Action is used because the option-enabling stream is subscribed with the (Action,
     * Consumer<Throwable>) form, so success carries no value.
     */
    private fun getTariffOptionEnabledAction(): Action {
        return Action {
            if (!hasViewReference(view)) {
                return@Action
            }

            view.get()!!.tariffOptionEnabled()
        }
    }

    private fun getTariffSwitchConsumer(): Consumer<TariffSwitchResponse> {
        return Consumer<TariffSwitchResponse> { switchResponse ->
            if (!hasViewReference(view)) {
                return@Consumer
            }

            // Only the formatted booking date of the switch response reaches the view.
            view.get()!!.tariffSwitched(switchResponse.formattedBookingDate!!)
        }
    }

    private fun getTariffSwitchErrorConsumer(): Consumer<Throwable> {
        return Consumer<Throwable> { throwable ->
            if (!hasViewReference(view)) {
                return@Consumer
            }

            val errorMessage: ErrorMessage = ErrorMessage.fromThrowable(throwable)

            // One error type gets its own view callback and every other type falls through to
            // tariffNotBooked. This consumer serves both the option-enabling path and the
            // whole-tariff switch path.
            if (errorMessage.isOfType(
                    "balance_insufficient"
                )
            ) {
                view.get()!!.tariffNotBookedBalanceInsufficient()
            } else {
                view.get()!!.tariffNotBooked(errorMessage)
            }
        }
    }

    private fun getTariffSwitchPreconditionsErrorConsumer(): Consumer<Throwable> {
        return Consumer<Throwable> { throwable ->
            if (!hasViewReference(view)) {
                return@Consumer
            }

            val errorMessage: ErrorMessage = ErrorMessage.fromThrowable(throwable)

            view.get()!!.errorCheckingPreconditions(errorMessage)
        }
    }

    /**
     * Captures the booking arguments in the returned consumer so a successful precondition result
     * can continue straight into switchTariff without the view calling back.
     */
    private fun getTariffSwitchPreconditionsConsumer(
        tariffId: String,
        offerId: String?,
        isTariffOption: Boolean,
        enableComfortPayment: Boolean,
        documentId: String?
    ): Consumer<Preconditions> {
        return Consumer<Preconditions> { conditions ->
            if (!hasViewReference(view)) {
                return@Consumer
            }

            // The branches are checked in order: no errors books at once, errors needing action
            // open the user-data dialog, and alert errors show the denial reason. When hasErrors
            // is true but neither later check matches, the view receives nothing.
            if (!conditions.hasErrors()) {
                // The argument order differs from this consumer's parameters: documentId comes
                // before enableComfortPayment.
                switchTariff(tariffId, offerId, isTariffOption, documentId, enableComfortPayment)
            } else if (conditions.hasErrorsWhichRequireFurtherAction()) {

                // The two flags tell the dialog whether a SEPA mandate, an email address, or both
                // must be collected.
                view.get()!!.showInputUserDataDialog(
                    conditions.isSepaMandateRequired,
                    conditions.isEmailAddressRequired
                )
            } else if (conditions.hasErrorsWhichRequireAlert()) {

                view.get()!!.showBookingErrorAlert(conditions.bookingDeniedReason)
            }
        }
    }

    /**
     * The check-only path reads nothing but the cycle description and never books.
     */
    private fun getTariffSwitchPreconditionsCheckOnlyConsumer(): Consumer<Preconditions> {
        return Consumer<Preconditions> { conditions ->
            if (!hasViewReference(view)) {
                return@Consumer
            }

            view.get()!!.updateCycleDescription(conditions.cycleDescription)
        }
    }

    private fun getTariffSwitchPreconditionsCheckOnlyErrorConsumer(): Consumer<Throwable> {
        return Consumer<Throwable> { throwable ->
            if (!hasViewReference(view)) {
                return@Consumer
            }

            // A failed check-only request hides the activation date instead of reporting an error.
            view.get()!!.hideActivationDate()
        }
    }

    override fun loadTariff(
        id: String,
        isTariffOption: Boolean
    ) {
        // The views-opened counter rises on every call, before the load starts and whether or not
        // it succeeds.
        ratingUseCase.increaseViewsOpenedCounter()

        // For example, loadTariff("x", true) subscribes to getTariffOptionDetails("x"), and
        // loadTariff("x", false) subscribes to getTariffDetails("x"); both report through the same
        // two consumers.
        val tariffSource: Observable<Tariff> =
            if (isTariffOption) tariffDetailUseCase.getTariffOptionDetails(id)
            else tariffDetailUseCase.getTariffDetails(id)

        loadTariffSubscription =
            tariffSource.subscribe(
                getTariffLoadedConsumer(),
                getTariffLoadErrorConsumer()
            )
    }

    override fun checkPreconditionsAndBookTariff(
        tariffId: String,
        offerId: String?,
        isTariffOption: Boolean,
        enableComfortPayment: Boolean,
        documentId: String?
    ) {
        // Uses the same option-or-tariff choice as checkPreconditions, but its success consumer
        // can go on to book.
        val preconditionsSource: Observable<Preconditions> =
            if (isTariffOption) tariffDetailUseCase.getTariffOptionSwitchPreConditions(tariffId)
            else tariffDetailUseCase.getTariffSwitchPreConditions(tariffId)

        checkTariffPreconditionsSubscription = preconditionsSource.subscribe(
            getTariffSwitchPreconditionsConsumer(
                tariffId,
                offerId,
                isTariffOption,
                enableComfortPayment,
                documentId
            ),
            getTariffSwitchPreconditionsErrorConsumer()
        )
    }

    override fun checkPreconditions(tariffId: String, isTariffOption: Boolean) {
        val preconditionsSource: Observable<Preconditions> =
            if (isTariffOption) tariffDetailUseCase.getTariffOptionSwitchPreConditions(tariffId)
            else tariffDetailUseCase.getTariffSwitchPreConditions(tariffId)

        checkTariffPreconditionsCheckSubscription = preconditionsSource.subscribe(
            getTariffSwitchPreconditionsCheckOnlyConsumer(),
            getTariffSwitchPreconditionsCheckOnlyErrorConsumer()
        )
    }

    /**
     * Both callers pass enableComfortPayment explicitly, so the false default never applies in the
     * calls shown.
     */
    private fun switchTariff(
        tariffId: String,
        offerId: String?,
        isTariffOption: Boolean,
        documentId: String?,
        enableComfortPayment: Boolean = false
    ) {
        // Both branches store their handle in setTariffSubscription and share the error consumer.
        // Success reaches tariffOptionEnabled for options and tariffSwitched for whole tariffs.
        setTariffSubscription = if (isTariffOption) {
            tariffDetailUseCase.enableTariffOption(tariffId, offerId)
                .subscribe(
                    getTariffOptionEnabledAction(),
                    getTariffSwitchErrorConsumer()
                )
        } else {
            // Only whole-tariff switches carry the comfort-payment flag and document id;
            // enabling an option ignores both.
            val switchTariffRequest = SwitchTariffRequest(enableComfortPayment, documentId)

            tariffDetailUseCase.switchTariff(tariffId, offerId, switchTariffRequest)
                .subscribe(
                    getTariffSwitchConsumer(),
                    getTariffSwitchErrorConsumer()
                )
        }
    }

    override fun disableTariffOption(tariffOptionId: String) {
        // A successful response and any error both reach the view through the disable-specific
        // consumers.
        disableTariffOptionSubscription = tariffDetailUseCase.disableTariffOption(tariffOptionId)
            .subscribe(
                getDisableTariffOptionConsumer(),
                getDisableTariffOptionErrorConsumer()
            )
    }

    override fun bookTariffWithoutPreconditionsCheck(
        tariffId: String,
        enableComfortPayment: Boolean,
        documentId: String?
    ) {
        // Skips the precondition check and always books a whole tariff with no offer id, with the
        // caller's comfort-payment flag passed straight through.
        switchTariff(tariffId, null, false, documentId, enableComfortPayment)
    }

    /**
     * Load document data
     */
    override fun loadTariffDocumentId(tariffId: String) {
        // Fetches the document record for the given tariff; the record is then passed to the view
        // unchanged.
        val documentSource: Observable<TariffDocument> =
            tariffDetailUseCase.getDocumentId(tariffId)

        getDocumentIdSubscription = documentSource.subscribe(
            Consumer<TariffDocument> { documentData ->
                Timber.d("document %s", documentData)
                // These consumers use a safe call on view.get() instead of the hasViewReference
                // guard, so a cleared reference makes the result drop silently.
                view.get()?.documentDataLoaded(documentData)
            },
            Consumer<Throwable> { throwable ->
                Timber.e(throwable)
                // fall back to an empty document so the view still gets a result
                view.get()?.documentDataLoaded(
                    TariffDocument(
                        null,
                        "",
                        true,
                        true
                    )
                )
            }
        )
    }

    /**
     * Runs as a coroutine rather than an Rx subscription, suspending until addOrReplace returns;
     * it neither touches the view nor stores a handle.
     */
    override suspend fun saveDocumentToPersistence(
        title: String,
        documentId: String,
        pdf: ByteArray
    ) {
        postboxUsecase.addOrReplace(title, documentId, pdf)
    }

    override fun unbindView() {
        // Each stored handle goes through disposeIfNecessary, so handles still null for requests
        // never started are passed in as well.
        disposeIfNecessary(loadTariffSubscription)
        disposeIfNecessary(checkTariffPreconditionsSubscription)
        disposeIfNecessary(setTariffSubscription)
        disposeIfNecessary(disableTariffOptionSubscription)
        disposeIfNecessary(checkTariffPreconditionsCheckSubscription)

        // The isInitialized check avoids UninitializedPropertyAccessException when unbindView runs
        // before any bindView.
        if (::view.isInitialized) {
            view.clearViewReference()
        }
    }

    /**
     * Intentionally empty; all teardown happens in unbindView.
     */
    override fun onDestroyView() {}

    override fun bindView(view: TariffDetailView) {
        // Each bind wraps the view in a new WeakReference, replacing any earlier one;
        // subscriptions already running report to the newly bound view.
        this.view = WeakReference(view)
    }
}
