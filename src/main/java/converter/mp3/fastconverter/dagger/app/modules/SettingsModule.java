/*
 * Supplies the app's settings bindings as singletons. SharedPreferences is wrapped in a
 * SharedPreferencesProvider, and that wrapper, together with a Context, backs the Settings
 * implementation of ISettings.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.Context;
import android.content.SharedPreferences;

import converter.mp3.fastconverter.utils.settings.ISettings;
import converter.mp3.fastconverter.utils.settings.ISharedPreferencesProvider;
import converter.mp3.fastconverter.utils.settings.Settings;
import converter.mp3.fastconverter.utils.settings.SharedPreferencesProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class SettingsModule {
    @Provides
    @Singleton
    ISharedPreferencesProvider provideSharedPreferencesProvider(SharedPreferences sharedPreferences) {
        return new SharedPreferencesProvider(sharedPreferences);
    }

    /**
     * ISettings is built on the singleton ISharedPreferencesProvider from the method above, so
     * both share one preferences wrapper.
     */
    @Provides
    @Singleton
    ISettings provideSettings(ISharedPreferencesProvider sharedPreferencesProvider, Context context) {
        return new Settings(sharedPreferencesProvider, context);
    }
}
