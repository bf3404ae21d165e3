/*
 * Dagger factory for ISettings that, on each get(), takes an ISharedPreferencesProvider from
 * providerProvider and a Context from contextProvider and hands both to
 * SettingsModule.provideSettings. create builds the factory from the module and the two providers.
 * The static provideSettings invokes the module directly when the values are already resolved.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.Context;

import converter.mp3.fastconverter.utils.settings.ISettings;
import converter.mp3.fastconverter.utils.settings.ISharedPreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideSettingsFactory implements Factory<ISettings> {
  private final SettingsModule module;

  /**
   * Source of the preferences wrapper passed as the first argument to provideSettings.
   */
  private final Provider<ISharedPreferencesProvider> providerProvider;

  private final Provider<Context> contextProvider;

  public SettingsModule_ProvideSettingsFactory(SettingsModule module,
      Provider<ISharedPreferencesProvider> providerProvider, Provider<Context> contextProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ISettings get() {
    return provideSettings(module, providerProvider.get(), contextProvider.get());
  }

  public static SettingsModule_ProvideSettingsFactory create(SettingsModule module,
      Provider<ISharedPreferencesProvider> providerProvider, Provider<Context> contextProvider) {
    return new SettingsModule_ProvideSettingsFactory(module, providerProvider, contextProvider);
  }

  public static ISettings provideSettings(SettingsModule instance,
      ISharedPreferencesProvider provider, Context context) {
    // Fails with NullPointerException if the module returns null.
    return Preconditions.checkNotNull(instance.provideSettings(provider, context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
