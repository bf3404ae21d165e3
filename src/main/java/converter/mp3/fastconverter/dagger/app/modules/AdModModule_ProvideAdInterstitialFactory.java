/*
 * Turns the ad module's provide method into a Provider: each get() pulls a MainActivity and
 * SharedPreferences from their providers, passes them to the module and rejects a null result. The
 * static methods let callers build the factory or call the module directly.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.SharedPreferences;

import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.utils.advertise.IAdMobInterstitial;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdModModule_ProvideAdInterstitialFactory implements Factory<IAdMobInterstitial> {
  private final AdModModule module;

  private final Provider<MainActivity> mainActivityProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Only stores the module and the two providers; nothing is resolved until get() runs.
   */
  public AdModModule_ProvideAdInterstitialFactory(AdModModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.mainActivityProvider = mainActivityProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public IAdMobInterstitial get() {
    // Arguments are evaluated left to right, so the activity is fetched before the preferences; no
    // instance is kept here, so each call builds a new controller.
    return provideAdInterstitial(module, mainActivityProvider.get(), sharedPreferencesProvider.get());
  }

  public static AdModModule_ProvideAdInterstitialFactory create(AdModModule module,
      Provider<MainActivity> mainActivityProvider,
      Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AdModModule_ProvideAdInterstitialFactory(module, mainActivityProvider, sharedPreferencesProvider);
  }

  public static IAdMobInterstitial provideAdInterstitial(AdModModule instance,
      MainActivity activity, SharedPreferences preferences) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideAdInterstitial(activity, preferences), "Cannot return null from a non-@Nullable @Provides method");
  }
}
