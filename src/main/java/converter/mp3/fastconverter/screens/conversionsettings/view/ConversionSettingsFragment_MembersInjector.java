/*
 * Fills the view model and shared-preferences fields of a ConversionSettingsFragment that already
 * exists, drawing each value from a Dagger provider. injectMembers reads one value from each
 * provider and hands it to a static setter, and other code can also call those setters with values
 * it already holds.
 */
package converter.mp3.fastconverter.screens.conversionsettings.view;

import android.content.SharedPreferences;

import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ConversionSettingsFragment_MembersInjector implements MembersInjector<ConversionSettingsFragment> {
  private final Provider<IConversionSettingsViewModel> mViewModelProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  public ConversionSettingsFragment_MembersInjector(
      Provider<IConversionSettingsViewModel> mViewModelProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    // Providers are stored rather than values, so each injectMembers call asks them again instead
    // of reusing an earlier result.
    this.mViewModelProvider = mViewModelProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
  }

  public static MembersInjector<ConversionSettingsFragment> create(
      Provider<IConversionSettingsViewModel> mViewModelProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider) {
    return new ConversionSettingsFragment_MembersInjector(mViewModelProvider, mSharedPreferencesProvider);
  }

  @Override
  public void injectMembers(ConversionSettingsFragment instance) {
    // The view model is set before the preferences, and each get() runs only at injection time,
    // not when this injector is created.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
  }

  public static void injectMViewModel(ConversionSettingsFragment instance, IConversionSettingsViewModel mViewModel) {
    // Direct field assignment works only because the fragment's field is not private and sits in
    // this same package.
    instance.mViewModel = mViewModel;
  }

  public static void injectMSharedPreferences(ConversionSettingsFragment instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }
}
