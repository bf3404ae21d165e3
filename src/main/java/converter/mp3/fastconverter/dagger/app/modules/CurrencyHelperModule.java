/*
 * Binds ICurrencyHelper to a CurrencyHelper that needs no dependencies, one instance per Singleton
 * component.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import converter.mp3.fastconverter.utils.CurrencyHelper;
import converter.mp3.fastconverter.utils.ICurrencyHelper;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class CurrencyHelperModule {
    @Singleton
    @Provides
    ICurrencyHelper provideCurrencyHelper(){
        return new CurrencyHelper();
    }
}
