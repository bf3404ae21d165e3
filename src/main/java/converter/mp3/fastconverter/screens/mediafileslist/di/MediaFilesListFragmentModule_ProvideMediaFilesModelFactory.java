/*
 * Supplies IMediaFilesModel by resolving a context, shared preferences and the main activity from
 * their providers and handing them to the module's provideMediaFilesModel, which builds a
 * MediaFilesModel. Each get call resolves the three providers again and calls the module again, so
 * every request yields a fresh model unless a caller caches it.
 */
package converter.mp3.fastconverter.screens.mediafileslist.di;

import android.content.Context;
import android.content.SharedPreferences;

import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaFilesListFragmentModule_ProvideMediaFilesModelFactory implements Factory<IMediaFilesModel> {
  private final MediaFilesListFragmentModule module;

  private final Provider<Context> contextProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<MainActivity> mainActivityProvider;

  public MediaFilesListFragmentModule_ProvideMediaFilesModelFactory(
      MediaFilesListFragmentModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainActivity> mainActivityProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.mainActivityProvider = mainActivityProvider;
  }

  @Override
  public IMediaFilesModel get() {
    // Resolution order is context, then preferences, then activity, so if one provider throws, the
    // later ones are never queried and no model is built.
    return provideMediaFilesModel(module, contextProvider.get(), sharedPreferencesProvider.get(), mainActivityProvider.get());
  }

  public static MediaFilesListFragmentModule_ProvideMediaFilesModelFactory create(
      MediaFilesListFragmentModule module, Provider<Context> contextProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<MainActivity> mainActivityProvider) {
    return new MediaFilesListFragmentModule_ProvideMediaFilesModelFactory(module, contextProvider, sharedPreferencesProvider, mainActivityProvider);
  }

  public static IMediaFilesModel provideMediaFilesModel(MediaFilesListFragmentModule instance,
      Context context, SharedPreferences sharedPreferences, MainActivity mainActivity) {
    return Preconditions.checkNotNull(instance.provideMediaFilesModel(context, sharedPreferences, mainActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
