/*
 * Supplies the media files fragment by resolving the fragment provider and passing the result
 * through the module's provideMediaFilesFragment, which returns it unchanged. The module instance
 * and the provider are fixed at construction, and each get call repeats the lookup.
 */
package converter.mp3.fastconverter.screens.mediafileslist.di;

import converter.mp3.fastconverter.screens.mediafileslist.view.MediaFilesListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MediaFilesListFragmentModule_ProvideMediaFilesFragmentFactory implements Factory<MediaFilesListFragment> {
  private final MediaFilesListFragmentModule module;

  private final Provider<MediaFilesListFragment> mediaFilesListFragmentProvider;

  public MediaFilesListFragmentModule_ProvideMediaFilesFragmentFactory(
      MediaFilesListFragmentModule module,
      Provider<MediaFilesListFragment> mediaFilesListFragmentProvider) {
    this.module = module;
    this.mediaFilesListFragmentProvider = mediaFilesListFragmentProvider;
  }

  @Override
  public MediaFilesListFragment get() {
    return provideMediaFilesFragment(module, mediaFilesListFragmentProvider.get());
  }

  public static MediaFilesListFragmentModule_ProvideMediaFilesFragmentFactory create(
      MediaFilesListFragmentModule module,
      Provider<MediaFilesListFragment> mediaFilesListFragmentProvider) {
    return new MediaFilesListFragmentModule_ProvideMediaFilesFragmentFactory(module, mediaFilesListFragmentProvider);
  }

  /**
   * Wraps the module call in a null check, so a null return fails at once with a
   * NullPointerException carrying the given message, not later at the injection site. Being
   * static, it applies the same rule without needing a factory instance.
   */
  public static MediaFilesListFragment provideMediaFilesFragment(
      MediaFilesListFragmentModule instance, MediaFilesListFragment mediaFilesListFragment) {
    return Preconditions.checkNotNull(instance.provideMediaFilesFragment(mediaFilesListFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
