/*
 * Adapts UserApiModule.provideAuthUseCase to Dagger's Factory interface. The constructor or
 * create() stores the module and three providers. get() pulls a UserApi, a UserSessionManager and
 * an AuthTokenHolder from those providers, hands all three to the module and rejects a null
 * result. The static proxy method makes the same module call for callers that already hold the
 * three objects.
 */
package com.lordalin.de.fonic.data.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder;
import com.lordalin.de.fonic.data.auth.domain.AuthUseCase;

import javax.inject.Provider;

public final class UserApiModule_ProvideAuthUseCaseFactory implements Factory<AuthUseCase> {
  /**
   * Module whose provideAuthUseCase does the actual construction; this factory only gathers the
   * arguments and checks the result.
   */
  private final UserApiModule module;

  private final Provider<UserApi> userApiProvider;

  private final Provider<UserSessionManager> userSessionManagerProvider;

  private final Provider<AuthTokenHolder> authTokenHolderProvider;

  public UserApiModule_ProvideAuthUseCaseFactory(UserApiModule module,
      Provider<UserApi> userApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AuthTokenHolder> authTokenHolderProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
    this.userSessionManagerProvider = userSessionManagerProvider;
    this.authTokenHolderProvider = authTokenHolderProvider;
  }

  @Override
  public AuthUseCase get() {
    // Java evaluates arguments left to right, so the UserApi provider is queried first, then the
    // session manager, then the token holder. If the module returns null, checkNotNull throws a
    // NullPointerException with the message below instead of passing null on.
    return Preconditions.checkNotNull(
        module.provideAuthUseCase(userApiProvider.get(), userSessionManagerProvider.get(), authTokenHolderProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static counterpart of the constructor, taking the same four arguments in the same order.
   */
  public static UserApiModule_ProvideAuthUseCaseFactory create(UserApiModule module,
      Provider<UserApi> userApiProvider,
      Provider<UserSessionManager> userSessionManagerProvider,
      Provider<AuthTokenHolder> authTokenHolderProvider) {
    return new UserApiModule_ProvideAuthUseCaseFactory(module, userApiProvider, userSessionManagerProvider, authTokenHolderProvider);
  }

  /**
   * Calls the module method with ready-made dependencies, bypassing the providers. It applies the
   * same Preconditions.checkNotNull call and message as get().
   */
  public static AuthUseCase proxyProvideAuthUseCase(UserApiModule instance, UserApi userApi,
      UserSessionManager userSessionManager, AuthTokenHolder authTokenHolder) {
    return Preconditions.checkNotNull(
        instance.provideAuthUseCase(userApi, userSessionManager, authTokenHolder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
