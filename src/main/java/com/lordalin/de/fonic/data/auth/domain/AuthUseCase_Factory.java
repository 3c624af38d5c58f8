/*
 * Builds an AuthUseCase for Dagger on each get call from three dependencies: a UserApi, a
 * UserSessionManager and an AuthTokenHolder, each read from its own provider and passed to the
 * constructor in that order.
 */
package com.lordalin.de.fonic.data.auth.domain;

import dagger.internal.Factory;

import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder;
import com.lordalin.de.fonic.data.user.UserApi;
import com.lordalin.de.fonic.data.user.UserSessionManager;

import javax.inject.Provider;

public final class AuthUseCase_Factory implements Factory<AuthUseCase> {
  private final Provider<UserApi> userApiProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AuthTokenHolder> authTokenHolderProvider;

  public AuthUseCase_Factory(
      Provider<UserApi> userApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AuthTokenHolder> authTokenHolderProvider) {
    this.userApiProvider = userApiProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.authTokenHolderProvider = authTokenHolderProvider;
  }

  /**
   * Java evaluates the arguments left to right, so the user API provider is asked first and the
   * token holder provider last; an exception from an earlier provider means the later ones are
   * never called.
   */
  @Override
  public AuthUseCase get() {
    return new AuthUseCase(
        userApiProvider.get(), userSessionManagerProvider.get(), authTokenHolderProvider.get());
  }

  /**
   * Only stores the three providers and checks none of them, so a null provider fails later,
   * inside get.
   */
  public static AuthUseCase_Factory create(
      Provider<UserApi> userApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AuthTokenHolder> authTokenHolderProvider) {
    return new AuthUseCase_Factory(
        userApiProvider, userSessionManagerProvider, authTokenHolderProvider);
  }
}
