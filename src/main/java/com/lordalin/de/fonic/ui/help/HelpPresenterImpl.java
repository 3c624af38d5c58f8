package com.lordalin.de.fonic.ui.help;

import B2.b_2;

import D2.c_2;

import T2.p_2;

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

import f3.l_2;

import g3.m_2;

import java.lang.ref.WeakReference;

import timber.log.Timber;

import y2.g_2;

/**
 * Holds the view only through a WeakReference, so each view call re-reads it and skips the call
 * when the view is gone.
 */
public final class HelpPresenterImpl implements HelpPresenter {
    private final AuthTokenHolder authTokenHolder;
    private final AuthUseCase authUseCase;
    private final ChatUseCase chatUseCase;
    private b_2 chatRequestDisposable;
    private final SharedPreferencesHelper sharedPreferencesHelper;
    private final ActiveTariffTrackingUseCase activeTariffTrackingUseCase;
    private final SentryHelper sentryHelper;
    private final UserSessionManager userSessionManager;
    private final RatingUseCase ratingUseCase;
    private b_2 accountChangedDisposable;
    private WeakReference<HelpView> helpView;

    public HelpPresenterImpl(UserSessionManager userSessionManager, SharedPreferencesHelper sharedPreferencesHelper, SentryHelper sentryHelper, AuthUseCase authUseCase, AuthTokenHolder authTokenHolder, ChatUseCase chatUseCase, RatingUseCase ratingUseCase, ActiveTariffTrackingUseCase activeTariffTrackingUseCase) {
        m_2.e(userSessionManager, "userSessionManager");
        m_2.e(sharedPreferencesHelper, "sharedPreferencesHelper");
        m_2.e(sentryHelper, "sentryHelper");
        m_2.e(authUseCase, "authUseCase");
        m_2.e(authTokenHolder, "authTokenHolder");
        m_2.e(chatUseCase, "chatUseCase");
        m_2.e(ratingUseCase, "ratingUseCase");
        m_2.e(activeTariffTrackingUseCase, "activeTariffTrackingUseCase");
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
     * Maps the response flag to Available or Unavailable; does nothing when the view has already
     * been collected.
     */
    private p_2 onChatAvailabilityLoaded(ChatAvailabilityResponse response) {
        boolean available = response.getAvailable();
        WeakReference<HelpView> helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            m_2.r("helpView");
        }
        HelpView view = helpViewWeakReference.get();
        if (view != null) {
            view.setChatState(available ? ChatViewState.Available : ChatViewState.Unavailable);
        }
        return p_2.a;
    }

