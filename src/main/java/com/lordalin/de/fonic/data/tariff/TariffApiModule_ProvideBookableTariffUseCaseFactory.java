/*
 * Exposes TariffApiModule's provideBookableTariffUseCase to Dagger as a Factory. Each get call
 * asks the TariffApi provider for an instance, passes it to the module method and throws if the
 * module returns null. The static proxy makes the same module call with a TariffApi already in
 * hand.
 */
package com.lordalin.de.fonic.data.tariff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lordalin.de.fonic.data.bookablecontent.domain.BookableTariffUseCase;

import javax.inject.Provider;

public final class TariffApiModule_ProvideBookableTariffUseCaseFactory
    implements Factory<BookableTariffUseCase> {
  private final TariffApiModule module;

  private final Provider<TariffApi> tariffApiProvider;

  public TariffApiModule_ProvideBookableTariffUseCaseFactory(
      TariffApiModule module, Provider<TariffApi> tariffApiProvider) {
    this.module = module;
    this.tariffApiProvider = tariffApiProvider;
  }

  @Override
  public BookableTariffUseCase get() {
    // Preconditions.checkNotNull turns a null use case from the module into a NullPointerException
    // carrying the message below.
    return Preconditions.checkNotNull(
        module.provideBookableTariffUseCase(tariffApiProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static TariffApiModule_ProvideBookableTariffUseCaseFactory create(
      TariffApiModule module, Provider<TariffApi> tariffApiProvider) {
    return new TariffApiModule_ProvideBookableTariffUseCaseFactory(module, tariffApiProvider);
  }

  /**
   * Proxies {@link TariffApiModule#provideBookableTariffUseCase(TariffApi)}.
   */
  public static BookableTariffUseCase proxyProvideBookableTariffUseCase(
      TariffApiModule instance, TariffApi tariffApi) {
    // No provider is queried on this path, so the TariffApi used is exactly the one the caller
    // passes; the null check still applies.
    return Preconditions.checkNotNull(
        instance.provideBookableTariffUseCase(tariffApi),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
