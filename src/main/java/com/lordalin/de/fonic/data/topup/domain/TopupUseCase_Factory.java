package com.lordalin.de.fonic.data.topup.domain;

import dagger.internal.Factory;

import com.lordalin.de.fonic.data.user.UserApi;

import javax.inject.Provider;

/**
 * Builds TopupUseCase straight from its constructor using a UserApi.
 */
public final class TopupUseCase_Factory implements Factory<TopupUseCase> {
  private final Provider<UserApi> userApiProvider;

  public TopupUseCase_Factory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public TopupUseCase get() {
    // Each call yields a new instance; the UserApi comes from the provider every time.
    return new TopupUseCase(userApiProvider.get());
  }

  public static TopupUseCase_Factory create(Provider<UserApi> userApiProvider) {
    return new TopupUseCase_Factory(userApiProvider);
  }
}
