/*
 * Adapts provideConversionCounterService to a Provider: get() resolves ISettings, ILicenseService
 * and IAmplitudeUtils in that order, passes them to the module and rejects null. The static
 * create() and provideConversionCounterService() allow construction and direct invocation without
 * an instance.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import converter.mp3.fastconverter.services.IConversionsCounterService;
import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.amplitude.IAmplitudeUtils;
import converter.mp3.fastconverter.utils.settings.ISettings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversionControllerModule_ProvideConversionCounterServiceFactory implements Factory<IConversionsCounterService> {
  private final ConversionControllerModule module;

  private final Provider<ISettings> settingsProvider;

  private final Provider<ILicenseService> licenseServiceProvider;

  private final Provider<IAmplitudeUtils> amplitudeUtilsProvider;

  /**
   * Only stores references; dependencies are first resolved inside get().
   */
  public ConversionControllerModule_ProvideConversionCounterServiceFactory(
      ConversionControllerModule module, Provider<ISettings> settingsProvider,
      Provider<ILicenseService> licenseServiceProvider,
      Provider<IAmplitudeUtils> amplitudeUtilsProvider) {
    this.module = module;
    this.settingsProvider = settingsProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.amplitudeUtilsProvider = amplitudeUtilsProvider;
  }

  @Override
  public IConversionsCounterService get() {
    // No caching at this level, so each call produces a new ConversionsCounterService; the license
    // service reaches the module as its auth parameter.
    return provideConversionCounterService(module, settingsProvider.get(), licenseServiceProvider.get(), amplitudeUtilsProvider.get());
  }

  public static ConversionControllerModule_ProvideConversionCounterServiceFactory create(
      ConversionControllerModule module, Provider<ISettings> settingsProvider,
      Provider<ILicenseService> licenseServiceProvider,
      Provider<IAmplitudeUtils> amplitudeUtilsProvider) {
    return new ConversionControllerModule_ProvideConversionCounterServiceFactory(module, settingsProvider, licenseServiceProvider, amplitudeUtilsProvider);
  }

  /**
   * Takes the module explicitly, so the same provide logic can be called without a factory object.
   */
  public static IConversionsCounterService provideConversionCounterService(
      ConversionControllerModule instance, ISettings settings, ILicenseService auth,
      IAmplitudeUtils amplitudeUtils) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideConversionCounterService(settings, auth, amplitudeUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
