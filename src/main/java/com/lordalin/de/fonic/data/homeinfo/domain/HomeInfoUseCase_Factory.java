/*
 * Creates a new HomeInfoUseCase on each get call, built around whatever UserApi the stored
 * provider returns at that moment.
 */
package com.lordalin.de.fonic.data.homeinfo.domain;

import dagger.internal.Factory;

import com.lordalin.de.fonic.data.user.UserApi;

import javax.inject.Provider;

public final class HomeInfoUseCase_Factory implements Factory<HomeInfoUseCase> {
  private final Provider<UserApi> userApiProvider;

  public HomeInfoUseCase_Factory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public HomeInfoUseCase get() {
    return new HomeInfoUseCase(userApiProvider.get());
  }

  /**
   * Keeps the provider unresolved; the UserApi is fetched only inside get.
   */
  public static HomeInfoUseCase_Factory create(Provider<UserApi> userApiProvider) {
    return new HomeInfoUseCase_Factory(userApiProvider);
  }
}
