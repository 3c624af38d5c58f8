/*
 * Runs the top-up screen. It keeps a weak reference to a bound view, starts RxJava requests on
 * TopupUseCase for voucher, direct debit, auto top-up and comfort mode, and routes each success or
 * error to the matching view callback. onFragmentActive shows the current user and listens for
 * account changes; each change refreshes the user info and fetches the preconditions again. A
 * scanned photo is read from a file and run through ML Kit text recognition, and ScanHelper pulls
 * voucher codes from the text. bindView must come before results can reach the view; unbindView
 * disposes the top-up requests, and onDestroyView disposes the account listener.
 */
package com.lordalin.de.fonic.ui.topup;

import com.google.mlkit.vision.common.InputImage;
import com.google.mlkit.vision.text.TextRecognition;
import com.google.mlkit.vision.text.TextRecognizer;
import com.google.mlkit.vision.text.latin.TextRecognizerOptions;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import android.content.Context;
import android.net.Uri;

import com.lordalin.de.fonic.data.auth.domain.AuthUseCase;
import com.lordalin.de.fonic.data.helper.ScanHelper;
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper;
import com.lordalin.de.fonic.data.rating.RatingUseCase;
import com.lordalin.de.fonic.data.topup.api.AutoTopup;
import com.lordalin.de.fonic.data.topup.api.TopupPreconditions;
import com.lordalin.de.fonic.data.topup.domain.TopupUseCase;
import com.lordalin.de.fonic.data.user.FonicUser;
import com.lordalin.de.fonic.data.user.UserSessionManager;
import com.lordalin.de.fonic.ui.error.ErrorMessage;

import java.io.File;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Objects;

import timber.log.Timber;

import static com.lordalin.de.fonic.ExtensionsKt.clearViewReference;
import static com.lordalin.de.fonic.ExtensionsKt.disposeIfNecessary;
import static com.lordalin.de.fonic.ExtensionsKt.getErrorKind;
import static com.lordalin.de.fonic.ExtensionsKt.hasViewReference;

public final class TopupPresenterImpl implements TopupPresenter {

    private final TopupUseCase topupUseCase;
    private final AuthUseCase authUseCase;
    private final SharedPreferencesHelper sharedPreferencesHelper;
    private final UserSessionManager userSessionManager;
    /**
     * Null until bindView. Each callback reads this field when it runs, not when the request
     * starts, so a result goes to whichever view is bound at that moment.
     */
    private WeakReference<TopupView> view;
    /**
     * Each field holds the latest subscription for its operation. A new call overwrites the field;
     * only getTopupPreconditions disposes the old subscription first.
     */
    private Disposable topupVoucherSubscription;
    private Disposable topupPreconditionsSubscription;
    private Disposable topupDirectDebitSubscription;
    private Disposable topupAutoSubscription;
    private Disposable topupCancelAutoSubscription;
    private Disposable topupComfortSubscription;
    private Disposable topupCancelComfortSubscription;
    /**
     * Lives outside the bind/unbind cycle: onFragmentActive replaces it and onDestroyView disposes
     * it, but unbindView leaves it alone.
     */
    private Disposable accountChangedDisposable;
    private final RatingUseCase ratingUseCase;

    public TopupPresenterImpl(
            UserSessionManager userSessionManager,
            TopupUseCase topupUseCase,
            SharedPreferencesHelper sharedPreferencesHelper,
            AuthUseCase authUseCase,
            RatingUseCase ratingUseCase) {

        this.userSessionManager = userSessionManager;
        this.topupUseCase = topupUseCase;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.authUseCase = authUseCase;
        this.ratingUseCase = ratingUseCase;


    }

    @Override
    public void cancelAutoTopup() { // AUTO-TOPUP
        // Completion goes to topupAutoCancelOk; an error goes to topupAutoCancelFailed with an
        // ErrorMessage built from the throwable.
        topupCancelAutoSubscription = topupUseCase.cancelAutoTopup().subscribe(getTopupCancelAutoAction(), getTopupCancelAutoErrorConsumer());
    }
    @Override
    public void cancelComfortTopup() { // COMFORT MODE
        topupCancelComfortSubscription = topupUseCase.cancelComfortTopup().subscribe(getTopupCancelComfortAction(), getTopupCancelComfortErrorConsumer());
    }

    @Override
    public void onDestroyView() {
        // Disposes only the account-change listener; the top-up request subscriptions are disposed
        // in unbindView.
        disposeIfNecessary(this.accountChangedDisposable);
    }