    /**
     * Logs the failure and shows the Error state instead of leaving Loading on screen.
     */
    private p_2 onChatAvailabilityError(Throwable error) {
        Timber.a.n(error, "chat available error");
        WeakReference<HelpView> helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            m_2.r("helpView");
        }
        HelpView view = helpViewWeakReference.get();
        if (view != null) {
            view.setChatState(ChatViewState.Error);
        }
        return p_2.a;
    }

    /**
     * Unlike the chat callbacks, this one asserts that both the view and the user are non-null, so
     * a collected view fails here.
     */
    private p_2 onAccountChanged(FonicUser user) {
        WeakReference<HelpView> helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            m_2.r("helpView");
        }
        HelpView view = helpViewWeakReference.get();
        m_2.b(view);
        m_2.b(user);
        view.setUserInfo(user);
        return p_2.a;
    }

    // A silent reload keeps the current chat state instead of showing the loading state.
    @Override
    public void loadChatAvailability(boolean silent) {
        WeakReference<HelpView> helpViewWeakReference;
        if (!silent) {
            helpViewWeakReference = helpView;
            if (helpViewWeakReference == null) {
                m_2.r("helpView");
            }
            HelpView helpView = helpViewWeakReference.get();
            if (helpView != null) {
                helpView.setChatState(ChatViewState.Loading);
            }
        }
        // The subscription is kept so onDestroyView can dispose it; a second call overwrites the
        // field without disposing the earlier one.
        g_2 chatRequestSingle = chatUseCase.getChatAvailability();
        l_2 httpRequestSucceeded = result -> onChatAvailabilityLoaded((ChatAvailabilityResponse) result);

        c_2 onSuccessAction = result -> httpRequestSucceeded.invoke(result);
        l_2 onErrorAction = error -> onChatAvailabilityError((Throwable) error);

        chatRequestDisposable = chatRequestSingle.z(onSuccessAction, obj -> onErrorAction.invoke(obj));
    }

    @Override
    public void onDestroyView() {
        // Disposing both subscriptions keeps results from reaching a destroyed view.
        ExtensionsKt.disposeIfNecessary(chatRequestDisposable);
        ExtensionsKt.disposeIfNecessary(accountChangedDisposable);
    }

    /**
     * Fills the whole screen each time the fragment becomes active, then starts a visible chat
     * availability load.
     */
    @Override
    public void onFragmentActive(boolean openedFromLogin) {
        WeakReference<HelpView> helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            m_2.r("helpView");
        }
        // Returns early when the view is gone, so none of the later steps run and no subscription
        // is created.
        if (!ExtensionsKt.hasViewReference(helpViewWeakReference)) {
            return;
        }
        FonicUser user = userSessionManager.getCurrentUser();
        helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            m_2.r("helpView");
        }
        HelpView view = helpViewWeakReference.get();
        // The view was just checked, so it is asserted non-null here rather than skipped.
        m_2.b(view);
        view.setVersionInfo();
        // From login there is no user to show, so the user info and the views-opened counter are
        // skipped.
        if (openedFromLogin) {
            helpViewWeakReference = helpView;
            if (helpViewWeakReference == null) {
                m_2.r("helpView");
            }
            view = helpViewWeakReference.get();
            if (view != null)view.isOpenedFromLoginScreen();
        } else {
            // Falls back to the latest logged-in user when no session is active; that may still be
            // null.
            if (user == null) {
                user = userSessionManager.getLatestLoggedInUser();
            }
            helpViewWeakReference = helpView;
            if (helpViewWeakReference == null) {
                m_2.r("helpView");
            }
            view = helpViewWeakReference.get();
            if (view != null)view.setUserInfo(user);
            // Counts only screen openings outside the login flow.
            ratingUseCase.increaseViewsOpenedCounter();
        }
        helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            m_2.r("helpView");
        }
        view = helpViewWeakReference.get();
        if (view != null)view.setBiometricAuthStatus(sharedPreferencesHelper.getBiometricAuthEnabled());
        helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            m_2.r("helpView");
        }
        view = helpViewWeakReference.get();
        if (view != null)view.setDntStatus(sharedPreferencesHelper.getUserTrackingEnabled());
        // Disposes the previous account subscription first, because this runs on every activation
        // and would otherwise add another listener each time.
        ExtensionsKt.disposeIfNecessary(accountChangedDisposable);

        g_2 changeNotifierObservable = authUseCase.getAccountChangedNotifier();
        l_2 accountChanged = result -> onAccountChanged((FonicUser) result);
        c_2 onNextAction = result -> accountChanged.invoke(result);
        l_2 accountChangedError = error -> {
            Timber.a.c((Throwable) error);
            return p_2.a;
        };
        accountChangedDisposable = changeNotifierObservable.z(onNextAction, obj -> accountChangedError.invoke(obj));
        // The stored theme id is turned into a text resource value before it reaches the view.
        int selectedThemeText = ThemeExtensions.INSTANCE.fromThemeIdToText(sharedPreferencesHelper.getSelectedTheme());
        helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            m_2.r("helpView");
        }
        view = helpViewWeakReference.get();
        if (view != null)view.setSelectedTheme(selectedThemeText);
        loadChatAvailability(false);
    }

    @Override
    public void onRoamingClick() {
        String tariffId = activeTariffTrackingUseCase.getActiveTariffId();
        WeakReference<HelpView> helpViewWeakReference;
        HelpView view;
        // With no active tariff id, null or empty, the view gets a null link instead of one built
        // from the id.
        if (tariffId == null || tariffId.length() == 0) {
            helpViewWeakReference = helpView;
            if (helpViewWeakReference == null) {
                m_2.r("helpView");
            }
            view = helpViewWeakReference.get();
            if (view != null)view.onRoamingCalculatorClicked(null);
            return;
        }
        String roamingLink = HostHelper.INSTANCE.getRoamingLink(tariffId);
        helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            m_2.r("helpView");
        }
        view = helpViewWeakReference.get();
        if (view != null)view.onRoamingCalculatorClicked(roamingLink);
    }

    @Override
    public void setBiometricAuthState(boolean authState) {
        // Uses the current user, or else the latest logged-in one; a null from both makes the
        // following calls throw.
        FonicUser user = userSessionManager.getCurrentUser();
        if (user == null) {
            user = userSessionManager.getLatestLoggedInUser();
        }
        // Tokens missing on the user are taken from the token holder, so the saved user keeps a
        // usable token pair.
        String accessToken = user.getAccessToken();
        if (accessToken == null) {
            accessToken = authTokenHolder.getAccessToken();
        }
        String refreshToken = user.getRefreshToken();
        if (refreshToken == null) {
            refreshToken = authTokenHolder.getRefreshToken();
        }
        String msisdn = user.getMsisdn();
        // The user is saved under its msisdn, which must not be null.
        m_2.b(msisdn);
        userSessionManager.saveUser(msisdn, accessToken, refreshToken, user.getName(), user.getAvatarPath());
        // The preference is written only after the user has been saved again.
        sharedPreferencesHelper.setBiometricAuthEnabled(authState);
    }

    @Override
    public void setTheme(int theme) {
        // Selecting the same theme again does nothing, so the view is not told of a change.
        if (theme != sharedPreferencesHelper.getSelectedTheme()) {
            sharedPreferencesHelper.setSelectedTheme(theme);
            int selectedThemeText = ThemeExtensions.INSTANCE.fromThemeIdToText(sharedPreferencesHelper.getSelectedTheme());
            WeakReference<HelpView> helpViewWeakReference = helpView;
            if (helpViewWeakReference == null) {
                m_2.r("helpView");
            }
            HelpView view = helpViewWeakReference.get();
            if (view != null)view.setSelectedTheme(selectedThemeText);
            helpViewWeakReference = helpView;
            if (helpViewWeakReference == null) {
                m_2.r("helpView");
            }
            view = helpViewWeakReference.get();
            if (view != null)view.themeHasChanged(theme);
        }
    }

    @Override
    public void setUserDntStatus(boolean dncState) {
        sharedPreferencesHelper.setUserTrackingEnabled(dncState);
        // The tracking helper is refreshed right after the preference write so it reads the new
        // value.
        sentryHelper.refreshDntStatus();
    }

    @Override
    public void themeSelectionDialogShouldBeOpened() {
        WeakReference<HelpView> helpViewWeakReference = helpView;
        if (helpViewWeakReference == null) {
            m_2.r("helpView");
        }
        HelpView helpView = helpViewWeakReference.get();
        if (helpView != null)helpView.openSelectThemeDialog(sharedPreferencesHelper.getSelectedTheme());
    }

    @Override
    public void unbindView() {
        // Clears the existing reference without nulling the field, so later calls find an empty
        // reference and skip the view.
        if (helpView != null) {
            WeakReference<HelpView> weakReference = helpView;
            if (weakReference == null) {
                m_2.r("helpView");
            }
            ExtensionsKt.clearViewReference(weakReference);
        }
    }

    @Override
    public void bindView(HelpView view) {
        m_2.e(view, "view");
        // Each bind replaces the reference; the presenter never holds the view strongly.
        helpView = new WeakReference<>(view);
    }
}
