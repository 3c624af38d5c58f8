/*
 * Drives the help screen by reading the current user, stored preferences and chat availability,
 * and pushing the results into a HelpView that it holds only weakly. bindView must run before any
 * call that reaches the view, because an unset reference throws an uninitialized-property
 * exception. onFragmentActive fills the screen, subscribes again to account changes and starts a
 * visible chat check. onDestroyView disposes the two Rx subscriptions that stay open. The setter
 * methods write to SharedPreferencesHelper, and the theme setter also reports the change back to
 * the view.
 */
package com.lordalin.de.fonic.ui.help;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import kotlin.Unit;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder;
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase;
import com.lordalin.de.fonic.data.chat.api.ChatAvailabilityResponse;
import com.lordalin.de.fonic.data.chat.domain.ChatUseCase;
import com.lordalin.de.fonic.data.helper.HostHelper;
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper;
import com.lordalin.de.fonic.data.rating.RatingUseCase;
import com.lordalin.de.fonic.data.tracking.ActiveTariffTrackingUseCase;
import com.lordalin.de.fonic.data.tracking.SentryHelper;
import com.lordalin.de.fonic.data.user.FonicUser;
import com.lordalin.de.fonic.data.user.UserSessionManager;
import com.lordalin.de.fonic.ui.ThemeExtensions;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

import timber.log.Timber;

import io.reactivex.Observable;

public final class HelpPresenterImpl implements HelpPresenter {
    private final AuthTokenHolder authTokenHolder;
    private final AuthUseCase authUseCase;
    private final ChatUseCase chatUseCase;
    /**
     * Holds the latest chat availability subscription. Each loadChatAvailability call replaces it,
     * and onDestroyView disposes it.
     */
    private Disposable chatRequestDisposable;
    private final SharedPreferencesHelper sharedPreferencesHelper;
    private final ActiveTariffTrackingUseCase activeTariffTrackingUseCase;
    private final SentryHelper sentryHelper;
    private final UserSessionManager userSessionManager;
    private final RatingUseCase ratingUseCase;
    /**
     * Holds the account-change subscription. onFragmentActive disposes it before subscribing
     * again, so only one stays active, and onDestroyView disposes it too.
     */
    private Disposable accountChangedDisposable;
    /**
     * Stays null until bindView runs. Because the reference is weak, the view can be collected, so
     * get() may return null and most view calls check for that.
     */
    private WeakReference<HelpView> helpView;

    /**
     * Each dependency is checked for null and kept for the presenter's lifetime, while the view
     * arrives later through bindView.
     */
    public HelpPresenterImpl(UserSessionManager userSessionManager, SharedPreferencesHelper sharedPreferencesHelper, SentryHelper sentryHelper, AuthUseCase authUseCase, AuthTokenHolder authTokenHolder, ChatUseCase chatUseCase, RatingUseCase ratingUseCase, ActiveTariffTrackingUseCase activeTariffTrackingUseCase) {
        Intrinsics.checkNotNullParameter(userSessionManager, "userSessionManager");
        Intrinsics.checkNotNullParameter(sharedPreferencesHelper, "sharedPreferencesHelper");
        Intrinsics.checkNotNullParameter(sentryHelper, "sentryHelper");
        Intrinsics.checkNotNullParameter(authUseCase, "authUseCase");
        Intrinsics.checkNotNullParameter(authTokenHolder, "authTokenHolder");
        Intrinsics.checkNotNullParameter(chatUseCase, "chatUseCase");
        Intrinsics.checkNotNullParameter(ratingUseCase, "ratingUseCase");
        Intrinsics.checkNotNullParameter(activeTariffTrackingUseCase, "activeTariffTrackingUseCase");
        this.userSessionManager = userSessionManager;
        this.sharedPreferencesHelper = sharedPreferencesHelper;
        this.sentryHelper = sentryHelper;
        this.authUseCase = authUseCase;
        this.authTokenHolder = authTokenHolder;
        this.chatUseCase = chatUseCase;
        this.ratingUseCase = ratingUseCase;
        this.activeTariffTrackingUseCase = activeTariffTrackingUseCase;
    }

