/*
 * Supplies IMediaFilesViewModel by resolving the main activity, the media files model, analytics
 * and the license service, then passing them to the module's provideMediaFilesViewModel. The model
 * provider is where the IMediaFilesModel binding, such as the one made by the module's own model
 * method, flows into the view model, so a get here may build a new model first. The module and the
 * four providers are captured once and reused for every get.
 */
package converter.mp3.fastconverter.screens.mediafileslist.di;

import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesModel;
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesViewModel;
import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaFilesListFragmentModule_ProvideMediaFilesViewModelFactory implements Factory<IMediaFilesViewModel> {
  private final MediaFilesListFragmentModule module;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<IMediaFilesModel> modelProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ILicenseService> licenseServiceProvider;

  public MediaFilesListFragmentModule_ProvideMediaFilesViewModelFactory(
      MediaFilesListFragmentModule module, Provider<MainActivity> mainActivityProvider,
      Provider<IMediaFilesModel> modelProvider, Provider<Analytics> analyticsProvider,
      Provider<ILicenseService> licenseServiceProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.modelProvider = modelProvider;
    this.analyticsProvider = analyticsProvider;
    this.licenseServiceProvider = licenseServiceProvider;
  }

  @Override
  public IMediaFilesViewModel get() {
    // All four dependencies are resolved before the module method runs; if any provider throws, no
    // view model is built.
    return provideMediaFilesViewModel(module, mainActivityProvider.get(), modelProvider.get(), analyticsProvider.get(), licenseServiceProvider.get());
  }

  public static MediaFilesListFragmentModule_ProvideMediaFilesViewModelFactory create(
      MediaFilesListFragmentModule module, Provider<MainActivity> mainActivityProvider,
      Provider<IMediaFilesModel> modelProvider, Provider<Analytics> analyticsProvider,
      Provider<ILicenseService> licenseServiceProvider) {
    return new MediaFilesListFragmentModule_ProvideMediaFilesViewModelFactory(module, mainActivityProvider, modelProvider, analyticsProvider, licenseServiceProvider);
  }

  /**
   * The non-null check keeps provideMediaFilesViewModel from handing a null view model to the
   * injector; a null return throws a NullPointerException with the given message.
   */
  public static IMediaFilesViewModel provideMediaFilesViewModel(MediaFilesListFragmentModule instance,
      MainActivity mainActivity, IMediaFilesModel model, Analytics analytics,
      ILicenseService licenseService) {
    return Preconditions.checkNotNull(instance.provideMediaFilesViewModel(mainActivity, model, analytics, licenseService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
