/*
 * Adapts SettingsFragmentModule.provideSettingsFragment to Dagger's Factory interface. get takes a
 * fragment from the held provider and passes it through the module method. The static helper
 * rejects a null result with Preconditions.checkNotNull, which throws a NullPointerException
 * carrying the message shown. The module instance is fixed at construction and reused for every
 * call.
 */
package converter.mp3.fastconverter.screens.settings.di;

import converter.mp3.fastconverter.screens.settings.view.SettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsFragmentModule_ProvideSettingsFragmentFactory implements Factory<SettingsFragment> {
  private final SettingsFragmentModule module;

  private final Provider<SettingsFragment> settingsFragmentProvider;

  public SettingsFragmentModule_ProvideSettingsFragmentFactory(SettingsFragmentModule module,
      Provider<SettingsFragment> settingsFragmentProvider) {
    this.module = module;
    this.settingsFragmentProvider = settingsFragmentProvider;
  }

  @Override
  public SettingsFragment get() {
    // The provider is consulted on every get, and no value is kept between calls.
    return provideSettingsFragment(module, settingsFragmentProvider.get());
  }

  public static SettingsFragmentModule_ProvideSettingsFragmentFactory create(
      SettingsFragmentModule module, Provider<SettingsFragment> settingsFragmentProvider) {
    return new SettingsFragmentModule_ProvideSettingsFragmentFactory(module, settingsFragmentProvider);
  }

  public static SettingsFragment provideSettingsFragment(SettingsFragmentModule instance,
      SettingsFragment settingsFragment) {
    return Preconditions.checkNotNull(instance.provideSettingsFragment(settingsFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
