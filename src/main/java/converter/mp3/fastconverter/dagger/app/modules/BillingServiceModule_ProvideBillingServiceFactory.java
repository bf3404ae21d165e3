/*
 * Adapts provideBillingService to a Provider: get() resolves Context, ILicenseService and
 * IAmplitudeUtils from their providers in that order, passes them to the module and fails on null.
 * The static create() and provideBillingService() let callers construct the factory or call the
 * module directly.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.Context;

import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.amplitude.IAmplitudeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import studio.mp3.srstudio.utils.billing.IBillingService;

public final class BillingServiceModule_ProvideBillingServiceFactory implements Factory<IBillingService> {
  private final BillingServiceModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ILicenseService> licenseServiceProvider;

  private final Provider<IAmplitudeUtils> amplitudeUtilsProvider;

  /**
   * Stores the module and the three providers without resolving any, so a dependency that cannot
   * yet be built does not fail here.
   */
  public BillingServiceModule_ProvideBillingServiceFactory(BillingServiceModule module,
      Provider<Context> contextProvider, Provider<ILicenseService> licenseServiceProvider,
      Provider<IAmplitudeUtils> amplitudeUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.licenseServiceProvider = licenseServiceProvider;
    this.amplitudeUtilsProvider = amplitudeUtilsProvider;
  }

  @Override
  public IBillingService get() {
    // Java evaluates arguments left to right, so the license service is obtained before the
    // Amplitude helper; nothing is cached, so each call builds a new BillingService.
    return provideBillingService(module, contextProvider.get(), licenseServiceProvider.get(), amplitudeUtilsProvider.get());
  }

  public static BillingServiceModule_ProvideBillingServiceFactory create(BillingServiceModule module,
      Provider<Context> contextProvider, Provider<ILicenseService> licenseServiceProvider,
      Provider<IAmplitudeUtils> amplitudeUtilsProvider) {
    return new BillingServiceModule_ProvideBillingServiceFactory(module, contextProvider, licenseServiceProvider, amplitudeUtilsProvider);
  }

  public static IBillingService provideBillingService(BillingServiceModule instance, Context context,
      ILicenseService licenseService, IAmplitudeUtils amplitudeUtils) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(instance.provideBillingService(context, licenseService, amplitudeUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
