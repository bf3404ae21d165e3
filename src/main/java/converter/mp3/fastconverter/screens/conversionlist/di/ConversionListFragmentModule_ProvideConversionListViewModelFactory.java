/*
 * Supplies IConversionListViewModel instances to Dagger from the module's
 * provideConversionListViewModel. The factory holds the module plus providers for the list model,
 * shared preferences, share utilities and the license service. get() resolves all four, passes
 * them to the module, and checks that the result is not null. The module builds a new
 * ConversionListViewModel on each call, so two get() calls yield distinct view models.
 */
package converter.mp3.fastconverter.screens.conversionlist.di;

import android.content.SharedPreferences;

import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListModel;
import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListViewModel;
import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.share.IShareUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversionListFragmentModule_ProvideConversionListViewModelFactory implements Factory<IConversionListViewModel> {
  private final ConversionListFragmentModule module;

  /**
   * Its get() is called on every view model request, so its value is taken afresh each time rather
   * than cached here.
   */
  private final Provider<IConversionListModel> modelProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<IShareUtils> shareUtilsProvider;

  private final Provider<ILicenseService> licenseServiceProvider;

  public ConversionListFragmentModule_ProvideConversionListViewModelFactory(
      ConversionListFragmentModule module, Provider<IConversionListModel> modelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IShareUtils> shareUtilsProvider, Provider<ILicenseService> licenseServiceProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.shareUtilsProvider = shareUtilsProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  /**
   * The four provider calls happen left to right before the module is invoked. An exception in any
   * of them stops construction before a view model is made.
   */
  @Override
  public IConversionListViewModel get() {
    return provideConversionListViewModel(module, modelProvider.get(), sharedPreferencesProvider.get(), shareUtilsProvider.get(), licenseServiceProvider.get());
  }

  /**
   * Only records the arguments; no provider is called here.
   */
  public static ConversionListFragmentModule_ProvideConversionListViewModelFactory create(
      ConversionListFragmentModule module, Provider<IConversionListModel> modelProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<IShareUtils> shareUtilsProvider, Provider<ILicenseService> licenseServiceProvider) {
    return new ConversionListFragmentModule_ProvideConversionListViewModelFactory(module, modelProvider, sharedPreferencesProvider, shareUtilsProvider, licenseServiceProvider);
  }

  /**
   * Static path for callers that already hold the four values, skipping the providers. The null
   * check makes a null from the module fail at once.
   */
  public static IConversionListViewModel provideConversionListViewModel(
      ConversionListFragmentModule instance, IConversionListModel model,
      SharedPreferences sharedPreferences, IShareUtils shareUtils, ILicenseService licenseService) {
    return Preconditions.checkNotNull(instance.provideConversionListViewModel(model, sharedPreferences, shareUtils, licenseService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
