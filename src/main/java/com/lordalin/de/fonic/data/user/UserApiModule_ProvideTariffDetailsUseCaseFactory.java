package com.lordalin.de.fonic.data.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lordalin.de.fonic.data.tariff.TariffApi;
import com.lordalin.de.fonic.data.tariffdetails.domain.TariffDetailsUseCase;

import javax.inject.Provider;

/**
 * Delegates TariffDetailsUseCase creation to UserApiModule. TariffDetailsUseCase_Factory builds
 * the same type through the constructor instead.
 */
public final class UserApiModule_ProvideTariffDetailsUseCaseFactory implements Factory<TariffDetailsUseCase> {
  private final UserApiModule module;

  private final Provider<TariffApi> tariffApiProvider;

  public UserApiModule_ProvideTariffDetailsUseCaseFactory(UserApiModule module,
      Provider<TariffApi> tariffApiProvider) {
    this.module = module;
    this.tariffApiProvider = tariffApiProvider;
  }

  @Override
  public TariffDetailsUseCase get() {
    // Every get() asks the provider for a TariffApi and re-invokes the module. The result goes
    // through Preconditions.checkNotNull with the non-@Nullable message.
    return Preconditions.checkNotNull(
        module.provideTariffDetailsUseCase(tariffApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserApiModule_ProvideTariffDetailsUseCaseFactory create(UserApiModule module,
      Provider<TariffApi> tariffApiProvider) {
    return new UserApiModule_ProvideTariffDetailsUseCaseFactory(module, tariffApiProvider);
  }

  /**
   * Direct path with a ready TariffApi. It shares the Preconditions.checkNotNull call with get().
   */
  public static TariffDetailsUseCase proxyProvideTariffDetailsUseCase(UserApiModule instance,
      TariffApi api) {
    return Preconditions.checkNotNull(
        instance.provideTariffDetailsUseCase(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
