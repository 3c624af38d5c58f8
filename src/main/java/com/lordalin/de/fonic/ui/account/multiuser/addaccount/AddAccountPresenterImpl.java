/*
 * Presenter for adding another account. It logs in with the given credentials, an optional name
 * and the last avatar path, and reports the outcome to a weakly held view. bindView must run
 * before any method that reads the view, otherwise an uninitialized-property exception is thrown.
 * onLoginClick disposes any earlier login before starting a new one. Success switches to the new
 * user, while any failure clears that msisdn's stored login and maps the error to a single view
 * call, except the 418 case, which shows nothing. onDestroyView disposes the pending login.
 */
package com.lordalin.de.fonic.ui.account.multiuser.addaccount;

import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.data.auth.domain.AuthResponse;
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase;
import com.lordalin.de.fonic.ui.error.ErrorMessage;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class AddAccountPresenterImpl implements AddAccountPresenter {
    /**
     * Held weakly so the presenter does not keep a destroyed view alive. It stays null until
     * bindView, and afterwards get() may return null, in which case each view call is skipped.
     */
    private WeakReference<AddAccountView> view;
    /**
     * Keeps at most one login in flight. It is disposed before each new login and in
     * onDestroyView.
     */
    private Disposable loginSubscription;
    private AuthUseCase authUseCase;
    /**
     * The last value from onImageUrlReceived, which may be null. It is passed unchanged into
     * login.
     */
    private String avatarPath;

    public AddAccountPresenterImpl(AuthUseCase authUseCase) {
        Intrinsics.checkNotNullParameter(authUseCase, "authUseCase");
        this.authUseCase = authUseCase;
    }


    /**
     * Captures the msisdn so the failure path clears the right stored login. The accept(Object)
     * overload casts and forwards to the typed accept.
     */
    private final Consumer getLoginFailedConsumer(final String msisdn) {
        return new Consumer() {
            @Override
            public void accept(Object obj) {
                accept((Throwable) obj);
            }

            public final void accept(Throwable th) {
                AddAccountPresenterImpl.handleLoginFailure(AddAccountPresenterImpl.this, msisdn, th);
            }
        };
    }



    /**
     * The checks run in a fixed order and the first match wins. For example, an unauthorized error
     * with the user message "x" reaches the CREDENTIALS_INVALID branch with "x", while the same
     * error with no message falls through to OTHER with "".
     */
    private static final void handleLoginFailure(AddAccountPresenterImpl presenter, String msisdn, Throwable error) {
        // Runs before any classification, so every failure, including the silent 418 case, drops
        // the partly added login.
        presenter.authUseCase.clearLoggedInUser(msisdn, false);
        Intrinsics.checkNotNull(error);
        if (ExtensionsKt.is418Exception(error)) {
            return;
        }
        // Transport-level checks come first, and each reports a fixed result with an empty
        // message: unavailable becomes MAINTENANCE_MODE, internal error becomes OTHER, and an I/O
        // failure becomes INTERNET_CONNECTION.
        if (ExtensionsKt.isApiUnavailableException(error)) {
            WeakReference<AddAccountView> weakReference = presenter.view;
            if (weakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                weakReference = null;
            }
            AddAccountView addAccountView = weakReference.get();
            if (addAccountView != null) {
                addAccountView.loginFailed(AuthResponse.MAINTENANCE_MODE, "");
                return;
            }
            return;
        }
        if (ExtensionsKt.isApiInternalErrorException(error)) {
            WeakReference<AddAccountView> weakReference = presenter.view;
            if (weakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                weakReference = null;
            }
            AddAccountView addAccountView = weakReference.get();
            if (addAccountView != null) {
                addAccountView.loginFailed(AuthResponse.OTHER, "");
            }
            return;
        }
        if (ExtensionsKt.isRetrofitExceptionTypeIoException(error)) {
            WeakReference<AddAccountView> weakReference = presenter.view;
            if (weakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                weakReference = null;
            }
            AddAccountView addAccountView = weakReference.get();
            if (addAccountView != null) {
                addAccountView.loginFailed(AuthResponse.INTERNET_CONNECTION, "");
                return;
            }
            return;
        }


        // A missing user message becomes "", so the length checks below never see null.
        ErrorMessage errorMessage = ExtensionsKt.getErrorMessage(error);
        String userMessage = errorMessage.getUserMessage();
        if (userMessage == null) {
            userMessage = "";
        }
        // Pending verification opens the dialog with true, and verification in progress opens it
        // with false.
        if (ExtensionsKt.isOfType(errorMessage, "login_verification_pending")) {
            WeakReference<AddAccountView> weakReference = presenter.view;
            if (weakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                weakReference = null;
            }
            AddAccountView addAccountView = weakReference.get();
            if (addAccountView != null) {
                addAccountView.showLoginVerificationDialog(true);
                return;
            }
            return;
        }
        if (ExtensionsKt.isOfType(errorMessage, "login_verification_in_progress")) {
            WeakReference<AddAccountView> weakReference = presenter.view;
            if (weakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                weakReference = null;
            }
            AddAccountView addAccountView = weakReference.get();
            if (addAccountView != null) {
                addAccountView.showLoginVerificationDialog(false);
                return;
            }
            return;
        }
        // A rejected verification reports OTHER and passes through the server's user message.
        if (ExtensionsKt.isOfType(errorMessage, "login_verification_rejected")) {
            WeakReference<AddAccountView> weakReference = presenter.view;
            if (weakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                weakReference = null;
            }
            AddAccountView addAccountView = weakReference.get();
            if (addAccountView != null) {
                addAccountView.loginFailed(AuthResponse.OTHER, userMessage);
                return;
            }
            return;
        }
        if (ExtensionsKt.isOfType(errorMessage, "login_with_wrong_brand")) {
            WeakReference<AddAccountView> weakReference = presenter.view;
            if (weakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                weakReference = null;
            }
            AddAccountView addAccountView = weakReference.get();
            if (addAccountView != null) {
                addAccountView.showWrongBrandDialog();
                return;
            }
            return;
        }
        // An unauthorized error counts as invalid credentials only when the server supplied text.
        // Without text it falls through to the generic branch below.
        if (ExtensionsKt.isUnauthorizedException(error) && userMessage.length() > 0) {
            WeakReference<AddAccountView> weakReference = presenter.view;
            if (weakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                weakReference = null;
            }
            AddAccountView addAccountView = weakReference.get();
            if (addAccountView != null) {
                addAccountView.loginFailed(AuthResponse.CREDENTIALS_INVALID, userMessage);
                return;
            }
            return;
        }
        // With no text, the view gets a generic OTHER with an empty message.
        if (userMessage.length() == 0) {
            WeakReference<AddAccountView> weakReference = presenter.view;
            if (weakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                weakReference = null;
            }
            AddAccountView addAccountView = weakReference.get();
            if (addAccountView != null) {
                addAccountView.loginFailed(AuthResponse.OTHER, "");
                return;
            }
            return;
        }
        // Any other error that carries text shows that text under OTHER.
        WeakReference<AddAccountView> weakReference = presenter.view;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            weakReference = null;
        }
        AddAccountView addAccountView = weakReference.get();
        if (addAccountView != null) {
            addAccountView.loginFailed(AuthResponse.OTHER, userMessage);
        }
    }

    /**
     * Captures the msisdn so a success switches to, and a non-success clears, that same login.
     */
    private final Consumer getLoginSuccessfulConsumer(final String msisdn) {
        return new Consumer() {
            @Override
            public void accept(Object obj) {
                accept((AuthResponse) obj);
            }

            public final void accept(AuthResponse authResponse) {
                AddAccountPresenterImpl.handleLoginSuccess(AddAccountPresenterImpl.this, msisdn, authResponse);
            }
        };
    }

    /**
     * Only SUCCESS switches users, calling switchUser with the flag true. Every other response
     * value clears the login and reports CREDENTIALS_INVALID with an empty message, whichever
     * non-success value arrived.
     */
    private static final void handleLoginSuccess(AddAccountPresenterImpl presenter, String msisdn, AuthResponse authResponse) {
        if (authResponse == AuthResponse.SUCCESS) {
            presenter.authUseCase.switchUser(msisdn, true);
            WeakReference<AddAccountView> weakReference = presenter.view;
            if (weakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                weakReference = null;
            }
            AddAccountView addAccountView = weakReference.get();
            if (addAccountView != null) {
                addAccountView.loginSuccessful();
                return;
            }
            return;
        }
        presenter.authUseCase.clearLoggedInUser(msisdn, false);
        WeakReference<AddAccountView> weakReference = presenter.view;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            weakReference = null;
        }
        AddAccountView addAccountView = weakReference.get();
        if (addAccountView != null) {
            addAccountView.loginFailed(AuthResponse.CREDENTIALS_INVALID, "");
        }
    }

    /**
     * Only the pending login is disposed, and the view reference stays until unbindView.
     */
    @Override
    public void onDestroyView() {
        ExtensionsKt.disposeIfNecessary(this.loginSubscription);
    }

    /**
     * Stores even a null path, which clears an earlier avatar for the next login. Only a non-null
     * path asks the view to load it.
     */
    @Override
    public void onImageUrlReceived(String avatarPath) {
        this.avatarPath = avatarPath;
        if (avatarPath != null) {
            WeakReference<AddAccountView> weakReference = this.view;
            if (weakReference == null) {
                Intrinsics.throwUninitializedPropertyAccessException("view");
                weakReference = null;
            }
            AddAccountView addAccountView = weakReference.get();
            if (addAccountView != null) {
                addAccountView.loadAvatar(avatarPath);
            }
        }
    }

    @Override
    public void onLoginClick(String name, String msisdn, String password) {
        Intrinsics.checkNotNullParameter(msisdn, "msisdn");
        Intrinsics.checkNotNullParameter(password, "password");
        ExtensionsKt.disposeIfNecessary(this.loginSubscription);
        this.loginSubscription = this.authUseCase.login(msisdn, password, true, name, this.avatarPath).subscribe(getLoginSuccessfulConsumer(msisdn), getLoginFailedConsumer(msisdn));
    }


    @Override
    public void onViewCreated() {
        WeakReference<AddAccountView> weakReference = this.view;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            weakReference = null;
        }
        AddAccountView addAccountView = weakReference.get();
        if (addAccountView != null) {
            addAccountView.prepareView();
        }
    }

    @Override
    public void unbindView() {
        WeakReference<AddAccountView> weakReference = this.view;
        if (weakReference == null) {
            Intrinsics.throwUninitializedPropertyAccessException("view");
            weakReference = null;
        }
        ExtensionsKt.clearViewReference(weakReference);
    }

    @Override
    public void bindView(AddAccountView view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.view = new WeakReference<>(view);
    }


}
