/*
 * Dagger factory for the LastFmService binding: get() delegates to
 * LastFmServiceModule.provideLastFmService and has no dependencies of its own. The static create
 * and provide methods let component code either build the factory or call the module directly.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import converter.mp3.fastconverter.utils.lastfm.LastFmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LastFmServiceModule_ProvideLastFmServiceFactory implements Factory<LastFmService> {
  private final LastFmServiceModule module;

  public LastFmServiceModule_ProvideLastFmServiceFactory(LastFmServiceModule module) {
    this.module = module;
  }

  @Override
  public LastFmService get() {
    return provideLastFmService(module);
  }

  public static LastFmServiceModule_ProvideLastFmServiceFactory create(LastFmServiceModule module) {
    return new LastFmServiceModule_ProvideLastFmServiceFactory(module);
  }

  public static LastFmService provideLastFmService(LastFmServiceModule instance) {
    // A null result from the module fails fast here with a NullPointerException.
    return Preconditions.checkNotNull(instance.provideLastFmService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
