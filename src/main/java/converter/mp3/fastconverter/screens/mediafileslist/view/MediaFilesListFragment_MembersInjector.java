/*
 * Fills three fields of a MediaFilesListFragment from Dagger providers: its view model, its
 * SharedPreferences and its Analytics. The providers are held from construction. Each
 * injectMembers call asks every provider for a value and writes it into the fragment through the
 * static inject methods. Those methods assign the fields directly, so the fragment's fields must
 * stay visible to this package, or this code no longer compiles.
 */
package converter.mp3.fastconverter.screens.mediafileslist.view;

import android.content.SharedPreferences;

import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesViewModel;
import converter.mp3.fastconverter.utils.Analytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MediaFilesListFragment_MembersInjector implements MembersInjector<MediaFilesListFragment> {
  /**
   * Resolved again on every injectMembers call, so whether a fragment gets a shared or a fresh
   * view model depends on how this provider is bound.
   */
  private final Provider<IMediaFilesViewModel> mViewModelProvider;

  private final Provider<SharedPreferences> mSharedPreferencesProvider;

  private final Provider<Analytics> mAnalyticsProvider;

  public MediaFilesListFragment_MembersInjector(Provider<IMediaFilesViewModel> mViewModelProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Analytics> mAnalyticsProvider) {
    this.mViewModelProvider = mViewModelProvider;
    this.mSharedPreferencesProvider = mSharedPreferencesProvider;
    this.mAnalyticsProvider = mAnalyticsProvider;
  }

  /**
   * Static entry point equivalent to the constructor, returned as the MembersInjector interface
   * rather than this concrete type.
   */
  public static MembersInjector<MediaFilesListFragment> create(
      Provider<IMediaFilesViewModel> mViewModelProvider,
      Provider<SharedPreferences> mSharedPreferencesProvider,
      Provider<Analytics> mAnalyticsProvider) {
    return new MediaFilesListFragment_MembersInjector(mViewModelProvider, mSharedPreferencesProvider, mAnalyticsProvider);
  }

  @Override
  public void injectMembers(MediaFilesListFragment instance) {
    // Values are fetched in this fixed order: view model, then preferences, then analytics.
    injectMViewModel(instance, mViewModelProvider.get());
    injectMSharedPreferences(instance, mSharedPreferencesProvider.get());
    injectMAnalytics(instance, mAnalyticsProvider.get());
  }

  public static void injectMViewModel(MediaFilesListFragment instance,
      IMediaFilesViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }

  public static void injectMSharedPreferences(MediaFilesListFragment instance,
      SharedPreferences mSharedPreferences) {
    instance.mSharedPreferences = mSharedPreferences;
  }

  public static void injectMAnalytics(MediaFilesListFragment instance, Analytics mAnalytics) {
    instance.mAnalytics = mAnalytics;
  }
}
