package com.lordalin.de.fonic.data.user;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lordalin.de.fonic.data.bookablecontent.domain.BookableTariffUseCase;
import com.lordalin.de.fonic.data.tariff.TariffApi;

import javax.inject.Provider;

/**
 * Delegates BookableTariffUseCase creation to UserApiModule, feeding it a TariffApi rather than
 * the UserApi most sibling factories use.
 */
public final class UserApiModule_ProvideBookableTariffUseCaseFactory implements Factory<BookableTariffUseCase> {
  private final UserApiModule module;

  private final Provider<TariffApi> tariffApiProvider;

  public UserApiModule_ProvideBookableTariffUseCaseFactory(UserApiModule module,
      Provider<TariffApi> tariffApiProvider) {
    this.module = module;
    this.tariffApiProvider = tariffApiProvider;
  }

  @Override
  public BookableTariffUseCase get() {
    // The module's result goes through Preconditions.checkNotNull with the non-@Nullable message.
    // Each get() asks the module again.
    return Preconditions.checkNotNull(
        module.provideBookableTariffUseCase(tariffApiProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserApiModule_ProvideBookableTariffUseCaseFactory create(UserApiModule module,
      Provider<TariffApi> tariffApiProvider) {
    return new UserApiModule_ProvideBookableTariffUseCaseFactory(module, tariffApiProvider);
  }

  /**
   * Takes an already built TariffApi instead of a provider. It goes through the same
   * Preconditions.checkNotNull path as get().
   */
  public static BookableTariffUseCase proxyProvideBookableTariffUseCase(UserApiModule instance,
      TariffApi api) {
    return Preconditions.checkNotNull(
        instance.provideBookableTariffUseCase(api), "Cannot return null from a non-@Nullable @Provides method");
  }
}
