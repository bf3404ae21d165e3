/*
 * Re-exposes the SplashScreenActivity already in the graph, returning the injected instance
 * unchanged and unscoped.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import converter.mp3.fastconverter.mainView.SplashScreenActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashScreenActivityModule {
    @Provides
    public SplashScreenActivity provideSplashScreenActivity(SplashScreenActivity splashScreenActivity){
        return splashScreenActivity;
    }
}
