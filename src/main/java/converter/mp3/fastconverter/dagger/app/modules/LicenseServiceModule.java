/*
 * Binds ILicenseService to a LicenseService built from the ISharedPreferencesProvider and
 * IAmplitudeUtils that the graph supplies. @Singleton makes the component reuse one instance for
 * its lifetime.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.services.LicenseService;
import converter.mp3.fastconverter.utils.amplitude.IAmplitudeUtils;
import converter.mp3.fastconverter.utils.settings.ISharedPreferencesProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class LicenseServiceModule {
    @Singleton
    @Provides
    public ILicenseService provideLicenseService(ISharedPreferencesProvider sharedPreferencesProvider, IAmplitudeUtils amplitudeUtils) {
        return new LicenseService(sharedPreferencesProvider, amplitudeUtils);
    }
}
