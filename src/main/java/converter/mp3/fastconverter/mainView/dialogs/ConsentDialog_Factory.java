/*
 * Builds ConsentDialog objects for Dagger from four providers: an activity, analytics, shared
 * preferences and a country service. The factory only holds the providers and resolves them when
 * get() is called. It then hands the values to newInstance, which calls the constructor, so each
 * get() call yields a new dialog.
 */
package converter.mp3.fastconverter.mainView.dialogs;

import android.content.SharedPreferences;

import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.country_service.CountryService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ConsentDialog_Factory implements Factory<ConsentDialog> {
  private final Provider<MainActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<CountryService> countryServiceProvider;

  public ConsentDialog_Factory(Provider<MainActivity> activityProvider,
      Provider<Analytics> analyticsProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CountryService> countryServiceProvider) {
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.countryServiceProvider = countryServiceProvider;
  }

  /**
   * Calls the four providers left to right, in the constructor's parameter order, once per get().
   * A provider that builds its value lazily therefore does so only at this point.
   */
  @Override
  public ConsentDialog get() {
    return newInstance(activityProvider.get(), analyticsProvider.get(),
        sharedPreferencesProvider.get(), countryServiceProvider.get());
  }

  /**
   * Static entry point that only stores the providers; no dependency is resolved until get().
   */
  public static ConsentDialog_Factory create(Provider<MainActivity> activityProvider,
      Provider<Analytics> analyticsProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<CountryService> countryServiceProvider) {
    return new ConsentDialog_Factory(activityProvider, analyticsProvider, sharedPreferencesProvider,
        countryServiceProvider);
  }

  /**
   * Builds the dialog directly from values already in hand, skipping the providers; get() routes
   * through it after resolving them.
   */
  public static ConsentDialog newInstance(MainActivity activity, Analytics analytics,
      SharedPreferences sharedPreferences, CountryService countryService) {
    return new ConsentDialog(activity, analytics, sharedPreferences, countryService);
  }
}
