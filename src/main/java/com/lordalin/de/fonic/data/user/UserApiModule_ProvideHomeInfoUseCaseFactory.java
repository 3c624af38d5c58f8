/*
 * Resolves HomeInfoUseCase through UserApiModule.provideHomeInfoUseCase, which receives a UserApi
 * fetched from the held provider at call time. The module's result is null-checked before it is
 * returned.
 */
package com.lordalin.de.fonic.data.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lordalin.de.fonic.data.homeinfo.domain.HomeInfoUseCase;

import javax.inject.Provider;

public final class UserApiModule_ProvideHomeInfoUseCaseFactory implements Factory<HomeInfoUseCase> {
  private final UserApiModule module;

  private final Provider<UserApi> userApiProvider;

  public UserApiModule_ProvideHomeInfoUseCaseFactory(UserApiModule module,
      Provider<UserApi> userApiProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public HomeInfoUseCase get() {
    // The provider and the module are both invoked on every get(), so this factory caches nothing.
    // A null from provideHomeInfoUseCase becomes a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideHomeInfoUseCase(userApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserApiModule_ProvideHomeInfoUseCaseFactory create(UserApiModule module,
      Provider<UserApi> userApiProvider) {
    return new UserApiModule_ProvideHomeInfoUseCaseFactory(module, userApiProvider);
  }

  /**
   * Variant for callers that already hold a UserApi. It runs the same Preconditions.checkNotNull
   * call as get().
   */
  public static HomeInfoUseCase proxyProvideHomeInfoUseCase(UserApiModule instance,
      UserApi api) {
    return Preconditions.checkNotNull(
        instance.provideHomeInfoUseCase(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
