/*
 * Creates UserSessionManager objects by passing the SharedPreferencesHelper from the held provider
 * to the constructor.
 */
package com.lordalin.de.fonic.data.user;

import dagger.internal.Factory;

import com.lordalin.de.fonic.data.preferences.SharedPreferencesHelper;

import javax.inject.Provider;

public final class UserSessionManager_Factory implements Factory<UserSessionManager> {
  private final Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider;

  public UserSessionManager_Factory(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    this.sharedPreferencesHelperProvider = sharedPreferencesHelperProvider;
  }

  @Override
  public UserSessionManager get() {
    // Builds a new UserSessionManager on every call. The instances share a helper only when the
    // provider hands back the same SharedPreferencesHelper each time.
    return new UserSessionManager(sharedPreferencesHelperProvider.get());
  }

  public static UserSessionManager_Factory create(
      Provider<SharedPreferencesHelper> sharedPreferencesHelperProvider) {
    return new UserSessionManager_Factory(sharedPreferencesHelperProvider);
  }
}
