/*
 * Wraps the module's view-model method as a Dagger Factory that holds one provider per argument,
 * eight in all. Nothing is resolved at construction. Each get() reads all eight providers in the
 * order of the module's parameter list, passes the values to the module and null-checks the
 * result. Two providers share the IConversionsCounterService type; they are kept as separate
 * fields, and each is read by its own get() call. The static create builds the factory, and the
 * static provide method performs the module call and null check for callers that already hold the
 * resolved values.
 */
package converter.mp3.fastconverter.screens.mastertoolsoffers.di;

import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersModel;
import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersViewModel;
import converter.mp3.fastconverter.services.IConversionsCounterService;
import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.ICurrencyHelper;
import converter.mp3.fastconverter.utils.amplitude.IAmplitudeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import studio.mp3.srstudio.utils.billing.IBillingService;

public final class MasterToolsOffersFragmentModule_ProvideMasterToolsOffersViewModelFactory implements Factory<IMasterToolsOffersViewModel> {
  /**
   * The module instance whose provideMasterToolsOffersViewModel does the actual construction;
   * every get() call shares it.
   */
  private final MasterToolsOffersFragmentModule module;

  private final Provider<IConversionsCounterService> conversionsCounterServiceProvider;

  private final Provider<ILicenseService> licenseServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<IBillingService> iBillingServiceProvider;

  private final Provider<ICurrencyHelper> currencyHelperProvider;

  private final Provider<IMasterToolsOffersModel> iMasterToolsOffersModelProvider;

  private final Provider<IAmplitudeUtils> iAmplitudeUtilsProvider;

  /**
   * The second provider for the counter-service type feeds the module's last parameter, while
   * conversionsCounterServiceProvider feeds the first.
   */
  private final Provider<IConversionsCounterService> iConversionsCounterServiceProvider;

  public MasterToolsOffersFragmentModule_ProvideMasterToolsOffersViewModelFactory(
      MasterToolsOffersFragmentModule module,
      Provider<IConversionsCounterService> conversionsCounterServiceProvider,
      Provider<ILicenseService> licenseServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<IBillingService> iBillingServiceProvider,
      Provider<ICurrencyHelper> currencyHelperProvider,
      Provider<IMasterToolsOffersModel> iMasterToolsOffersModelProvider,
      Provider<IAmplitudeUtils> iAmplitudeUtilsProvider,
      Provider<IConversionsCounterService> iConversionsCounterServiceProvider) {
    // The constructor only stores references and calls no provider, so building the factory
    // creates none of the dependencies.
    this.module = module;
    this.conversionsCounterServiceProvider = conversionsCounterServiceProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.iBillingServiceProvider = iBillingServiceProvider;
    this.currencyHelperProvider = currencyHelperProvider;
    this.iMasterToolsOffersModelProvider = iMasterToolsOffersModelProvider;
    this.iAmplitudeUtilsProvider = iAmplitudeUtilsProvider;
    this.iConversionsCounterServiceProvider = iConversionsCounterServiceProvider;
  }

  @Override
  public IMasterToolsOffersViewModel get() {
    // Providers are read left to right in the module's parameter order, so the services are built
    // in that order: the offers model comes after the currency helper and before the Amplitude
    // helper.
    return provideMasterToolsOffersViewModel(module, conversionsCounterServiceProvider.get(), licenseServiceProvider.get(), analyticsProvider.get(), iBillingServiceProvider.get(), currencyHelperProvider.get(), iMasterToolsOffersModelProvider.get(), iAmplitudeUtilsProvider.get(), iConversionsCounterServiceProvider.get());
  }

  public static MasterToolsOffersFragmentModule_ProvideMasterToolsOffersViewModelFactory create(
      MasterToolsOffersFragmentModule module,
      Provider<IConversionsCounterService> conversionsCounterServiceProvider,
      Provider<ILicenseService> licenseServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<IBillingService> iBillingServiceProvider,
      Provider<ICurrencyHelper> currencyHelperProvider,
      Provider<IMasterToolsOffersModel> iMasterToolsOffersModelProvider,
      Provider<IAmplitudeUtils> iAmplitudeUtilsProvider,
      Provider<IConversionsCounterService> iConversionsCounterServiceProvider) {
    return new MasterToolsOffersFragmentModule_ProvideMasterToolsOffersViewModelFactory(module, conversionsCounterServiceProvider, licenseServiceProvider, analyticsProvider, iBillingServiceProvider, currencyHelperProvider, iMasterToolsOffersModelProvider, iAmplitudeUtilsProvider, iConversionsCounterServiceProvider);
  }

  public static IMasterToolsOffersViewModel provideMasterToolsOffersViewModel(
      MasterToolsOffersFragmentModule instance,
      IConversionsCounterService conversionsCounterService, ILicenseService licenseService,
      Analytics analytics, IBillingService iBillingService, ICurrencyHelper currencyHelper,
      IMasterToolsOffersModel iMasterToolsOffersModel, IAmplitudeUtils iAmplitudeUtils,
      IConversionsCounterService iConversionsCounterService) {
    // If the module returns null, checkNotNull throws a NullPointerException with this message, so
    // the view model is never injected as null.
    return Preconditions.checkNotNull(instance.provideMasterToolsOffersViewModel(conversionsCounterService, licenseService, analytics, iBillingService, currencyHelper, iMasterToolsOffersModel, iAmplitudeUtils, iConversionsCounterService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
