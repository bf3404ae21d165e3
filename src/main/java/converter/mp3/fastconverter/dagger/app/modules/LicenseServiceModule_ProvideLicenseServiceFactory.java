/*
 * Dagger factory for ILicenseService that, on each get(), pulls an ISharedPreferencesProvider and
 * an IAmplitudeUtils from its two providers and passes them to
 * LicenseServiceModule.provideLicenseService. The factory keeps the module and providers unchanged
 * after construction. create is the static entry point used to build it, and the static
 * provideLicenseService lets callers pass dependencies they have already resolved.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.amplitude.IAmplitudeUtils;
import converter.mp3.fastconverter.utils.settings.ISharedPreferencesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LicenseServiceModule_ProvideLicenseServiceFactory implements Factory<ILicenseService> {
  private final LicenseServiceModule module;

  private final Provider<ISharedPreferencesProvider> sharedPreferencesProvider;

  private final Provider<IAmplitudeUtils> amplitudeUtilsProvider;

  public LicenseServiceModule_ProvideLicenseServiceFactory(LicenseServiceModule module,
      Provider<ISharedPreferencesProvider> sharedPreferencesProvider,
      Provider<IAmplitudeUtils> amplitudeUtilsProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.amplitudeUtilsProvider = amplitudeUtilsProvider;
  }

  @Override
  public ILicenseService get() {
    // Both providers are queried before the module call, in argument order, so a failure in either
    // one stops the LicenseService from being constructed.
    return provideLicenseService(module, sharedPreferencesProvider.get(), amplitudeUtilsProvider.get());
  }

  public static LicenseServiceModule_ProvideLicenseServiceFactory create(LicenseServiceModule module,
      Provider<ISharedPreferencesProvider> sharedPreferencesProvider,
      Provider<IAmplitudeUtils> amplitudeUtilsProvider) {
    return new LicenseServiceModule_ProvideLicenseServiceFactory(module, sharedPreferencesProvider, amplitudeUtilsProvider);
  }

  public static ILicenseService provideLicenseService(LicenseServiceModule instance,
      ISharedPreferencesProvider sharedPreferencesProvider, IAmplitudeUtils amplitudeUtils) {
    // Rejects a null from the module with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideLicenseService(sharedPreferencesProvider, amplitudeUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
