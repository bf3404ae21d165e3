/*
 * Declares an activity-scoped component that depends on AppComponent, uses
 * SplashScreenActivityModule, and offers only field injection into SplashScreenActivity.
 */
package converter.mp3.fastconverter.dagger.app.components;

import converter.mp3.fastconverter.dagger.ActivityScope;
import converter.mp3.fastconverter.dagger.app.modules.SplashScreenActivityModule;
import converter.mp3.fastconverter.mainView.SplashScreenActivity;

import dagger.Component;

@ActivityScope @Component(dependencies = AppComponent.class,
    modules = SplashScreenActivityModule.class) public interface SplashActivityComponent {
  void inject(SplashScreenActivity splashScreenActivity);
}
