/*
 * Dagger members injector for SplashScreenActivity, covering shared preferences, a billing
 * service, amplitude utilities, settings and a file processor. Providers are captured at
 * construction and resolved only when injectMembers runs, which fetches each value once per call
 * and assigns it through a matching static setter in a fixed order. The setters write the
 * activity's fields directly, so those fields must be visible from this package. Until injection
 * the fields hold their defaults, and a second injection takes new values from the providers,
 * which may or may not be the same objects depending on their scoping.
 */
package converter.mp3.fastconverter.mainView;

import android.content.SharedPreferences;

import converter.mp3.fastconverter.utils.FileProcessor;
import converter.mp3.fastconverter.utils.amplitude.IAmplitudeUtils;
import converter.mp3.fastconverter.utils.settings.ISettings;

import dagger.MembersInjector;

import javax.inject.Provider;

import studio.mp3.srstudio.utils.billing.IBillingService;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SplashScreenActivity_MembersInjector implements MembersInjector<SplashScreenActivity> {
  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  // Named with an s prefix like its target field, but it is handled exactly like the other
  // providers.
  private final Provider<IBillingService> sBillingServiceProvider;

  private final Provider<IAmplitudeUtils> mAmplitudeUtilsProvider;

  private final Provider<ISettings> mSettingsProvider;

  private final Provider<FileProcessor> mFileProcessorProvider;

  public SplashScreenActivity_MembersInjector(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<IBillingService> sBillingServiceProvider,
      Provider<IAmplitudeUtils> mAmplitudeUtilsProvider, Provider<ISettings> mSettingsProvider,
      Provider<FileProcessor> mFileProcessorProvider) {
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.sBillingServiceProvider = sBillingServiceProvider;
    this.mAmplitudeUtilsProvider = mAmplitudeUtilsProvider;
    this.mSettingsProvider = mSettingsProvider;
    this.mFileProcessorProvider = mFileProcessorProvider;
  }

  public static MembersInjector<SplashScreenActivity> create(
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<IBillingService> sBillingServiceProvider,
      Provider<IAmplitudeUtils> mAmplitudeUtilsProvider, Provider<ISettings> mSettingsProvider,
      Provider<FileProcessor> mFileProcessorProvider) {
    // Same as the constructor; the generated component uses this factory method.
    return new SplashScreenActivity_MembersInjector(mSharedPreferencesProvider, sBillingServiceProvider, mAmplitudeUtilsProvider, mSettingsProvider, mFileProcessorProvider);
  }

  @Override
  public void injectMembers(SplashScreenActivity instance) {
    // The five assignments run in this fixed order; a provider that throws leaves the fields after
    // it unset.
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectSBillingService(instance, sBillingServiceProvider.get());
    injectMAmplitudeUtils(instance, mAmplitudeUtilsProvider.get());
    injectMSettings(instance, mSettingsProvider.get());
    injectMFileProcessor(instance, mFileProcessorProvider.get());
  }

  public static void injectMSharedPreferences(SplashScreenActivity instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectSBillingService(SplashScreenActivity instance,
      IBillingService sBillingService) {
    // Assigned through the instance reference like the other fields.
    instance.sBillingService = sBillingService;
  }

  public static void injectMAmplitudeUtils(SplashScreenActivity instance,
      IAmplitudeUtils mAmplitudeUtils) {
    instance.mAmplitudeUtils = mAmplitudeUtils;
  }

  public static void injectMSettings(SplashScreenActivity instance, ISettings mSettings) {
    // The static setters let a component that already holds the resolved values inject without
    // providers.
    instance.mSettings = mSettings;
  }

  public static void injectMFileProcessor(SplashScreenActivity instance,
      FileProcessor mFileProcessor) {
    // FileProcessor is injected as a concrete class, not behind an interface like the other
    // dependencies.
    instance.mFileProcessor = mFileProcessor;
  }
}