    /**
     * Maps the response flag to Available or Unavailable, and drops the result if the view has
     * been collected. Returns Unit so it can serve as a Kotlin Function1.
     */
    private Unit onChatAvailabilityLoaded(ChatAvailabilityResponse response) {
        boolean available = response.getAvailable();
        WeakReference<HelpView> helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpView");
        }
        HelpView view = helpViewWeakReference.get();
        if (view != null) {
            view.setChatState(available ? ChatViewState.Available : ChatViewState.Unavailable);
        }
        return Unit.INSTANCE;
    }

    /**
     * Logs the failure and shows the Error chat state, skipping a collected view as the success
     * path does.
     */
    private Unit onChatAvailabilityError(Throwable error) {
        Timber.Forest.e(error, "chat available error");
        WeakReference<HelpView> helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpView");
        }
        HelpView view = helpViewWeakReference.get();
        if (view != null) {
            view.setChatState(ChatViewState.Error);
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike the chat callbacks, this throws if the view has been collected or the emitted user is
     * null, because both go through checkNotNull.
     */
    private Unit onAccountChanged(FonicUser user) {
        WeakReference<HelpView> helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpView");
        }
        HelpView view = helpViewWeakReference.get();
        Intrinsics.checkNotNull(view);
        Intrinsics.checkNotNull(user);
        view.setUserInfo(user);
        return Unit.INSTANCE;
    }

    // A silent reload keeps the current chat state instead of showing the loading state.
    @Override
    public void loadChatAvailability(boolean silent) {
        WeakReference<HelpView> helpViewWeakReference;
        // Loading is set before subscribing so it shows while the request runs, and the success or
        // error callback later replaces it.
        if (!silent) {
            helpViewWeakReference = helpView;
            if (helpViewWeakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("helpView");
            }
            HelpView helpView = helpViewWeakReference.get();
            if (helpView != null) {
                helpView.setChatState(ChatViewState.Loading);
            }
        }
        // Success and error go to the private handlers, each adapted from Function1 to the Rx
        // callback type.
        Observable chatRequestSingle = chatUseCase.getChatAvailability();
        Function1 httpRequestSucceeded = result -> onChatAvailabilityLoaded((ChatAvailabilityResponse) result);

        Consumer onSuccessAction = result -> httpRequestSucceeded.invoke(result);
        Function1 onErrorAction = error -> onChatAvailabilityError((Throwable) error);

        // The disposable is stored so onDestroyView can cancel the request and stop callbacks from
        // reaching a torn-down view.
        chatRequestDisposable = chatRequestSingle.subscribe(onSuccessAction, obj -> onErrorAction.invoke(obj));
    }

    @Override
    public void onDestroyView() {
        // Disposes both subscriptions through disposeIfNecessary, which is also called when a
        // subscription was never created.
        ExtensionsKt.disposeIfNecessary(chatRequestDisposable);
        ExtensionsKt.disposeIfNecessary(accountChangedDisposable);
    }

    @Override
    public void onFragmentActive(boolean openedFromLogin) {
        WeakReference<HelpView> helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpView");
        }
        // When ExtensionsKt.hasViewReference reports no view, nothing runs, so an inactive screen
        // gets no updates and no subscriptions.
        if (!ExtensionsKt.hasViewReference(helpViewWeakReference)) {
            return;
        }
        // Read before the branch, but only the non-login branch uses it, falling back to the
        // latest logged-in user when no one is current.
        FonicUser user = userSessionManager.getCurrentUser();
        helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpView");
        }
        HelpView view = helpViewWeakReference.get();
        // Throws if the view is collected between the check above and this line.
        Intrinsics.checkNotNull(view);
        view.setVersionInfo();
        // Opened from login, only the login-screen mode is set. Otherwise user info is shown and
        // the rating counter rises, once per non-login activation.
        if (openedFromLogin) {
            helpViewWeakReference = helpView;
            if (helpViewWeakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("helpView");
            }
            view = helpViewWeakReference.get();
            if (view != null)view.isOpenedFromLoginScreen();
        } else {
            if (user == null) {
                user = userSessionManager.getLatestLoggedInUser();
            }
            helpViewWeakReference = helpView;
            if (helpViewWeakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("helpView");
            }
            view = helpViewWeakReference.get();
            if (view != null)view.setUserInfo(user);
            ratingUseCase.increaseViewsOpenedCounter();
        }
        helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpView");
        }
        view = helpViewWeakReference.get();
        if (view != null)view.setBiometricAuthStatus(sharedPreferencesHelper.getBiometricAuthEnabled());
        helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpView");
        }
        view = helpViewWeakReference.get();
        if (view != null)view.setDntStatus(sharedPreferencesHelper.getUserTrackingEnabled());
        // Disposing first stops a second subscription from piling up when the fragment becomes
        // active again.
        ExtensionsKt.disposeIfNecessary(accountChangedDisposable);

        Observable changeNotifierObservable = authUseCase.getAccountChangedNotifier();
        Function1 accountChanged = result -> onAccountChanged((FonicUser) result);
        Consumer onNextAction = result -> accountChanged.invoke(result);
        Function1 accountChangedError = error -> {
            Timber.Forest.e((Throwable) error);
            return Unit.INSTANCE;
        };
        // Each account change runs setUserInfo again through onAccountChanged, while errors are
        // only logged.
        accountChangedDisposable = changeNotifierObservable.subscribe(onNextAction, obj -> accountChangedError.invoke(obj));
        // The stored theme id is turned into a text resource for the view's label.
        int selectedThemeText = ThemeExtensions.INSTANCE.fromThemeIdToText(sharedPreferencesHelper.getSelectedTheme());
        helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpView");
        }
        view = helpViewWeakReference.get();
        if (view != null)view.setSelectedTheme(selectedThemeText);
        // A non-silent check ends the method, so the chat area shows Loading each time the screen
        // becomes active.
        loadChatAvailability(false);
    }

    @Override
    public void onRoamingClick() {
        String tariffId = activeTariffTrackingUseCase.getActiveTariffId();
        WeakReference<HelpView> helpViewWeakReference;
        HelpView view;
        // A null or empty tariff id sends null to the view instead of a link; otherwise HostHelper
        // builds the roaming URL for that id.
        if (tariffId == null || tariffId.length() == 0) {
            helpViewWeakReference = helpView;
            if (helpViewWeakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("helpView");
            }
            view = helpViewWeakReference.get();
            if (view != null)view.onRoamingCalculatorClicked(null);
            return;
        }
        String roamingLink = HostHelper.INSTANCE.getRoamingLink(tariffId);
        helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpView");
        }
        view = helpViewWeakReference.get();
        if (view != null)view.onRoamingCalculatorClicked(roamingLink);
    }

    @Override
    public void setBiometricAuthState(boolean authState) {
        // Saves the current user again, or the latest logged-in one if no one is current, before
        // storing the biometric flag.
        FonicUser user = userSessionManager.getCurrentUser();
        if (user == null) {
            user = userSessionManager.getLatestLoggedInUser();
        }
        // Tokens stored on the user take priority, and each missing one is taken from
        // authTokenHolder.
        String accessToken = user.getAccessToken();
        if (accessToken == null) {
            accessToken = authTokenHolder.getAccessToken();
        }
        String refreshToken = user.getRefreshToken();
        if (refreshToken == null) {
            refreshToken = authTokenHolder.getRefreshToken();
        }
        String msisdn = user.getMsisdn();
        // A user without an msisdn makes this throw, so the biometric flag below is not stored.
        Intrinsics.checkNotNull(msisdn);
        userSessionManager.saveUser(msisdn, accessToken, refreshToken, user.getName(), user.getAvatarPath());
        sharedPreferencesHelper.setBiometricAuthEnabled(authState);
    }

    @Override
    public void setTheme(int theme) {
        // Only a changed id is written and reported; calling with the id already stored leaves
        // both preferences and view untouched.
        if (theme != sharedPreferencesHelper.getSelectedTheme()) {
            sharedPreferencesHelper.setSelectedTheme(theme);
            // The label comes from the value just written, and the view is then given the new id
            // through themeHasChanged.
            int selectedThemeText = ThemeExtensions.INSTANCE.fromThemeIdToText(sharedPreferencesHelper.getSelectedTheme());
            WeakReference<HelpView> helpViewWeakReference = helpView;
            if (helpViewWeakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("helpView");
            }
            HelpView view = helpViewWeakReference.get();
            if (view != null)view.setSelectedTheme(selectedThemeText);
            helpViewWeakReference = helpView;
            if (helpViewWeakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("helpView");
            }
            view = helpViewWeakReference.get();
            if (view != null)view.themeHasChanged(theme);
        }
    }

    @Override
    public void setUserDntStatus(boolean trackingEnabled) {
        // The tracking preference is written first, and Sentry's do-not-track status is refreshed
        // only after it.
        sharedPreferencesHelper.setUserTrackingEnabled(trackingEnabled);
        sentryHelper.refreshDntStatus();
    }

    @Override
    public void themeSelectionDialogShouldBeOpened() {
        WeakReference<HelpView> helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("helpView");
        }
        HelpView helpView = helpViewWeakReference.get();
        // The dialog receives the currently stored theme id.
        if (helpView != null)helpView.openSelectThemeDialog(sharedPreferencesHelper.getSelectedTheme());
    }

    @Override
    public void unbindView() {
        // Before any bindView the field is null and unbinding does nothing; otherwise the
        // reference goes to ExtensionsKt.clearViewReference.
        if (helpView != null) {
            WeakReference<HelpView> weakReference = helpView;
            if (weakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("helpView");
            }
            ExtensionsKt.clearViewReference(weakReference);
        }
    }

    @Override
    public void bindView(HelpView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Each call replaces the previous reference, and the weak wrapper does not keep the view
        // alive.
        helpView = new WeakReference<>(view);
    }
}
