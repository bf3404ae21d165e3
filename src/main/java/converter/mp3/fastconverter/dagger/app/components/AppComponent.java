/*
 * Root Dagger component for the application, scoped as Singleton and assembled from the listed
 * modules. Each provision method exposes one binding to dependent components such as
 * ActivityComponent, which can use nothing else from this graph. Singleton-scoped bindings are
 * created once per instance of this component, so the app should keep one instance for its
 * lifetime. The inject method fills FastConverter's fields through its generated members injector.
 */
package converter.mp3.fastconverter.dagger.app.components;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import converter.mp3.fastconverter.FastConverter;
import converter.mp3.fastconverter.conversion.interfaces.IConversionController;
import converter.mp3.fastconverter.conversion.utils.ConversionRxUtils;
import converter.mp3.fastconverter.dagger.app.modules.AnalyticsModule;
import converter.mp3.fastconverter.dagger.app.modules.AppModule;
import converter.mp3.fastconverter.dagger.app.modules.BillingServiceModule;
import converter.mp3.fastconverter.dagger.app.modules.ConversionControllerModule;
import converter.mp3.fastconverter.dagger.app.modules.ConversionRxUtilsModule;
import converter.mp3.fastconverter.dagger.app.modules.CountryServiceModule;
import converter.mp3.fastconverter.dagger.app.modules.CurrencyHelperModule;
import converter.mp3.fastconverter.dagger.app.modules.DatabaseModule;
import converter.mp3.fastconverter.dagger.app.modules.FileDownloaderModule;
import converter.mp3.fastconverter.dagger.app.modules.LastFmServiceModule;
import converter.mp3.fastconverter.dagger.app.modules.LicenseServiceModule;
import converter.mp3.fastconverter.dagger.app.modules.SettingsModule;
import converter.mp3.fastconverter.dagger.app.modules.ShareUtilsModule;
import converter.mp3.fastconverter.database.AppDatabase;
import converter.mp3.fastconverter.services.IConversionsCounterService;
import converter.mp3.fastconverter.services.ILicenseService;
import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.FileProcessor;
import converter.mp3.fastconverter.utils.ICurrencyHelper;
import converter.mp3.fastconverter.utils.amplitude.IAmplitudeUtils;
import converter.mp3.fastconverter.utils.country_service.CountryService;
import converter.mp3.fastconverter.utils.lastfm.LastFmService;
import converter.mp3.fastconverter.utils.settings.ISettings;
import converter.mp3.fastconverter.utils.settings.ISharedPreferencesProvider;
import converter.mp3.fastconverter.utils.share.IShareUtils;

import dagger.Component;

import javax.inject.Singleton;

import studio.mp3.srstudio.utils.billing.IBillingService;

@Component(
        modules = {
                DatabaseModule.class,
                AppModule.class,
                ConversionRxUtilsModule.class,
                AnalyticsModule.class,
                LastFmServiceModule.class,
                FileDownloaderModule.class,
                ConversionControllerModule.class,
                LicenseServiceModule.class,
                CountryServiceModule.class,
                BillingServiceModule.class,
                CurrencyHelperModule.class,
                SettingsModule.class,
                ShareUtilsModule.class,
        }
)
@Singleton
public interface AppComponent {
    Context context();

    Application application();

    ConversionRxUtils conversionRxUtils();

    Analytics analytics();

    FileProcessor fileProcessor();

    IConversionController iConversionController();

    IBillingService iBillingService();

    ILicenseService iLicenseService();

    // The method name says module, but it returns the ICurrencyHelper binding itself.
    ICurrencyHelper currencyHelperModule();

    LastFmService lastFmService();

    CountryService countryService();

    // Both the raw SharedPreferences and the provider interface are exposed so dependent
    // components can use either.
    SharedPreferences sharedPreferences();

    ISharedPreferencesProvider sharedPreferencesProvider();

    AppDatabase appDatabase();

    IAmplitudeUtils amplitudeUtils();

    // Sets FastConverter's sController from the IConversionController binding, the same one
    // exposed by iConversionController.
    void inject(FastConverter fastConverter);

    IConversionsCounterService iConversionCounterService();

    ISettings settings();

    IShareUtils shareUtils();
}
