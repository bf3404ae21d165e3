/*
 * Adapts provideAmplitudeUtils to a Provider: get() resolves the Application and the Analytics
 * providers in that order, calls the module and fails on a null result. create() and the static
 * provide method allow construction and direct invocation without holding a factory.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.app.Application;

import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.amplitude.IAmplitudeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AnalyticsModule_ProvideAmplitudeUtilsFactory implements Factory<IAmplitudeUtils> {
  private final AnalyticsModule module;

  private final Provider<Application> appProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Keeps both providers unresolved; dependencies are fetched only when get() runs.
   */
  public AnalyticsModule_ProvideAmplitudeUtilsFactory(AnalyticsModule module,
      Provider<Application> appProvider, Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.appProvider = appProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public IAmplitudeUtils get() {
    // Nothing is cached here; each call runs the module again, which creates a new AmplitudeUtils.
    return provideAmplitudeUtils(module, appProvider.get(), analyticsProvider.get());
  }

  public static AnalyticsModule_ProvideAmplitudeUtilsFactory create(AnalyticsModule module,
      Provider<Application> appProvider, Provider<Analytics> analyticsProvider) {
    return new AnalyticsModule_ProvideAmplitudeUtilsFactory(module, appProvider, analyticsProvider);
  }

  public static IAmplitudeUtils provideAmplitudeUtils(AnalyticsModule instance, Application app,
      Analytics firebaseAnalytics) {
    // A null from the module raises NullPointerException carrying this message.
    return Preconditions.checkNotNull(instance.provideAmplitudeUtils(app, firebaseAnalytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
