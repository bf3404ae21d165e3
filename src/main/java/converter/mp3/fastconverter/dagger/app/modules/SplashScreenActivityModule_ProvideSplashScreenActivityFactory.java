/*
 * Dagger factory that turns the SplashScreenActivity binding into a provision of the same type.
 * get() resolves the activity from splashScreenActivityProvider and passes it through
 * SplashScreenActivityModule.provideSplashScreenActivity, which returns it as is. create builds
 * the factory, and the static provide method runs the pass-through on an activity the caller
 * already holds.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import converter.mp3.fastconverter.mainView.SplashScreenActivity;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashScreenActivityModule_ProvideSplashScreenActivityFactory implements Factory<SplashScreenActivity> {
  private final SplashScreenActivityModule module;

  private final Provider<SplashScreenActivity> splashScreenActivityProvider;

  public SplashScreenActivityModule_ProvideSplashScreenActivityFactory(
      SplashScreenActivityModule module,
      Provider<SplashScreenActivity> splashScreenActivityProvider) {
    this.module = module;
    this.splashScreenActivityProvider = splashScreenActivityProvider;
  }

  @Override
  public SplashScreenActivity get() {
    return provideSplashScreenActivity(module, splashScreenActivityProvider.get());
  }

  public static SplashScreenActivityModule_ProvideSplashScreenActivityFactory create(
      SplashScreenActivityModule module,
      Provider<SplashScreenActivity> splashScreenActivityProvider) {
    return new SplashScreenActivityModule_ProvideSplashScreenActivityFactory(module, splashScreenActivityProvider);
  }

  public static SplashScreenActivity provideSplashScreenActivity(SplashScreenActivityModule instance,
      SplashScreenActivity splashScreenActivity) {
    // Because the module returns its argument unchanged, this null check also fails when the
    // provider itself supplied null.
    return Preconditions.checkNotNull(instance.provideSplashScreenActivity(splashScreenActivity), "Cannot return null from a non-@Nullable @Provides method");
  }
}
