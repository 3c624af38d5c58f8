/*
 * Adapts SharedPreferencesModule's editor method to Dagger's Factory interface: get first resolves
 * SharedPreferences through its provider, then hands that object to the module and rejects a null
 * result.
 */
package com.lordalin.de.fonic.data.preferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import javax.inject.Provider;

public final class SharedPreferencesModule_ProvideEditorFactory implements Factory<Editor> {
  private final SharedPreferencesModule module;

  private final Provider<SharedPreferences> preferencesProvider;

  public SharedPreferencesModule_ProvideEditorFactory(
      SharedPreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
    this.module = module;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * If provideEditor returns null, Preconditions.checkNotNull throws a NullPointerException
   * carrying the given message, so a null Editor never reaches the caller.
   */
  @Override
  public Editor get() {
    return Preconditions.checkNotNull(
        module.provideEditor(preferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SharedPreferencesModule_ProvideEditorFactory create(
      SharedPreferencesModule module, Provider<SharedPreferences> preferencesProvider) {
    return new SharedPreferencesModule_ProvideEditorFactory(module, preferencesProvider);
  }

  /** Proxies {@link SharedPreferencesModule#provideEditor(SharedPreferences)}. */
  public static Editor proxyProvideEditor(
      SharedPreferencesModule instance, SharedPreferences preferences) {
    // Same module call and null check as get, but the caller supplies the module and preferences
    // directly, so no provider is involved.
    return Preconditions.checkNotNull(
        instance.provideEditor(preferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
