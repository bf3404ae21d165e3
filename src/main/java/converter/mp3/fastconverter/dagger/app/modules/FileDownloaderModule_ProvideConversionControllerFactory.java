/*
 * Dagger factory that supplies a FileProcessor by asking contextProvider for a Context on every
 * get() and handing it to FileDownloaderModule.provideConversionController. Nothing is cached in
 * this class, so each get() reaches the module method again. The static create method builds the
 * factory, and the static provide method can be called directly with an already-resolved Context.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.Context;

import converter.mp3.fastconverter.utils.FileProcessor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FileDownloaderModule_ProvideConversionControllerFactory implements Factory<FileProcessor> {
  private final FileDownloaderModule module;

  private final Provider<Context> contextProvider;

  public FileDownloaderModule_ProvideConversionControllerFactory(FileDownloaderModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FileProcessor get() {
    return provideConversionController(module, contextProvider.get());
  }

  public static FileDownloaderModule_ProvideConversionControllerFactory create(
      FileDownloaderModule module, Provider<Context> contextProvider) {
    return new FileDownloaderModule_ProvideConversionControllerFactory(module, contextProvider);
  }

  public static FileProcessor provideConversionController(FileDownloaderModule instance,
      Context context) {
    // Throws NullPointerException with this message if the module method returns null, so callers
    // never receive a null FileProcessor.
    return Preconditions.checkNotNull(instance.provideConversionController(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
