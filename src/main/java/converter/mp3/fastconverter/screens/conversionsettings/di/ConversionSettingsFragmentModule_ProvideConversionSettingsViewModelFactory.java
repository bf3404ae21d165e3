/*
 * Dagger factory for the IConversionSettingsViewModel binding. It holds the module and providers
 * for the model, analytics, interstitial ad controller, license service and conversions counter.
 * Each get() reads all five providers and passes the values to provideConversionSettingsViewModel.
 * That helper calls the module method and checks that the result is not null. A fresh view model
 * comes from every get(), and the model it receives is whatever modelProvider returns at that
 * call.
 */
package converter.mp3.fastconverter.screens.conversionsettings.di;

import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsModel;
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel;
import converter.mp3.fastconverter.services.IConversionsCounterService;
import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.advertise.IAdMobInterstitial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversionSettingsFragmentModule_ProvideConversionSettingsViewModelFactory
    implements Factory<IConversionSettingsViewModel> {
  /**
   * Module whose method constructs the view model.
   */
  private final ConversionSettingsFragmentModule module;

  /**
   * Gives the model that the view model is built on; it is read on every get().
   */
  private final Provider<IConversionSettingsModel> modelProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Its value is passed to the module parameter named controller.
   */
  private final Provider<IAdMobInterstitial> interstitialControllerProvider;

  private final Provider<ILicenseService> licenseServiceProvider;

  private final Provider<IConversionsCounterService> conversionsCounterServiceProvider;

  public ConversionSettingsFragmentModule_ProvideConversionSettingsViewModelFactory(
      ConversionSettingsFragmentModule module,
      Provider<IConversionSettingsModel> modelProvider,
      Provider<Analytics> analyticsProvider,
      Provider<IAdMobInterstitial> interstitialControllerProvider,
      Provider<ILicenseService> licenseServiceProvider,
      Provider<IConversionsCounterService> conversionsCounterServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.interstitialControllerProvider = interstitialControllerProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.conversionsCounterServiceProvider = conversionsCounterServiceProvider;
  }

  @Override
  public IConversionSettingsViewModel get() {
    // Argument order matches the module method: model, analytics, interstitial controller, license
    // service, counter.
    return provideConversionSettingsViewModel(
        module,
        modelProvider.get(),
        analyticsProvider.get(),
        interstitialControllerProvider.get(),
        licenseServiceProvider.get(),
        conversionsCounterServiceProvider.get());
  }

  /**
   * Static entry point that mirrors the constructor's parameters.
   */
  public static ConversionSettingsFragmentModule_ProvideConversionSettingsViewModelFactory
      create(
          ConversionSettingsFragmentModule module,
          Provider<IConversionSettingsModel> modelProvider,
          Provider<Analytics> analyticsProvider,
          Provider<IAdMobInterstitial> interstitialControllerProvider,
          Provider<ILicenseService> licenseServiceProvider,
          Provider<IConversionsCounterService> conversionsCounterServiceProvider) {
    return new ConversionSettingsFragmentModule_ProvideConversionSettingsViewModelFactory(
        module,
        modelProvider,
        analyticsProvider,
        interstitialControllerProvider,
        licenseServiceProvider,
        conversionsCounterServiceProvider);
  }

  /**
   * Works without a factory instance. The module call is wrapped so that a null view model raises
   * an exception.
   */
  public static IConversionSettingsViewModel provideConversionSettingsViewModel(
      ConversionSettingsFragmentModule instance,
      IConversionSettingsModel model,
      Analytics analytics,
      IAdMobInterstitial controller,
      ILicenseService licenseService,
      IConversionsCounterService counter) {
    // checkNotNull throws with the message below when the module returns null.
    return Preconditions.checkNotNull(
        instance.provideConversionSettingsViewModel(
            model, analytics, controller, licenseService, counter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
