/*
 * Dagger module that supplies the objects for the conversion settings screen. It passes the
 * fragment through unchanged and builds a ConversionSettingsModel from the conversion controller,
 * preferences, analytics, the LastFm service, the file processor and a context. It builds a
 * ConversionSettingsViewModel on top of that model. Because the view model method takes
 * IConversionSettingsModel as a parameter, Dagger resolves the model binding first. The methods
 * carry no scope annotation, so each request runs the method again.
 */
package converter.mp3.fastconverter.screens.conversionsettings.di;

import android.content.Context;
import android.content.SharedPreferences;

import converter.mp3.fastconverter.conversion.interfaces.IConversionController;
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsModel;
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel;
import converter.mp3.fastconverter.screens.conversionsettings.model.ConversionSettingsModel;
import converter.mp3.fastconverter.screens.conversionsettings.view.ConversionSettingsFragment;
import converter.mp3.fastconverter.screens.conversionsettings.viewmodel.ConversionSettingsViewModel;
import converter.mp3.fastconverter.services.IConversionsCounterService;
import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.FileProcessor;
import converter.mp3.fastconverter.utils.advertise.IAdMobInterstitial;
import converter.mp3.fastconverter.utils.lastfm.LastFmService;

import dagger.Module;
import dagger.Provides;

@Module
public class ConversionSettingsFragmentModule {

    /**
     * Returns the fragment it is given, so the ConversionSettingsFragment binding yields the
     * instance passed in.
     */
    @Provides
    ConversionSettingsFragment provideConversionSettingsFragment(ConversionSettingsFragment f) {
        return f;
    }

    /**
     * Builds a new model on every call from the injected collaborators; the interface is the only
     * type that consumers see.
     */
    @Provides
    IConversionSettingsModel provideConversionSettingsModel(IConversionController controller, SharedPreferences prefs, Analytics analytics, LastFmService lastFmService, FileProcessor fileProcessor, Context context) {
        return new ConversionSettingsModel(controller, prefs, analytics, lastFmService, fileProcessor, context);
    }

    /**
     * The view model receives the model from the provider above plus the ad, license and counter
     * services.
     */
    @Provides
    IConversionSettingsViewModel provideConversionSettingsViewModel(IConversionSettingsModel model, Analytics analytics, IAdMobInterstitial controller, ILicenseService licenseService, IConversionsCounterService counter) {
        return new ConversionSettingsViewModel(model, analytics, controller, licenseService, counter);
    }
}
