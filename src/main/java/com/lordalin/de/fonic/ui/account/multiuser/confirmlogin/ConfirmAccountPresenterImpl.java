/*
 * Logs in again with a password for a stored number (msisdn) and switches to that user on success.
 * bindView stores the screen weakly, and onViewCreated fills it with the stored name and avatar
 * for the number. onLoginClick starts authUseCase.login and routes each result to
 * handleLoginSuccess and each error to handleLoginFailure, and each of these picks one reaction on
 * the view. Every view access throws if bindView has not run yet, and is skipped if the screen has
 * already been collected. One login subscription is held at a time; each click replaces it and
 * onDestroyView ends it.
 */
package com.lordalin.de.fonic.ui.account.multiuser.confirmlogin;

import com.lordalin.de.fonic.ExtensionsKt;
import com.lordalin.de.fonic.data.auth.domain.AuthResponse;
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase;
import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper;
import com.lordalin.de.fonic.data.user.UserSessionManager;
import com.lordalin.de.fonic.ui.error.ErrorMessage;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.ref.WeakReference;

import timber.log.Timber;

public final class ConfirmAccountPresenterImpl
implements ConfirmAccountPresenter
{
  /**
   * Null until bindView. Every read below throws an uninitialized-property error while it is still
   * null, and a collected referent turns the view call into a no-op.
   */
  private WeakReference<ConfirmAccountView> view;
  /**
   * The login in flight. It is replaced on each login click and ended on success, on the
   * generic-failure branch and in onDestroyView.
   */
  private Disposable loginSubscription;
  private String confirmMsisdn;
  private final UserSessionManager userSessionManager;
  private final SharedPreferencesHelper sharedPreferencesHelper;
  private final AuthUseCase authUseCase;

  /**
   * Builds the error callback for one login attempt. It captures the msisdn that was clicked
   * instead of reading a field later.
   */
  private final
  Consumer<Throwable> getLoginFailedConsumer(String msisdn)
    {
        return throwable ->
        {
            handleLoginFailure(this, msisdn, throwable);
        };
    }

    // Maps a login error to the matching view reaction
    private static
    void handleLoginFailure(com.lordalin.de.fonic.ui.account.multiuser.confirmlogin.ConfirmAccountPresenterImpl presenter, String msisdn, Throwable e)
    {
      // The checks run in a fixed order and the first match wins: unavailable API, internal error,
      // I/O failure, then the server's error type, then unauthorized. For example, an unauthorized
      // error whose type is login_with_wrong_brand shows the brand dialog, not the
      // invalid-credentials state.
      Timber.e( e);

      // Any failure first drops the stored session for this msisdn, before the view is told
      // anything.
      presenter.authUseCase.clearLoggedInUser(msisdn, true);

      // Maintenance mode and the other fixed reactions pass an empty message, so the view must
      // supply its own text.
      boolean matched = ExtensionsKt.isApiUnavailableException(e);
      if(matched)
      {
          WeakReference<ConfirmAccountView> unavailableViewReference = presenter.view;
          if(unavailableViewReference == null)
          {
            // This throws, so get() below is never reached with a null reference; the same guard
            // repeats before each view call.
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
          }

          // A collected screen yields null here and the reaction is dropped, while the session
          // clearing above has still taken effect.
          ConfirmAccountView unavailableView = unavailableViewReference.get();
          if(unavailableView != null)
          {
            unavailableView.loginFailed(AuthResponse.MAINTENANCE_MODE, "");
          }

          return;
      }
      else
      {

        ErrorMessage errorMessage;
        String message;
        WeakReference<ConfirmAccountView> viewReference;
        ConfirmAccountView confirmView;

          matched = ExtensionsKt.isApiInternalErrorException(e);
          if(matched)
          {
              viewReference = presenter.view;
              if(viewReference == null)
              {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
              }

              confirmView = viewReference.get();
              if(confirmView != null)
              {
                confirmView.loginFailed(AuthResponse.OTHER, "");
              }

              return;
          } else {
              // I/O errors from the HTTP layer map to the missing-connection reaction.
              matched = ExtensionsKt.isRetrofitExceptionTypeIoException(e);
              if(matched)
              {
                  viewReference = presenter.view;
                  if(viewReference == null)
                  {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                  }

                  confirmView = viewReference.get();
                  if(confirmView != null)
                  {
                    confirmView.loginFailed(AuthResponse.INTERNET_CONNECTION, "");
                  }

                  return;
              } else {
                  // Only errors outside the three categories above are parsed into an
                  // ErrorMessage. A null user message becomes an empty string, so the later length
                  // checks cannot fail.
                  errorMessage = ExtensionsKt.getErrorMessage(e);
                  String userMessage = errorMessage.getUserMessage();
                  if(userMessage == null)
                  {
                     message = "";
                  } else {
                     message = userMessage;
                  }

                  // Both verification states open the same dialog, with true for pending and false
                  // for in progress, and neither passes the server message on.
                  if(ExtensionsKt.isOfType(errorMessage, "login_verification_pending"))
                  {
                      viewReference = presenter.view;
                      if(viewReference == null)
                      {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                      }

                      confirmView = viewReference.get();
                      if(confirmView != null)
                      {
                        confirmView.showLoginVerificationDialog(true);
                      }
                      return;

                  } else if(ExtensionsKt.isOfType(errorMessage, "login_verification_in_progress")) {

                      viewReference = presenter.view;
                      if(viewReference == null)
                      {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                      }

                      confirmView = viewReference.get();
                      if(confirmView != null)
                      {
                        confirmView.showLoginVerificationDialog(false);
                      }
                      return;

                  } else if(ExtensionsKt.isOfType(errorMessage, "login_verification_rejected")) {

                      viewReference = presenter.view;
                      if(viewReference == null)
                      {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                      }

                      confirmView = viewReference.get();
                      if(confirmView != null)
                      {
                        // A rejected verification is reported as a generic failure but keeps the
                        // server's message.
                        confirmView.loginFailed(AuthResponse.OTHER, message);
                      }
                      return;

                  } else if(ExtensionsKt.isOfType(errorMessage, "login_with_wrong_brand")) {

                      viewReference = presenter.view;
                      if(viewReference == null)
                      {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                      }

                      confirmView = viewReference.get();
                      if(confirmView != null)
                      {
                        confirmView.showWrongBrandDialog();
                      }
                      return;

                  } else {
                     // The type matched none of the known values. An unauthorized error with a
                     // non-empty message means invalid credentials, and anything else is a generic
                     // failure. Example: unauthorized with message "" takes the first branch and
                     // reports OTHER with "".
                     matched = ExtensionsKt.isUnauthorizedException(e);
                     if (!matched || message.length() <= 0) {
                        if (message.length() == 0) {
                           viewReference = presenter.view;
                           if (viewReference == null) {
                              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                           }

                           confirmView = viewReference.get();
                           if (confirmView != null) {
                              confirmView.loginFailed(AuthResponse.OTHER, "");
                           }
                        } else {
                           viewReference = presenter.view;
                           if (viewReference == null) {
                              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                           }

                           confirmView = viewReference.get();
                           if (confirmView != null) {
                              confirmView.loginFailed(AuthResponse.OTHER, message);
                           }
                        }

                        // Only this generic-failure branch ends the subscription here. The other
                        // failure branches return with it still stored, and the next click or
                        // onDestroyView ends it.
                        ExtensionsKt.disposeIfNecessary(presenter.loginSubscription);
                        return;

                     } else {
                        viewReference = presenter.view;
                        if (viewReference == null) {
                           kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
                        }

                        confirmView = viewReference.get();
                        if (confirmView != null) {
                           // Reached only for an unauthorized error with a non-empty server
                           // message, which is passed to the view along with the
                           // invalid-credentials state.
                           confirmView.loginFailed(AuthResponse.CREDENTIALS_INVALID, message);
                        }
                     }
                  }
               }
            }
          }

    }

    /**
     * Builds the success callback for one attempt, bound to the clicked msisdn like its failure
     * counterpart.
     */
    private final
    Consumer<AuthResponse> getLoginSuccessfulConsumer(String msisdn)
    {
        return response ->
        {
            handleLoginSuccess(this, msisdn, response);
        };
    }

    private static
    void handleLoginSuccess(com.lordalin.de.fonic.ui.account.multiuser.confirmlogin.ConfirmAccountPresenterImpl presenter,
                            String msisdn,  AuthResponse response)
    {
        WeakReference<ConfirmAccountView> viewReference;
        ConfirmAccountView confirmView;
        // Any response other than SUCCESS counts as invalid credentials, and the session for the
        // msisdn is dropped just as on an error.
        if(response == AuthResponse.SUCCESS)
        {

            // The user switch is requested before loginSuccessful runs, so the view reacts after
            // the switch call has returned.
            presenter.authUseCase.switchUser(msisdn, true);
            viewReference = presenter.view;
            if(viewReference == null)
            {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            }

            confirmView = viewReference.get();
            if(confirmView != null)
            {
              confirmView.loginSuccessful();
            }

        } else {

            presenter.authUseCase.clearLoggedInUser(msisdn, true);

            viewReference = presenter.view;

            if(viewReference == null)
            {
              kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
            }

            confirmView = viewReference.get();
            if(confirmView != null)
            {
              confirmView.loginFailed(AuthResponse.CREDENTIALS_INVALID, "");
            }
        }

        // Runs for both outcomes, so a finished attempt's subscription is ended either way.
        ExtensionsKt.disposeIfNecessary(presenter.loginSubscription);
    }

    /**
     * Exposes the injected collaborators as given to the constructor.
     */
    public final AuthUseCase getAuthUseCase() {
        return this.authUseCase;
    }

    public final SharedPreferencesHelper getSharedPreferencesHelper() {
        return this.sharedPreferencesHelper;
    }

    public final UserSessionManager getUserSessionManager() {
        return this.userSessionManager;
    }

    @Override
    public void onDestroyView()
    {
      // Ends the pending login, if any, so its callbacks do not drive a destroyed screen.
      ExtensionsKt.disposeIfNecessary(this.loginSubscription);
    }

    @Override
    public void onLoginClick(String msisdn, String password)
    {
      // Ends any earlier attempt first, so at most one login result reaches the handlers; a second
      // quick tap replaces the first.
      ExtensionsKt.disposeIfNecessary(this.loginSubscription);
      Consumer<AuthResponse> successConsumer = getLoginSuccessfulConsumer(msisdn);
    Consumer<Throwable> failureConsumer = getLoginFailedConsumer(msisdn);
      // The stored display name and avatar path for the msisdn are sent with the credentials. The
      // returned subscription is kept so that later clicks, the handlers and onDestroyView can end
      // it.
      this.loginSubscription = this.authUseCase.login(msisdn, password,
              true, this.sharedPreferencesHelper.getNameForMsisdn(msisdn),
              this.sharedPreferencesHelper.getAvatarPathForMsisdn(msisdn)).subscribe(successConsumer, failureConsumer);
    }

    @Override
    public void onLogoutClick()
    {
      WeakReference<ConfirmAccountView> viewReference;
      ConfirmAccountView confirmView;
      // With more than one login stored, the choice is left to a dialog. With one or none, every
      // user is logged out at once and the screen is sent to the login activity.
      if(this.userSessionManager.getLoginCount() > 1)
      {
        viewReference = this.view;
        if(viewReference == null)
        {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        confirmView = viewReference.get();
        if(confirmView != null)
        {
          confirmView.showLogoutDialog();
        }
      } else {
        // The session is cleared before navigation, even when the screen is already gone and the
        // navigation is skipped.
        this.userSessionManager.logoutAllUsers(true);
        viewReference = this.view;
        if(viewReference == null)
        {
          kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
        }

        confirmView = viewReference.get();
        if(confirmView != null)
        {
          confirmView.gotoLoginActivity();
        }
      }
    }

    @Override
    public void onViewCreated(String msisdn)
    {
      this.confirmMsisdn = msisdn;
      WeakReference<ConfirmAccountView> viewReference = this.view;
      if(viewReference == null)
      {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
      }

      ConfirmAccountView confirmView = viewReference.get();
      if(confirmView != null)
      {
        // Uses the same stored name and avatar path that onLoginClick later sends with the login.
        confirmView.prepareView(msisdn, this.sharedPreferencesHelper.getNameForMsisdn(msisdn),
                this.sharedPreferencesHelper.getAvatarPathForMsisdn(msisdn));
      }
    }

    @Override
    public void unbindView()
    {
      WeakReference<ConfirmAccountView> viewReference = this.view;
      if(viewReference == null)
      {
        // Throws if bindView never ran, the same precondition as every other view access.
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("view");
      }
      ExtensionsKt.clearViewReference(viewReference);
    }

    @Override
    public void bindView(ConfirmAccountView view)
    {
      // Held weakly so the presenter does not keep the screen alive. Each rebind replaces the
      // reference, and later results go to the newest screen.
      this.view = new WeakReference<>(view);
    }



  public
  ConfirmAccountPresenterImpl(UserSessionManager userSessionManager, SharedPreferencesHelper sharedPreferencesHelper, AuthUseCase
          authUseCase)
    {
      // The view stays unset until bindView, so any view-touching method called before it throws.
      this.userSessionManager = userSessionManager;
      this.sharedPreferencesHelper = sharedPreferencesHelper;
      this.authUseCase = authUseCase;
    }


}
