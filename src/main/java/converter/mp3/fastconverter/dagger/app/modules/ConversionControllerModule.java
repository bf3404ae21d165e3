/*
 * Wires the conversion pipeline: the controller is built from a Context, the Rx database helper,
 * shared preferences, the file processor, the conversions counter service and the Amplitude
 * helper. The counter service is bound here too, from settings, the license service and the
 * Amplitude helper, and the controller receives that binding.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.Context;
import android.content.SharedPreferences;

import converter.mp3.fastconverter.conversion.controllers.ConversionController;
import converter.mp3.fastconverter.conversion.interfaces.IConversionController;
import converter.mp3.fastconverter.conversion.utils.ConversionRxUtils;
import converter.mp3.fastconverter.services.ConversionsCounterService;
import converter.mp3.fastconverter.services.IConversionsCounterService;
import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.FileProcessor;
import converter.mp3.fastconverter.utils.amplitude.IAmplitudeUtils;
import converter.mp3.fastconverter.utils.settings.ISettings;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ConversionControllerModule {

    @Singleton
    @Provides
    IConversionController provideConversionController(Context context, ConversionRxUtils rxUtils, SharedPreferences sharedPreferences, FileProcessor fileProcessor, IConversionsCounterService conversionCounterService, IAmplitudeUtils amplitudeUtils) {
        return new ConversionController(context, rxUtils, sharedPreferences, fileProcessor, conversionCounterService, amplitudeUtils);
    }

    /**
     * The license service arrives as the auth parameter, so counting conversions depends on
     * licensing as well as on settings and analytics.
     */
    @Singleton
    @Provides
    IConversionsCounterService provideConversionCounterService(ISettings settings, ILicenseService auth, IAmplitudeUtils amplitudeUtils){
        return new ConversionsCounterService(settings, auth, amplitudeUtils);
    }
}
