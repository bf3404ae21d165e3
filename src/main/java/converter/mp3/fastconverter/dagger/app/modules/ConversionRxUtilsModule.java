/*
 * Binds one ConversionRxUtils per Singleton component, constructed on top of the AppDatabase
 * binding.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import converter.mp3.fastconverter.conversion.utils.ConversionRxUtils;
import converter.mp3.fastconverter.database.AppDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ConversionRxUtilsModule {
    @Singleton
    @Provides
    ConversionRxUtils provideConversionController(AppDatabase appDatabase){
        return new ConversionRxUtils(appDatabase);
    }
}
