/*
 * Creates SettingsViewModel instances straight from its constructor, taking SharedPreferences from
 * the held provider. Each get resolves the provider and calls newInstance, which runs the
 * constructor, so every call returns a new view model. newInstance can also be called directly
 * when the preferences are already in hand.
 */
package converter.mp3.fastconverter.screens.settings.view;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public SettingsViewModel_Factory(Provider<SharedPreferences> mSharedPreferencesProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  @Override
  public SettingsViewModel get() {
    return newInstance(mSharedPreferencesProvider.get());
  }

  public static SettingsViewModel_Factory create(
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new SettingsViewModel_Factory(mSharedPreferencesProvider);
  }

  public static SettingsViewModel newInstance(SharedPreferences mSharedPreferences) {
    return new SettingsViewModel(mSharedPreferences);
  }
}
