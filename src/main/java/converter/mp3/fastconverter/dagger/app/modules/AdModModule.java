/*
 * Supplies the interstitial-ad binding by building a VideoMasterAdsController from the main
 * activity and shared preferences.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.SharedPreferences;

import converter.mp3.fastconverter.dagger.ActivityScope;
import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.utils.advertise.IAdMobInterstitial;
import converter.mp3.fastconverter.utils.advertise.VideoMasterAdsController;

import dagger.Module;
import dagger.Provides;

@Module
public class AdModModule {

    /**
     * Scoped with ActivityScope rather than Singleton; it needs a MainActivity, so it can only be
     * built where that activity is bound.
     */
    @ActivityScope
    @Provides
    public IAdMobInterstitial provideAdInterstitial(MainActivity activity, SharedPreferences preferences) {
        return new VideoMasterAdsController(activity, preferences);
    }
}
