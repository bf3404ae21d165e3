/*
 * Builds MediaFilesViewModel instances for Dagger from four providers: the hosting MainActivity,
 * the media files model, Analytics and the license service. get resolves each provider in
 * constructor order and hands the results to newInstance, which calls the constructor, so every
 * get yields a new view model. The static create and newInstance let callers build the factory, or
 * build the view model from values already resolved, without going through a Provider.
 */
package converter.mp3.fastconverter.screens.mediafileslist.viewmodel;

import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesModel;
import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.Analytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaFilesViewModel_Factory implements Factory<MediaFilesViewModel> {
  /**
   * Typed as MainActivity, so this view model can only be built where the graph binds that
   * activity.
   */
  private final Provider<MainActivity> contextProvider;

  private final Provider<IMediaFilesModel> modelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ILicenseService> licenseServiceProvider;

  public MediaFilesViewModel_Factory(Provider<MainActivity> contextProvider,
      Provider<IMediaFilesModel> modelProvider, Provider<Analytics> analyticsProvider,
      Provider<ILicenseService> licenseServiceProvider) {
    this.contextProvider = contextProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public MediaFilesViewModel get() {
    // Each call resolves all four dependencies again, and nothing is cached here.
    return newInstance(contextProvider.get(), modelProvider.get(), analyticsProvider.get(), licenseServiceProvider.get());
  }

  public static MediaFilesViewModel_Factory create(Provider<MainActivity> contextProvider,
      Provider<IMediaFilesModel> modelProvider, Provider<Analytics> analyticsProvider,
      Provider<ILicenseService> licenseServiceProvider) {
    return new MediaFilesViewModel_Factory(contextProvider, modelProvider, analyticsProvider, licenseServiceProvider);
  }

  public static MediaFilesViewModel newInstance(MainActivity context, IMediaFilesModel model,
      Analytics analytics, ILicenseService licenseService) {
    return new MediaFilesViewModel(context, model, analytics, licenseService);
  }
}