    @Override
    public void successfulUsageVoicePrompt() {
        // Once this flag is set, checkVoiceErrorDialog never shows the dialog.
        sharedPreferencesHelper.setVoiceErrorDialogShown(true);
    }


    @Override
    public void checkVoiceErrorDialog() {
        WeakReference<TopupView> view = this.view;
        if (!hasViewReference(view)) {
            return;
        }

        // The flag is set right after the dialog is shown, so it appears at most once while the
        // preference stays true.
        if (!sharedPreferencesHelper.getVoiceErrorDialogShown()) {
            Objects.requireNonNull(this.view.get()).showVoiceErrorDialog();

            sharedPreferencesHelper.setVoiceErrorDialogShown(true);
        }
    }

    @Override
    public void onFragmentActive() {
        // Read synchronously, so the view shows a user before any account-change event arrives.
        FonicUser currentUser = userSessionManager.getCurrentUser();
        // Set the user info so it is displayed right away
        if (hasViewReference(view)) {
            Objects.requireNonNull(this.view.get()).setUserInfo(currentUser);
        }

        // Handle the account changed events
        disposeIfNecessary(this.accountChangedDisposable);

        this.accountChangedDisposable =
                authUseCase
                        .getAccountChangedNotifier()
                        .subscribe(fonicUser -> {
                            // Each emitted user updates the view and starts a new preconditions
                            // fetch.
                            refreshTopup(fonicUser);
                        }, throwable -> {
                            // The error is only logged. Under Rx rules the stream ends after an
                            // error, so no more account changes are handled until the next
                            // onFragmentActive.
                            Timber.e(throwable);
                        });

        // Increase no. of views
        ratingUseCase.increaseViewsOpenedCounter();

    }

