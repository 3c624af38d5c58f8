/*
 * Supplies BookableTariffUseCase instances by asking the stored TariffApi provider for a
 * dependency on each get call and wrapping it in a new use case.
 */
package com.lordalin.de.fonic.data.bookablecontent.domain;

import dagger.internal.Factory;

import com.lordalin.de.fonic.data.tariff.TariffApi;

import javax.inject.Provider;

public final class BookableTariffUseCase_Factory implements Factory<BookableTariffUseCase> {
  private final Provider<TariffApi> tariffApiProvider;

  public BookableTariffUseCase_Factory(Provider<TariffApi> tariffApiProvider) {
    this.tariffApiProvider = tariffApiProvider;
  }

  @Override
  public BookableTariffUseCase get() {
    return new BookableTariffUseCase(tariffApiProvider.get());
  }

  /**
   * Stores the provider without calling it, so the TariffApi is resolved only when get runs.
   */
  public static BookableTariffUseCase_Factory create(Provider<TariffApi> tariffApiProvider) {
    return new BookableTariffUseCase_Factory(tariffApiProvider);
  }
}
