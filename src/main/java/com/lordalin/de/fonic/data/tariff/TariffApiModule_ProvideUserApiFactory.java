/*
 * Supplies TariffApi instances through TariffApiModule.provideUserApi, which receives a
 * BookableContentApi, a TariffDetailsApi, an AuthTokenHolder and a HostHelper. get resolves all
 * four from their providers, lets the module build the TariffApi and turns a null result into a
 * NullPointerException. The constructor and create only store the module and the providers.
 * proxyProvideUserApi runs the same module call with arguments the caller has already resolved.
 */
package com.lordalin.de.fonic.data.tariff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.lordalin.de.fonic.data.auth.api.AuthTokenHolder;
import com.lordalin.de.fonic.data.bookablecontent.api.BookableContentApi;
import com.lordalin.de.fonic.data.helper.HostHelper;
import com.lordalin.de.fonic.data.tariffdetails.api.TariffDetailsApi;

import javax.inject.Provider;

public final class TariffApiModule_ProvideUserApiFactory implements Factory<TariffApi> {
  private final TariffApiModule module;

  private final Provider<BookableContentApi> bookableContentApiProvider;

  private final Provider<TariffDetailsApi> tariffDetailsApiProvider;

  private final Provider<AuthTokenHolder> authTokenHolderProvider;

  private final Provider<HostHelper> hostHelperProvider;

  public TariffApiModule_ProvideUserApiFactory(
      TariffApiModule module,
      Provider<BookableContentApi> bookableContentApiProvider,
      Provider<TariffDetailsApi> tariffDetailsApiProvider,
      Provider<AuthTokenHolder> authTokenHolderProvider,
      Provider<HostHelper> hostHelperProvider) {
    this.module = module;
    this.bookableContentApiProvider = bookableContentApiProvider;
    this.tariffDetailsApiProvider = tariffDetailsApiProvider;
    this.authTokenHolderProvider = authTokenHolderProvider;
    this.hostHelperProvider = hostHelperProvider;
  }

  @Override
  public TariffApi get() {
    // The four providers are queried in argument order, bookable content first and host helper
    // last; if one of them throws, the remaining ones are not called and provideUserApi never
    // runs. Preconditions.checkNotNull then rejects a null TariffApi from the module with the
    // message below.
    return Preconditions.checkNotNull(
        module.provideUserApi(
            bookableContentApiProvider.get(),
            tariffDetailsApiProvider.get(),
            authTokenHolderProvider.get(),
            hostHelperProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Stores the module and the four providers unchanged, with no null checks, so a missing
   * dependency only surfaces when get is called.
   */
  public static TariffApiModule_ProvideUserApiFactory create(
      TariffApiModule module,
      Provider<BookableContentApi> bookableContentApiProvider,
      Provider<TariffDetailsApi> tariffDetailsApiProvider,
      Provider<AuthTokenHolder> authTokenHolderProvider,
      Provider<HostHelper> hostHelperProvider) {
    return new TariffApiModule_ProvideUserApiFactory(
        module,
        bookableContentApiProvider,
        tariffDetailsApiProvider,
        authTokenHolderProvider,
        hostHelperProvider);
  }

  /** Proxies {@link TariffApiModule#provideUserApi(BookableContentApi, TariffDetailsApi, AuthTokenHolder, HostHelper)}. */
  public static TariffApi proxyProvideUserApi(
      TariffApiModule instance,
      BookableContentApi bookableContentApi,
      TariffDetailsApi tariffDetailsApi,
      AuthTokenHolder authTokenHolder,
      HostHelper hostHelper) {
    // Unlike get, this path touches no provider: each argument reaches provideUserApi exactly as
    // the caller passes it, and only the result is checked for null.
    return Preconditions.checkNotNull(
        instance.provideUserApi(bookableContentApi, tariffDetailsApi, authTokenHolder, hostHelper),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
