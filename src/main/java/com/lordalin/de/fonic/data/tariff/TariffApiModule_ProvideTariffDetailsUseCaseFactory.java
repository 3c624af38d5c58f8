/*
 * Exposes TariffApiModule's provideTariffDetailsUseCase to Dagger as a Factory. Each get call
 * resolves a TariffApi from its provider, lets the module build the TariffDetailsUseCase and
 * throws if the result is null. The static proxy runs the same module call with a TariffApi the
 * caller supplies.
 */
package com.lordalin.de.fonic.data.tariff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lordalin.de.fonic.data.tariffdetails.domain.TariffDetailsUseCase;

import javax.inject.Provider;

public final class TariffApiModule_ProvideTariffDetailsUseCaseFactory
    implements Factory<TariffDetailsUseCase> {
  private final TariffApiModule module;

  private final Provider<TariffApi> tariffApiProvider;

  public TariffApiModule_ProvideTariffDetailsUseCaseFactory(
      TariffApiModule module, Provider<TariffApi> tariffApiProvider) {
    this.module = module;
    this.tariffApiProvider = tariffApiProvider;
  }

  @Override
  public TariffDetailsUseCase get() {
    // Preconditions.checkNotNull throws a NullPointerException with the message below when the
    // module returns null.
    return Preconditions.checkNotNull(
        module.provideTariffDetailsUseCase(tariffApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TariffApiModule_ProvideTariffDetailsUseCaseFactory create(
      TariffApiModule module, Provider<TariffApi> tariffApiProvider) {
    return new TariffApiModule_ProvideTariffDetailsUseCaseFactory(module, tariffApiProvider);
  }

  /**
   * Proxies {@link TariffApiModule#provideTariffDetailsUseCase(TariffApi)}.
   */
  public static TariffDetailsUseCase proxyProvideTariffDetailsUseCase(
      TariffApiModule instance, TariffApi tariffApi) {
    // Skips the provider and uses the given TariffApi directly, with the same null check as get.
    return Preconditions.checkNotNull(
        instance.provideTariffDetailsUseCase(tariffApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
