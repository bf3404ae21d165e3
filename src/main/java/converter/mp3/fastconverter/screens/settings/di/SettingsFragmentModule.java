/*
 * Dagger module for the settings screen. It supplies an ISettingsViewModel backed by
 * SharedPreferences and passes the settings fragment through to the graph.
 */
package converter.mp3.fastconverter.screens.settings.di;

import android.content.SharedPreferences;

import converter.mp3.fastconverter.screens.settings.interfaces.ISettingsViewModel;
import converter.mp3.fastconverter.screens.settings.view.SettingsFragment;
import converter.mp3.fastconverter.screens.settings.view.SettingsViewModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SettingsFragmentModule {
    /**
     * With no scope annotation, each request builds a new SettingsViewModel around the
     * SharedPreferences the graph supplies.
     */
    @Provides
    ISettingsViewModel provideSettingsViewModel(final SharedPreferences sharedPreferences) {
        return new SettingsViewModel(sharedPreferences);
    }

    @Provides
    SettingsFragment provideSettingsFragment(final SettingsFragment settingsFragment) {
        return settingsFragment;
    }
}
