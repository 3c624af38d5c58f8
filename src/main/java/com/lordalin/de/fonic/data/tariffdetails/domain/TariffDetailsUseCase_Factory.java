/*
 * Supplies TariffDetailsUseCase instances by calling its constructor with a TariffApi taken from
 * the stored provider; no module method or null check is involved.
 */
package com.lordalin.de.fonic.data.tariffdetails.domain;

import dagger.internal.Factory;

import com.lordalin.de.fonic.data.tariff.TariffApi;

import javax.inject.Provider;

public final class TariffDetailsUseCase_Factory implements Factory<TariffDetailsUseCase> {
  private final Provider<TariffApi> tariffApiProvider;

  public TariffDetailsUseCase_Factory(Provider<TariffApi> tariffApiProvider) {
    this.tariffApiProvider = tariffApiProvider;
  }

  @Override
  public TariffDetailsUseCase get() {
    // Each call builds a new TariffDetailsUseCase, and the TariffApi is shared between them only
    // if the provider returns the same instance.
    return new TariffDetailsUseCase(tariffApiProvider.get());
  }

  public static TariffDetailsUseCase_Factory create(Provider<TariffApi> tariffApiProvider) {
    return new TariffDetailsUseCase_Factory(tariffApiProvider);
  }
}
