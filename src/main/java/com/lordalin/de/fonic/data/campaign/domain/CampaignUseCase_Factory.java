/*
 * Creates a new CampaignUseCase on each get call, built around whatever UserApi the stored
 * provider returns at that moment.
 */
package com.lordalin.de.fonic.data.campaign.domain;

import dagger.internal.Factory;

import com.lordalin.de.fonic.data.user.UserApi;

import javax.inject.Provider;

public final class CampaignUseCase_Factory implements Factory<CampaignUseCase> {
  private final Provider<UserApi> userApiProvider;

  public CampaignUseCase_Factory(Provider<UserApi> userApiProvider) {
    this.userApiProvider = userApiProvider;
  }

  @Override
  public CampaignUseCase get() {
    return new CampaignUseCase(userApiProvider.get());
  }

  /**
   * Keeps the provider unresolved; the UserApi is fetched only inside get.
   */
  public static CampaignUseCase_Factory create(Provider<UserApi> userApiProvider) {
    return new CampaignUseCase_Factory(userApiProvider);
  }
}
