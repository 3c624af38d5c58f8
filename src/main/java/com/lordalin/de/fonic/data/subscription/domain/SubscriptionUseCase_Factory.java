/*
 * Builds SubscriptionUseCase instances: the provider stored in userApiProvider yields a
 * BackendRepository, which get passes to the SubscriptionUseCase constructor.
 */
package com.lordalin.de.fonic.data.subscription.domain;

import dagger.internal.Factory;

import com.lordalin.de.fonic.data.user.BackendRepository;

import javax.inject.Provider;

public final class SubscriptionUseCase_Factory implements Factory<SubscriptionUseCase> {
  private final Provider<BackendRepository> userApiProvider;

  public SubscriptionUseCase_Factory(Provider<BackendRepository> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public SubscriptionUseCase get() {
    // A new SubscriptionUseCase per call around the BackendRepository the provider returns.
    return new SubscriptionUseCase(userApiProvider.get());
  }

  /**
   * Stores the provider without calling it; the BackendRepository is requested only when get runs.
   */
  public static SubscriptionUseCase_Factory create(Provider<BackendRepository> userApiProvider) {
    return new SubscriptionUseCase_Factory(userApiProvider);
  }
}
