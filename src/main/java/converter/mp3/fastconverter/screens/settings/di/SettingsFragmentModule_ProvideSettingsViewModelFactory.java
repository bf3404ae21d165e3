/*
 * Adapts SettingsFragmentModule.provideSettingsViewModel to Dagger's Factory interface and exposes
 * the result as ISettingsViewModel. get obtains SharedPreferences from the held provider and
 * passes them to the module, whose method builds a new SettingsViewModel on each call. The static
 * helper wraps the module call in Preconditions.checkNotNull, so a null view model fails at once
 * with a NullPointerException instead of reaching the fragment.
 */
package converter.mp3.fastconverter.screens.settings.di;

import android.content.SharedPreferences;

import converter.mp3.fastconverter.screens.settings.interfaces.ISettingsViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModule_ProvideSettingsViewModelFactory implements Factory<ISettingsViewModel> {
  private final SettingsFragmentModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsFragmentModule_ProvideSettingsViewModelFactory(SettingsFragmentModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ISettingsViewModel get() {
    // Nothing is cached, so two get calls return two distinct view models.
    return provideSettingsViewModel(module, sharedPreferencesProvider.get());
  }

  public static SettingsFragmentModule_ProvideSettingsViewModelFactory create(
      SettingsFragmentModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsFragmentModule_ProvideSettingsViewModelFactory(module, sharedPreferencesProvider);
  }

  public static ISettingsViewModel provideSettingsViewModel(SettingsFragmentModule instance,
      SharedPreferences sharedPreferences) {
    return Preconditions.checkNotNull(instance.provideSettingsViewModel(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
