/*
 * Provides SubscriptionUseCase by feeding a UserApi from the stored provider into
 * UserApiModule.provideSubscriptionUseCase and throwing if the module yields null. create() simply
 * forwards to the constructor.
 */
package com.lordalin.de.fonic.data.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lordalin.de.fonic.data.subscription.domain.SubscriptionUseCase;

import javax.inject.Provider;

public final class UserApiModule_ProvideSubscriptionUseCaseFactory implements Factory<SubscriptionUseCase> {
  private final UserApiModule module;

  private final Provider<UserApi> userApiProvider;

  public UserApiModule_ProvideSubscriptionUseCaseFactory(UserApiModule module,
      Provider<UserApi> userApiProvider) {
    this.module = module;
    this.userApiProvider = userApiProvider;
  }

  @Override
  public SubscriptionUseCase get() {
    // Nothing is stored between calls. Each get() fetches a UserApi and asks the module again, and
    // any instance reuse depends on the provider or on an enclosing scope.
    return Preconditions.checkNotNull(
        module.provideSubscriptionUseCase(userApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor, with the same two arguments in the same
   * order.
   */
  public static UserApiModule_ProvideSubscriptionUseCaseFactory create(UserApiModule module,
      Provider<UserApi> userApiProvider) {
    return new UserApiModule_ProvideSubscriptionUseCaseFactory(module, userApiProvider);
  }

  /**
   * Direct path with a ready UserApi. It shares the Preconditions.checkNotNull call and message
   * with get().
   */
  public static SubscriptionUseCase proxyProvideSubscriptionUseCase(UserApiModule instance,
      UserApi api) {
    return Preconditions.checkNotNull(
        instance.provideSubscriptionUseCase(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