    @Override
    public void analyzeTakenImage(Context context, String photoPath) {
        // Null means the file could not be read (an IOException was caught).
        InputImage image = readFirebaseVisionImage(context, photoPath);
        if (image == null) {

            Objects.requireNonNull(view.get()).showScanErrorMessage();
            return;
        }

        // A new Latin-script recognizer is created for every call.
        TextRecognizer detector = TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS);
        detector.process(image)
                .addOnSuccessListener(
                        firebaseVisionText -> {
                            // Recognition finishes asynchronously, so the view may have been
                            // unbound in the meantime.
                            if (!hasViewReference(view)) {
                                return;
                            }
                            if (StringsKt.isBlank(firebaseVisionText.getText())) {
                                Objects.requireNonNull(view.get()).showScanErrorMessage();
                                return;
                            }

                            // ScanHelper turns the recognized text into a list of candidate
                            // voucher codes.
                            List<String> codes = ScanHelper.INSTANCE.analyzeText(firebaseVisionText);

                            Timber.d(firebaseVisionText.getText());
                            Timber.d("codes found: %d", codes.size());

                            // The three checks are mutually exclusive by size. With codes
                            // ["111","222"] the view gets "111, 222": separator ", ", empty prefix
                            // and postfix, limit -1 meaning no truncation, and no transform.
                            if (codes.isEmpty()) {
                                Objects.requireNonNull(this.view.get()).showScanErrorMessage();
                            }
                            if (codes.size() > 1) {
                                Objects.requireNonNull(this.view.get()).showScanErrorMessageTooManyResults(
                                        (CollectionsKt.joinToString(codes, ", ", "", "", -1, "", null)));
                            }

                            if (codes.size() == 1) {
                                Objects.requireNonNull(this.view.get()).voucherCodeScanFound(codes.get(0));
                            }

                        })
                .addOnFailureListener(
                        e -> {

                            // Logged before the view check, so the failure is recorded even when
                            // no view is bound.
                            Timber.d(e, "Error reading text");
                            if (!hasViewReference(view)) {
                                return;
                            }
                            Objects.requireNonNull(view.get()).showScanErrorMessage();

                        });
    }

    @Override
    public void submitDirectDebit(int amount) {
        // The amount is passed to the use case unchanged. The outcome reaches the view as
        // topupDirectDebitOk or topupDirectDebitFailed.
        topupDirectDebitSubscription = topupUseCase.topupDirectDebit(amount).subscribe(getTopupDirectDebitAction(), getTopupDirectDebitErrorConsumer());
    }

    @Override
    public void submitMonthlyDrivenTopup(int amount, AutoTopup.TimeOfMonth timeOfMonth) { // AUTO-TOPUP
        // The companion factory builds the request from amount and timeOfMonth. The monthly and
        // balance paths both go through submitAutoTopup, so both report to topupAutoSetupOk or
        // topupAutoSetupFailed.
        AutoTopup topup = AutoTopup.Companion.createMonthlyDrivenTopupRequest(amount, timeOfMonth);
        submitAutoTopup(topup);
    }

    @Override
    public void submitBalanceDrivenTopup() { // AUTO-TOPUP
        AutoTopup topup = AutoTopup.Companion.createBalanceDrivenTopupRequest();
        submitAutoTopup(topup);
    }
    @Override
    public void submitComfortTopup() {  // COMFORT-MODE
        topupComfortSubscription =
                topupUseCase
                        .setupComfortTopup()
                        .subscribe(
                                getTopupComfortAction(),
                                getTopupComfortErrorConsumer()
                        );
    }

    @Override
    public void submitVoucher(String voucherCode) {
        // The code is passed on as given; the outcome reaches topupVoucherOk or
        // topupVoucherFailed.
        topupVoucherSubscription = topupUseCase.topupVoucher(voucherCode).subscribe(getTopupVoucherAction(), getTopupVoucherErrorConsumer());
    }

    @Override
    public void getTopupPreconditions() {
        // Disposing the earlier fetch means only the newest result reaches the view. This matters
        // when refreshTopup runs for several account changes in a row.
        disposeIfNecessary(topupPreconditionsSubscription);
        topupPreconditionsSubscription = topupUseCase.getDirectDebitPreconditions().subscribe(getPreconditionsConsumer(), getPreconditionsErrorConsumer());
    }


    @Override
    public void bindView(TopupView view) {
        // A weak reference means the presenter does not keep the view alive.
        this.view = new WeakReference<>(view);
    }

    @Override
    public void unbindView() {
        // Disposing stops callbacks from requests that are still running, so no result reaches a
        // view after unbinding.
        disposeIfNecessary(topupVoucherSubscription);
        disposeIfNecessary(topupPreconditionsSubscription);
        disposeIfNecessary(topupDirectDebitSubscription);
        disposeIfNecessary(topupAutoSubscription);
        disposeIfNecessary(topupCancelAutoSubscription);
        disposeIfNecessary(topupComfortSubscription);
        disposeIfNecessary(topupCancelComfortSubscription);

        // The guard covers unbindView being called before any bindView, when the field is still
        // null.
        if (view != null) {
            clearViewReference(this.view);
        }
    }

    /**
     * A successful fetch hands the preconditions to the view; the matching error consumer shows
     * the error view for the kind given by getErrorKind.
     */
    private Consumer<TopupPreconditions> getPreconditionsConsumer() {
        return preconditions -> {
            WeakReference<TopupView> view = this.view;

            if (!hasViewReference(view)) {
                return;
            }

            view.get().setPreconditions(preconditions);
        };
    }

    private Consumer<Throwable> getPreconditionsErrorConsumer() {
        return throwable -> {
            WeakReference<TopupView> view = this.view;

            if (!hasViewReference(view)) {
                return;
            }

            TopupView topupView = view.get();
            topupView.showErrorView(getErrorKind(throwable));
        };
    }

    /**
     * All callback factories below follow one pattern: read the view field at call time, return if
     * no view is referenced, then call the one view method for that outcome.
     */
    private Action getTopupCancelAutoAction() {
        return () -> {
            WeakReference<TopupView> view = this.view;
            if (!hasViewReference(view)) {
                return;
            }
            view.get().topupAutoCancelOk();
        };
    }
    private Consumer<Throwable> getTopupCancelAutoErrorConsumer() {
        return throwable -> {
            WeakReference<TopupView> view = this.view;

            if (!hasViewReference(view)) {
                return;
            }
            // Each error consumer converts the throwable with ErrorMessage.fromThrowable before
            // passing it to the view.
            ErrorMessage errorMessage = ErrorMessage.Companion.fromThrowable(throwable);
            view.get().topupAutoCancelFailed(errorMessage);
        };
    }
    private Action getTopupCancelComfortAction() {
        return () -> {
            WeakReference<TopupView> view = this.view;
            if (!hasViewReference(view)) {
                return;
            }
            view.get().topupComfortCancelOk();
        };
    }

    private Consumer<Throwable> getTopupCancelComfortErrorConsumer() {
        return throwable -> {
            WeakReference<TopupView> view = this.view;

            if (!hasViewReference(view)) {
                return;
            }
            ErrorMessage errorMessage = ErrorMessage.Companion.fromThrowable(throwable);
            view.get().topupComfortCancelFailed(errorMessage);
        };
    }

    private Action getTopupDirectDebitAction() {
        return () -> {
            WeakReference<TopupView> view = this.view;
            if (!hasViewReference(view)) {
                return;
            }

            view.get().topupDirectDebitOk();
        };
    }

    private Consumer<Throwable> getTopupDirectDebitErrorConsumer() {
        return throwable -> {
            WeakReference<TopupView> view = this.view;

            if (!hasViewReference(view)) {
                return;
            }

            ErrorMessage errorMessage = ErrorMessage.Companion.fromThrowable(throwable);
            view.get().topupDirectDebitFailed(errorMessage);
        };
    }

    private Action getTopupVoucherAction() {
        return () -> {
            WeakReference<TopupView> view = this.view;
            if (!hasViewReference(view)) {
                return;
            }
            view.get().topupVoucherOk();
        };
    }

    /**
     * Shared by both auto top-up kinds; a second call overwrites topupAutoSubscription.
     */
    private void submitAutoTopup(AutoTopup topup) {
        topupAutoSubscription = topupUseCase.setupAutoTopup(topup).subscribe(getTopupSetupAutoAction(), getTopupSetupAutoErrorConsumer());
    }

    private Consumer<Throwable> getTopupVoucherErrorConsumer() {
        return throwable -> {
            // TopupPresenterImpl.this.view is the same field that the other factories read as
            // this.view.
            WeakReference<TopupView> view = TopupPresenterImpl.this.view;

            if (!hasViewReference(view)) {
                return;
            }

            ErrorMessage errorMessage = ErrorMessage.Companion.fromThrowable(throwable);
            view.get().topupVoucherFailed(errorMessage);
        };
    }

    private Action getTopupSetupAutoAction() {
        return () -> {
            WeakReference<TopupView> view = TopupPresenterImpl.this.view;
            if (!hasViewReference(view)) {
                return;
            }
            view.get().topupAutoSetupOk();
        };
    }

    private Consumer<Throwable> getTopupSetupAutoErrorConsumer() {
        return throwable -> {
            WeakReference<TopupView> view = TopupPresenterImpl.this.view;

            if (!hasViewReference(view)) {
                return;
            }

            ErrorMessage errorMessage = ErrorMessage.Companion.fromThrowable(throwable);
            view.get().topupAutoSetupFailed(errorMessage);
        };
    }

    private Action getTopupComfortAction() {
        return () -> {
            WeakReference<TopupView> view = this.view;
            if (!hasViewReference(view)) {
                return;
            }
            view.get().topupComfortSetupOk();
        };
    }

    private Consumer<Throwable> getTopupComfortErrorConsumer (){
        return throwable -> {
            WeakReference<TopupView> view = this.view;

            if (!hasViewReference(view)) {
                return;
            }

            ErrorMessage errorMessage = ErrorMessage.Companion.fromThrowable(throwable);
            view.get().topupSetupComfortFailed(errorMessage);
        };
    }


    /**
     * Read the image file and convert it into an {@link InputImage} for text recognition.
     *
     * @return the image, or null if the file could not be read
     */
    private InputImage readFirebaseVisionImage(Context context, String photoPath) {
        // Stays null when reading fails, and the caller turns null into a scan error message.
        InputImage image = null;
        try {
            File photoFile = new File(photoPath);
            // The path becomes a file Uri so InputImage.fromFilePath can load it through the
            // Context.
            Uri photoUri = Uri.fromFile(photoFile);
            image = InputImage.fromFilePath(context, photoUri);
        } catch (IOException e) {
            Timber.d(e, "Error reading image");
        }

        return image;
    }

    /**
     * Called for each account-change event from onFragmentActive.
     */
    private void refreshTopup(FonicUser user) {
        // Update the user info
        TopupView view = this.view.get();
        // Each view call checks the referent for null on its own, so a view cleared between the
        // two reads is skipped.
        if (view != null) {
            view.setUserInfo(user);
        }

        // Show refresh state
        view = this.view.get();
        if (view != null) {
            view.setRefreshing();
        }

        // Fetch new topup preconditions
        getTopupPreconditions();
    }

}
