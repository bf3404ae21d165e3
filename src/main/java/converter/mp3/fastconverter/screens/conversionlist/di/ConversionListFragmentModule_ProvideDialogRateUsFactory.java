/*
 * Supplies DialogRateUs objects to Dagger through the module's provideDialogRateUs. It keeps the
 * module and the providers for the activity, analytics, shared preferences and a DialogRateThanks.
 * get() resolves all four, calls the module, and rejects a null result. The thanks dialog is
 * therefore obtained before the rate-us dialog is built. The module constructs a new DialogRateUs
 * on each call, so each get() yields a distinct dialog, paired with whatever thanks dialog the
 * provider returns.
 */
package converter.mp3.fastconverter.screens.conversionlist.di;

import android.content.SharedPreferences;

import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.conversionlist.view.DialogRateThanks;
import converter.mp3.fastconverter.screens.conversionlist.view.DialogRateUs;
import converter.mp3.fastconverter.utils.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversionListFragmentModule_ProvideDialogRateUsFactory implements Factory<DialogRateUs> {
  private final ConversionListFragmentModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * This provider is called once per get(). If it builds a new object each time, each rate-us
   * dialog receives its own thanks dialog.
   */
  private final Provider<DialogRateThanks> dialogRateThanksProvider;

  public ConversionListFragmentModule_ProvideDialogRateUsFactory(
      ConversionListFragmentModule module, Provider<MainActivity> activityProvider,
      Provider<Analytics> analyticsProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DialogRateThanks> dialogRateThanksProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.dialogRateThanksProvider = dialogRateThanksProvider;
  }

  /**
   * The four providers are resolved left to right in the module method's parameter order, with the
   * thanks dialog resolved last.
   */
  @Override
  public DialogRateUs get() {
    return provideDialogRateUs(module, activityProvider.get(), analyticsProvider.get(), sharedPreferencesProvider.get(), dialogRateThanksProvider.get());
  }

  public static ConversionListFragmentModule_ProvideDialogRateUsFactory create(
      ConversionListFragmentModule module, Provider<MainActivity> activityProvider,
      Provider<Analytics> analyticsProvider, Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<DialogRateThanks> dialogRateThanksProvider) {
    return new ConversionListFragmentModule_ProvideDialogRateUsFactory(module, activityProvider, analyticsProvider, sharedPreferencesProvider, dialogRateThanksProvider);
  }

  /**
   * Usable without the factory when the four values are already resolved. A null from the module
   * becomes a NullPointerException with the message below.
   */
  public static DialogRateUs provideDialogRateUs(ConversionListFragmentModule instance,
      MainActivity activity, Analytics analytics, SharedPreferences sharedPreferences,
      DialogRateThanks dialogRateThanks) {
    return Preconditions.checkNotNull(instance.provideDialogRateUs(activity, analytics, sharedPreferences, dialogRateThanks), "Cannot return null from a non-@Nullable @Provides method");
  }
}
