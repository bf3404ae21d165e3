/*
 * Builds the offers model on demand. get() draws a billing service and the MainActivity from their
 * providers, passes both to the module and fails fast if the module returns null. The static
 * provideMasterToolsOffersModel holds both the call and the null check, so the instance path and
 * direct static callers behave the same way.
 */
package converter.mp3.fastconverter.screens.mastertoolsoffers.di;

import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import studio.mp3.srstudio.utils.billing.IBillingService;

public final class MasterToolsOffersFragmentModule_ProvideMasterToolsOffersModelFactory implements Factory<IMasterToolsOffersModel> {
  private final MasterToolsOffersFragmentModule module;

  private final Provider<IBillingService> iBillingServiceProvider;

  private final Provider<MainActivity> activityProvider;

  public MasterToolsOffersFragmentModule_ProvideMasterToolsOffersModelFactory(
      MasterToolsOffersFragmentModule module, Provider<IBillingService> iBillingServiceProvider,
      Provider<MainActivity> activityProvider) {
    this.module = module;
    this.iBillingServiceProvider = iBillingServiceProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public IMasterToolsOffersModel get() {
    // The billing-service provider is queried before the activity provider, and both are read on
    // every get(), not when the factory is created.
    return provideMasterToolsOffersModel(module, iBillingServiceProvider.get(), activityProvider.get());
  }

  public static MasterToolsOffersFragmentModule_ProvideMasterToolsOffersModelFactory create(
      MasterToolsOffersFragmentModule module, Provider<IBillingService> iBillingServiceProvider,
      Provider<MainActivity> activityProvider) {
    return new MasterToolsOffersFragmentModule_ProvideMasterToolsOffersModelFactory(module, iBillingServiceProvider, activityProvider);
  }

  public static IMasterToolsOffersModel provideMasterToolsOffersModel(
      MasterToolsOffersFragmentModule instance, IBillingService iBillingService, MainActivity activity) {
    // A null model raises a NullPointerException carrying this message, so a null is never
    // injected.
    return Preconditions.checkNotNull(instance.provideMasterToolsOffersModel(iBillingService, activity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
