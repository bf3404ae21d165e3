/*
 * Dagger factory for ISharedPreferencesProvider. Each get() resolves SharedPreferences from its
 * provider and passes it to SettingsModule.provideSharedPreferencesProvider, which wraps it.
 * create is the static constructor used by component code, and the static provide method accepts
 * an already-resolved SharedPreferences.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.SharedPreferences;

import converter.mp3.fastconverter.utils.settings.ISharedPreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideSharedPreferencesProviderFactory implements Factory<ISharedPreferencesProvider> {
  private final SettingsModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public SettingsModule_ProvideSharedPreferencesProviderFactory(SettingsModule module,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public ISharedPreferencesProvider get() {
    return provideSharedPreferencesProvider(module, sharedPreferencesProvider.get());
  }

  public static SettingsModule_ProvideSharedPreferencesProviderFactory create(
      SettingsModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new SettingsModule_ProvideSharedPreferencesProviderFactory(module, sharedPreferencesProvider);
  }

  public static ISharedPreferencesProvider provideSharedPreferencesProvider(SettingsModule instance,
      SharedPreferences sharedPreferences) {
    // Enforces the non-@Nullable contract: a null wrapper from the module raises
    // NullPointerException here rather than reaching the ISettings and ILicenseService bindings
    // that take it as input.
    return Preconditions.checkNotNull(instance.provideSharedPreferencesProvider(sharedPreferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
