/*
 * Dagger factory for IConsentDialog. Each get() resolves a MainActivity, Analytics,
 * SharedPreferences and CountryService from four providers and forwards them, with the stored
 * MainActivityModule, to that module's provideConsentDialog. No instance is cached in this class,
 * so every call reaches the module method again, and any reuse has to come from outside it. The
 * static create and provideConsentDialog methods let component code either build the factory or
 * invoke the module with values it already holds.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.SharedPreferences;

import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.mainView.dialogs.IConsentDialog;
import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.country_service.CountryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideConsentDialogFactory implements Factory<IConsentDialog> {
  private final MainActivityModule module;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CountryService> countryServiceProvider;

  public MainActivityModule_ProvideConsentDialogFactory(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider, Provider<Analytics> analyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CountryService> countryServiceProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.countryServiceProvider = countryServiceProvider;
  }

  @Override
  public IConsentDialog get() {
    // Providers are resolved left to right (activity, analytics, preferences, country service)
    // before the module is invoked, matching the parameter order of provideConsentDialog.
    return provideConsentDialog(module, mainActivityProvider.get(), analyticsProvider.get(), sharedPreferencesProvider.get(), countryServiceProvider.get());
  }

  public static MainActivityModule_ProvideConsentDialogFactory create(MainActivityModule module,
      Provider<MainActivity> mainActivityProvider, Provider<Analytics> analyticsProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CountryService> countryServiceProvider) {
    return new MainActivityModule_ProvideConsentDialogFactory(module, mainActivityProvider, analyticsProvider, sharedPreferencesProvider, countryServiceProvider);
  }

  public static IConsentDialog provideConsentDialog(MainActivityModule instance,
      MainActivity mainActivity, Analytics analytics, SharedPreferences sharedPreferences,
      CountryService countryService) {
    // Throws NullPointerException if the module returns null, so the dialog is never null
    // downstream.
    return Preconditions.checkNotNull(instance.provideConsentDialog(mainActivity, analytics, sharedPreferences, countryService), "Cannot return null from a non-@Nullable @Provides method");
  }
}
