/*
 * Binds two application-wide analytics objects: an Analytics built from a Context, and an
 * IAmplitudeUtils built from the Application together with that Analytics binding.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.app.Application;
import android.content.Context;

import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils;
import converter.mp3.fastconverter.utils.amplitude.IAmplitudeUtils;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class AnalyticsModule {
    @Singleton
    @Provides
    Analytics provideFireBaseAnalytics(Context context) {
        return new Analytics(context);
    }

    /**
     * Takes the Singleton-scoped Analytics from the method above, so the Amplitude helper and
     * other users share that component's instance.
     */
    @Singleton
    @Provides
    IAmplitudeUtils provideAmplitudeUtils(Application application, Analytics firebaseAnalytics) {
        return new AmplitudeUtils(application, firebaseAnalytics);
    }
}
