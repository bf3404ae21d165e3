/*
 * Wraps provideFireBaseAnalytics as a Provider that fetches a Context on each get(), hands it to
 * the module and rejects a null result.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.Context;

import converter.mp3.fastconverter.utils.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideFireBaseAnalyticsFactory implements Factory<Analytics> {
  private final AnalyticsModule module;

  private final Provider<Context> contextProvider;

  /**
   * Only stores references; the Context provider is not queried until get().
   */
  public AnalyticsModule_ProvideFireBaseAnalyticsFactory(AnalyticsModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Analytics get() {
    // No caching at this level: two calls mean two module invocations and two Analytics objects.
    return provideFireBaseAnalytics(module, contextProvider.get());
  }

  public static AnalyticsModule_ProvideFireBaseAnalyticsFactory create(AnalyticsModule module,
      Provider<Context> contextProvider) {
    return new AnalyticsModule_ProvideFireBaseAnalyticsFactory(module, contextProvider);
  }

  public static Analytics provideFireBaseAnalytics(AnalyticsModule instance, Context context) {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideFireBaseAnalytics(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
