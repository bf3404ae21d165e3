/*
 * Builds MasterToolsOffersViewModel instances for dependency injection by taking one value from
 * each of eight providers and passing them by position to the view model constructor. The factory
 * holds the providers given to create or the constructor, and each get call resolves all of them
 * again, so which instances arrive depends on how each provider is scoped. newInstance is the one
 * construction path, used by get and open to callers that already hold the dependencies.
 */
package converter.mp3.fastconverter.screens.mastertoolsoffers.viewmodel;

import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersModel;
import converter.mp3.fastconverter.services.IConversionsCounterService;
import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.ICurrencyHelper;
import converter.mp3.fastconverter.utils.amplitude.IAmplitudeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import studio.mp3.srstudio.utils.billing.IBillingService;

public final class MasterToolsOffersViewModel_Factory implements Factory<MasterToolsOffersViewModel> {
  private final Provider<IConversionsCounterService> counterProvider;

  private final Provider<ILicenseService> licenseServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<IBillingService> billingServiceProvider;

  private final Provider<ICurrencyHelper> currencyHelperProvider;

  private final Provider<IMasterToolsOffersModel> modelProvider;

  private final Provider<IAmplitudeUtils> amplitudeUtilsProvider;

  /**
   * The counter service type appears twice, here and in counterProvider. The two are resolved
   * separately and go to distinct constructor parameters, so they may yield the same object or
   * different ones depending on the binding.
   */
  private final Provider<IConversionsCounterService> conversionsCounterServiceProvider;

  public MasterToolsOffersViewModel_Factory(
      Provider<IConversionsCounterService> counterProvider,
      Provider<ILicenseService> licenseServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<IBillingService> billingServiceProvider,
      Provider<ICurrencyHelper> currencyHelperProvider,
      Provider<IMasterToolsOffersModel> modelProvider,
      Provider<IAmplitudeUtils> amplitudeUtilsProvider,
      Provider<IConversionsCounterService> conversionsCounterServiceProvider) {
    this.counterProvider = counterProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.billingServiceProvider = billingServiceProvider;
    this.currencyHelperProvider = currencyHelperProvider;
    this.modelProvider = modelProvider;
    this.amplitudeUtilsProvider = amplitudeUtilsProvider;
    this.conversionsCounterServiceProvider = conversionsCounterServiceProvider;
  }

  @Override
  public MasterToolsOffersViewModel get() {
    // Arguments follow declaration order. Because counterProvider and
    // conversionsCounterServiceProvider share a type, swapping them would still compile but would
    // feed each constructor slot the other value. Providers are queried in the order listed, so
    // any side effects of resolving them happen in this order.
    return newInstance(
        counterProvider.get(),
        licenseServiceProvider.get(),
        analyticsProvider.get(),
        billingServiceProvider.get(),
        currencyHelperProvider.get(),
        modelProvider.get(),
        amplitudeUtilsProvider.get(),
        conversionsCounterServiceProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it only stores the providers and resolves
   * nothing until get is called.
   */
  public static MasterToolsOffersViewModel_Factory create(
      Provider<IConversionsCounterService> counterProvider,
      Provider<ILicenseService> licenseServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<IBillingService> billingServiceProvider,
      Provider<ICurrencyHelper> currencyHelperProvider,
      Provider<IMasterToolsOffersModel> modelProvider,
      Provider<IAmplitudeUtils> amplitudeUtilsProvider,
      Provider<IConversionsCounterService> conversionsCounterServiceProvider) {
    return new MasterToolsOffersViewModel_Factory(
        counterProvider,
        licenseServiceProvider,
        analyticsProvider,
        billingServiceProvider,
        currencyHelperProvider,
        modelProvider,
        amplitudeUtilsProvider,
        conversionsCounterServiceProvider);
  }

  /**
   * Constructs the view model directly from the eight dependencies without touching any provider,
   * and applies no null checks.
   */
  public static MasterToolsOffersViewModel newInstance(IConversionsCounterService counter,
      ILicenseService licenseService, Analytics analytics, IBillingService billingService,
      ICurrencyHelper currencyHelper, IMasterToolsOffersModel model,
      IAmplitudeUtils amplitudeUtils,
      IConversionsCounterService conversionsCounterService) {
    return new MasterToolsOffersViewModel(counter, licenseService, analytics, billingService,
        currencyHelper, model, amplitudeUtils, conversionsCounterService);
  }
}
