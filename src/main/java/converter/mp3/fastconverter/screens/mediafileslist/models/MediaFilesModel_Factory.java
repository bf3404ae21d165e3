/*
 * Builds MediaFilesModel directly through its constructor from a context, shared preferences and
 * the main activity, without going through a module method. get resolves the three providers on
 * each call and passes them to newInstance, which can also be called with ready values; create and
 * the constructor only store the providers.
 */
package converter.mp3.fastconverter.screens.mediafileslist.models;

import android.content.Context;
import android.content.SharedPreferences;

import converter.mp3.fastconverter.mainView.MainActivity;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MediaFilesModel_Factory implements Factory<MediaFilesModel> {
  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MainActivity> activityProvider;

  public MediaFilesModel_Factory(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainActivity> activityProvider) {
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.activityProvider = activityProvider;
  }

  @Override
  public MediaFilesModel get() {
    return newInstance(contextProvider.get(), sharedPreferencesProvider.get(), activityProvider.get());
  }

  public static MediaFilesModel_Factory create(Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainActivity> activityProvider) {
    return new MediaFilesModel_Factory(contextProvider, sharedPreferencesProvider, activityProvider);
  }

  /**
   * Unlike the module-based model factory, no null check is applied here, since a constructor call
   * cannot return null.
   */
  public static MediaFilesModel newInstance(Context context, SharedPreferences sharedPreferences,
      MainActivity activity) {
    return new MediaFilesModel(context, sharedPreferences, activity);
  }
}
