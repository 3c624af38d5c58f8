/*
 * Builds a TariffApi by calling its constructor directly, not through a module method, from the
 * same four dependencies that TariffApiModule_ProvideUserApiFactory hands to provideUserApi. Each
 * get call resolves all four providers and returns a new TariffApi. There is no null check on the
 * result, because a constructor call cannot yield null.
 */
package com.lordalin.de.fonic.data.tariff;

import dagger.internal.Factory;

import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder;
import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentApi;
import com.lordalin.de.fonic.data.helper.HostHelper;
import com.lordalin.de.fonic.data.tariffdetails.api.TariffDetailsApi;

import javax.inject.Provider;

public final class TariffApi_Factory implements Factory<TariffApi> {
  private final Provider<BookableContentApi> bookableContentApiProvider;

  private final Provider<TariffDetailsApi> tariffDetailsApiProvider;

  private final Provider<AuthTokenHolder> authTokenHolderProvider;

  private final Provider<HostHelper> hostHelperProvider;

  public TariffApi_Factory(
      Provider<BookableContentApi> bookableContentApiProvider,
      Provider<TariffDetailsApi> tariffDetailsApiProvider,
      Provider<AuthTokenHolder> authTokenHolderProvider,
      Provider<HostHelper> hostHelperProvider) {
    this.bookableContentApiProvider = bookableContentApiProvider;
    this.tariffDetailsApiProvider = tariffDetailsApiProvider;
    this.authTokenHolderProvider = authTokenHolderProvider;
    this.hostHelperProvider = hostHelperProvider;
  }

  @Override
  public TariffApi get() {
    // Providers are asked in constructor parameter order; an exception from one means the later
    // providers are never called and no TariffApi is created.
    return new TariffApi(
        bookableContentApiProvider.get(),
        tariffDetailsApiProvider.get(),
        authTokenHolderProvider.get(),
        hostHelperProvider.get());
  }

  /**
   * Keeps the four providers as given; none of them is called until get runs.
   */
  public static TariffApi_Factory create(
      Provider<BookableContentApi> bookableContentApiProvider,
      Provider<TariffDetailsApi> tariffDetailsApiProvider,
      Provider<AuthTokenHolder> authTokenHolderProvider,
      Provider<HostHelper> hostHelperProvider) {
    return new TariffApi_Factory(
        bookableContentApiProvider,
        tariffDetailsApiProvider,
        authTokenHolderProvider,
        hostHelperProvider);
  }
}
