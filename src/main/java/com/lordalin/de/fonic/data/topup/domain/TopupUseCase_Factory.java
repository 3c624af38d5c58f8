package com.lordalin.de.fonic.data.topup.domain;

import dagger.internal.Factory;

import com.lordalin.de.fonic.data.user.BackendRepository;

import javax.inject.Provider;

/**
 * Builds TopupUseCase straight from its constructor using a BackendRepository.
 */
public final class TopupUseCase_Factory implements Factory<TopupUseCase> {
  private final Provider<BackendRepository> userApiProvider;

  public TopupUseCase_Factory(Provider<BackendRepository> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public TopupUseCase get() {
    // Each call yields a new instance; the BackendRepository comes from the provider every time.
    return new TopupUseCase(userApiProvider.get());
  }

  public static TopupUseCase_Factory create(Provider<BackendRepository> userApiProvider) {
    return new TopupUseCase_Factory(userApiProvider);
  }
}
