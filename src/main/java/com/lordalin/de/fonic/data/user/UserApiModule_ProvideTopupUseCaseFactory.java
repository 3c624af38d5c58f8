/*
 * Produces TopupUseCase through UserApiModule.provideTopupUseCase, passing it a UserApi obtained
 * from the held provider. The module's result is null-checked on every call.
 */
package com.lordalin.de.fonic.data.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lordalin.de.fonic.data.topup.domain.TopupUseCase;

import javax.inject.Provider;

public final class UserApiModule_ProvideTopupUseCaseFactory implements Factory<TopupUseCase> {
  private final UserApiModule module;

  /**
   * Source of the UserApi argument, read again on each get() rather than once at construction.
   */
  private final Provider<UserApi> apiProvider;

  public UserApiModule_ProvideTopupUseCaseFactory(UserApiModule module,
      Provider<UserApi> apiProvider) {
    this.module = module;
    this.apiProvider = apiProvider;
  }

  @Override
  public TopupUseCase get() {
    // The module is re-invoked per call. A null result makes checkNotNull throw a
    // NullPointerException with the message below, so callers never receive null.
    return Preconditions.checkNotNull(
        module.provideTopupUseCase(apiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserApiModule_ProvideTopupUseCaseFactory create(UserApiModule module,
      Provider<UserApi> apiProvider) {
    return new UserApiModule_ProvideTopupUseCaseFactory(module, apiProvider);
  }

  /**
   * Direct path with a ready UserApi. It shares the Preconditions.checkNotNull call with get().
   */
  public static TopupUseCase proxyProvideTopupUseCase(UserApiModule instance, UserApi api) {
    return Preconditions.checkNotNull(
        instance.provideTopupUseCase(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
