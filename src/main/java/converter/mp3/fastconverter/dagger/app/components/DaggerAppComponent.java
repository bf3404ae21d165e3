/*
 * Wires the application-wide object graph. The Builder collects module instances, supplies a
 * default for every module except AppModule, and passes them to the private constructor, which
 * calls initialize once to build a chain of providers. Each provider is wrapped by DoubleCheck, so
 * the first get() creates the object together with whatever it depends on, and later calls return
 * that same object for the life of this component. The accessor methods expose these objects to
 * dependent components, and inject hands the conversion controller to FastConverter.
 */
package converter.mp3.fastconverter.dagger.app.components;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import converter.mp3.fastconverter.FastConverter;
import converter.mp3.fastconverter.FastConverter_MembersInjector;
import converter.mp3.fastconverter.conversion.interfaces.IConversionController;
import converter.mp3.fastconverter.conversion.utils.ConversionRxUtils;
import converter.mp3.fastconverter.dagger.app.modules.AnalyticsModule;
import converter.mp3.fastconverter.dagger.app.modules.AnalyticsModule_ProvideAmplitudeUtilsFactory;
import converter.mp3.fastconverter.dagger.app.modules.AnalyticsModule_ProvideFireBaseAnalyticsFactory;
import converter.mp3.fastconverter.dagger.app.modules.AppModule;
import converter.mp3.fastconverter.dagger.app.modules.AppModule_ProvideApplicationFactory;
import converter.mp3.fastconverter.dagger.app.modules.AppModule_ProvideContextFactory;
import converter.mp3.fastconverter.dagger.app.modules.AppModule_ProvidePreferencesFactory;
import converter.mp3.fastconverter.dagger.app.modules.BillingServiceModule;
import converter.mp3.fastconverter.dagger.app.modules.BillingServiceModule_ProvideBillingServiceFactory;
import converter.mp3.fastconverter.dagger.app.modules.ConversionControllerModule;
import converter.mp3.fastconverter.dagger.app.modules.ConversionControllerModule_ProvideConversionControllerFactory;
import converter.mp3.fastconverter.dagger.app.modules.ConversionControllerModule_ProvideConversionCounterServiceFactory;
import converter.mp3.fastconverter.dagger.app.modules.ConversionRxUtilsModule;
import converter.mp3.fastconverter.dagger.app.modules.ConversionRxUtilsModule_ProvideConversionControllerFactory;
import converter.mp3.fastconverter.dagger.app.modules.CountryServiceModule;
import converter.mp3.fastconverter.dagger.app.modules.CountryServiceModule_ProvideCountryServiceFactory;
import converter.mp3.fastconverter.dagger.app.modules.CurrencyHelperModule;
import converter.mp3.fastconverter.dagger.app.modules.CurrencyHelperModule_ProvideCurrencyHelperFactory;
import converter.mp3.fastconverter.dagger.app.modules.DatabaseModule;
import converter.mp3.fastconverter.dagger.app.modules.DatabaseModule_ProvideConversionControllerFactory;
import converter.mp3.fastconverter.dagger.app.modules.FileDownloaderModule;
import converter.mp3.fastconverter.dagger.app.modules.FileDownloaderModule_ProvideConversionControllerFactory;
import converter.mp3.fastconverter.dagger.app.modules.LastFmServiceModule;
import converter.mp3.fastconverter.dagger.app.modules.LastFmServiceModule_ProvideLastFmServiceFactory;
import converter.mp3.fastconverter.dagger.app.modules.LicenseServiceModule;
import converter.mp3.fastconverter.dagger.app.modules.LicenseServiceModule_ProvideLicenseServiceFactory;
import converter.mp3.fastconverter.dagger.app.modules.SettingsModule;
import converter.mp3.fastconverter.dagger.app.modules.SettingsModule_ProvideSettingsFactory;
import converter.mp3.fastconverter.dagger.app.modules.SettingsModule_ProvideSharedPreferencesProviderFactory;
import converter.mp3.fastconverter.dagger.app.modules.ShareUtilsModule;
import converter.mp3.fastconverter.dagger.app.modules.ShareUtilsModule_ProvideShareUtilsFactory;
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

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import studio.mp3.srstudio.utils.billing.IBillingService;

/**
 * Every field below is assigned exactly once, inside initialize, before any accessor can run.
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<Context> provideContextProvider;

  private Provider<Application> provideApplicationProvider;

  private Provider<SharedPreferences> providePreferencesProvider;

  /**
   * Wraps the SharedPreferences from providePreferencesProvider. It is declared here but assigned
   * only after that provider exists.
   */
  private Provider<ISharedPreferencesProvider> provideSharedPreferencesProvider;

  private Provider<Analytics> provideFireBaseAnalyticsProvider;

  /**
   * Supplies the AppDatabase, built by DatabaseModule from the shared Context. It is also the
   * input to provideConversionControllerProvider2.
   */
  private Provider<AppDatabase> provideConversionControllerProvider;

  /**
   * Supplies ConversionRxUtils, which ConversionRxUtilsModule builds on top of the cached
   * AppDatabase.
   */
  private Provider<ConversionRxUtils> provideConversionControllerProvider2;

  private Provider<LastFmService> provideLastFmServiceProvider;

  /**
   * Supplies the FileProcessor that FileDownloaderModule builds from the Context. Both the
   * FastConverter controller and splash injection use it.
   */
  private Provider<FileProcessor> provideConversionControllerProvider3;

  private Provider<ISettings> provideSettingsProvider;

  private Provider<IAmplitudeUtils> provideAmplitudeUtilsProvider;

  private Provider<ILicenseService> provideLicenseServiceProvider;

  /**
   * Supplies the conversions counter, built from settings, the license service and amplitude
   * utils.
   */
  private Provider<IConversionsCounterService> provideConversionCounterServiceProvider;

  /**
   * Supplies the IConversionController, the binding with the most inputs. It is the only object
   * injected into FastConverter.
   */
  private Provider<IConversionController> provideConversionControllerProvider4;

  private Provider<CountryService> provideCountryServiceProvider;

  private Provider<IBillingService> provideBillingServiceProvider;

  private Provider<ICurrencyHelper> provideCurrencyHelperProvider;

  private Provider<IShareUtils> provideShareUtilsProvider;

  /**
   * Private so that instances come only from Builder.build, which ensures that no module argument
   * is null.
   */
  private DaggerAppComponent(DatabaseModule databaseModuleParam, AppModule appModuleParam,
      ConversionRxUtilsModule conversionRxUtilsModuleParam, AnalyticsModule analyticsModuleParam,
      LastFmServiceModule lastFmServiceModuleParam, FileDownloaderModule fileDownloaderModuleParam,
      ConversionControllerModule conversionControllerModuleParam,
      LicenseServiceModule licenseServiceModuleParam,
      CountryServiceModule countryServiceModuleParam,
      BillingServiceModule billingServiceModuleParam,
      CurrencyHelperModule currencyHelperModuleParam, SettingsModule settingsModuleParam,
      ShareUtilsModule shareUtilsModuleParam) {

    initialize(databaseModuleParam, appModuleParam, conversionRxUtilsModuleParam,
        analyticsModuleParam, lastFmServiceModuleParam, fileDownloaderModuleParam,
        conversionControllerModuleParam, licenseServiceModuleParam, countryServiceModuleParam,
        billingServiceModuleParam, currencyHelperModuleParam, settingsModuleParam,
        shareUtilsModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(DatabaseModule databaseModuleParam, AppModule appModuleParam,
      ConversionRxUtilsModule conversionRxUtilsModuleParam, AnalyticsModule analyticsModuleParam,
      LastFmServiceModule lastFmServiceModuleParam, FileDownloaderModule fileDownloaderModuleParam,
      ConversionControllerModule conversionControllerModuleParam,
      LicenseServiceModule licenseServiceModuleParam, CountryServiceModule countryServiceModuleParam,
      BillingServiceModule billingServiceModuleParam, CurrencyHelperModule currencyHelperModuleParam,
      SettingsModule settingsModuleParam, ShareUtilsModule shareUtilsModuleParam) {

    // The Context, Application and SharedPreferences all come from the one required AppModule.
    // Most later bindings depend on the Context.
    this.provideContextProvider = DoubleCheck
        .provider(AppModule_ProvideContextFactory.create(appModuleParam));
    this.provideApplicationProvider = DoubleCheck
        .provider(AppModule_ProvideApplicationFactory.create(appModuleParam));
    this.providePreferencesProvider = DoubleCheck
        .provider(AppModule_ProvidePreferencesFactory.create(appModuleParam));
    this.provideFireBaseAnalyticsProvider = DoubleCheck
        .provider(AnalyticsModule_ProvideFireBaseAnalyticsFactory.create(analyticsModuleParam,
            provideContextProvider));
    this.provideConversionControllerProvider = DoubleCheck
        .provider(DatabaseModule_ProvideConversionControllerFactory.create(databaseModuleParam,
            provideContextProvider));
    this.provideConversionControllerProvider2 = DoubleCheck
        .provider(ConversionRxUtilsModule_ProvideConversionControllerFactory
            .create(conversionRxUtilsModuleParam, provideConversionControllerProvider));
    this.provideLastFmServiceProvider = DoubleCheck
        .provider(LastFmServiceModule_ProvideLastFmServiceFactory.create(lastFmServiceModuleParam));
    this.provideConversionControllerProvider3 = DoubleCheck
        .provider(FileDownloaderModule_ProvideConversionControllerFactory
            .create(fileDownloaderModuleParam, provideContextProvider));
    this.provideSharedPreferencesProvider = DoubleCheck
        .provider(SettingsModule_ProvideSharedPreferencesProviderFactory
            .create(settingsModuleParam, providePreferencesProvider));
    this.provideSettingsProvider = DoubleCheck
        .provider(SettingsModule_ProvideSettingsFactory.create(settingsModuleParam,
            provideSharedPreferencesProvider, provideContextProvider));
    // Amplitude utils need both the Application and the Firebase analytics provider, so both are
    // assigned first. The license, counter, controller and billing bindings all reuse this one
    // cached instance.
    this.provideAmplitudeUtilsProvider = DoubleCheck
        .provider(AnalyticsModule_ProvideAmplitudeUtilsFactory.create(analyticsModuleParam,
            provideApplicationProvider, provideFireBaseAnalyticsProvider));
    this.provideLicenseServiceProvider = DoubleCheck
        .provider(LicenseServiceModule_ProvideLicenseServiceFactory.create(licenseServiceModuleParam,
            provideSharedPreferencesProvider, provideAmplitudeUtilsProvider));
    // Example of the chain: the first get() here builds settings, which pulls in the preferences
    // wrapper and the Context, then the license service, then amplitude utils. Each of these is
    // cached, so a later request for any of them returns the same object.
    this.provideConversionCounterServiceProvider = DoubleCheck
        .provider(ConversionControllerModule_ProvideConversionCounterServiceFactory
            .create(conversionControllerModuleParam, provideSettingsProvider,
                provideLicenseServiceProvider, provideAmplitudeUtilsProvider));
    // This is assigned last among the conversion bindings because it consumes six earlier
    // providers: Context, ConversionRxUtils, SharedPreferences, FileProcessor, the counter service
    // and amplitude utils.
    this.provideConversionControllerProvider4 = DoubleCheck
        .provider(ConversionControllerModule_ProvideConversionControllerFactory
            .create(conversionControllerModuleParam, provideContextProvider,
                provideConversionControllerProvider2, providePreferencesProvider,
                provideConversionControllerProvider3, provideConversionCounterServiceProvider,
                provideAmplitudeUtilsProvider));
    this.provideCountryServiceProvider = DoubleCheck
        .provider(CountryServiceModule_ProvideCountryServiceFactory.create(countryServiceModuleParam));
    // Billing shares the license service and amplitude instances with the counter service, so
    // state held by either one is seen by both.
    this.provideBillingServiceProvider = DoubleCheck
        .provider(BillingServiceModule_ProvideBillingServiceFactory.create(billingServiceModuleParam,
            provideContextProvider, provideLicenseServiceProvider, provideAmplitudeUtilsProvider));
    this.provideCurrencyHelperProvider = DoubleCheck
        .provider(CurrencyHelperModule_ProvideCurrencyHelperFactory.create(currencyHelperModuleParam));
    this.provideShareUtilsProvider =
        DoubleCheck.provider(ShareUtilsModule_ProvideShareUtilsFactory.create(shareUtilsModuleParam,
            provideContextProvider));
  }

  /**
   * Each accessor below only calls get() on its matching provider. The first call to any of them
   * may build a subtree of dependencies, and repeated calls return the cached object.
   */
  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  @Override
  public Application application() {
    return provideApplicationProvider.get();
  }

  @Override
  public SharedPreferences sharedPreferences() {
    return providePreferencesProvider.get();
  }

  @Override
  public Analytics analytics() {
    return provideFireBaseAnalyticsProvider.get();
  }

  @Override
  public AppDatabase appDatabase() {
    // The AppDatabase lives in the field named provideConversionControllerProvider; the field
    // names do not match their types, so go by the type when tracing a binding.
    return provideConversionControllerProvider.get();
  }

  @Override
  public ConversionRxUtils conversionRxUtils() {
    return provideConversionControllerProvider2.get();
  }

  @Override
  public LastFmService lastFmService() {
    return provideLastFmServiceProvider.get();
  }

  @Override
  public FileProcessor fileProcessor() {
    return provideConversionControllerProvider3.get();
  }

  @Override
  public IConversionController iConversionController() {
    return provideConversionControllerProvider4.get();
  }

  @Override
  public CountryService countryService() {
    return provideCountryServiceProvider.get();
  }

  @Override
  public ILicenseService iLicenseService() {
    return provideLicenseServiceProvider.get();
  }

  @Override
  public IBillingService iBillingService() {
    return provideBillingServiceProvider.get();
  }

  @Override
  public IConversionsCounterService iConversionCounterService() {
    return provideConversionCounterServiceProvider.get();
  }

  @Override
  public ICurrencyHelper currencyHelperModule() {
    return provideCurrencyHelperProvider.get();
  }

  @Override
  public IAmplitudeUtils amplitudeUtils() {
    return provideAmplitudeUtilsProvider.get();
  }

  @Override
  public ISettings settings() {
    return provideSettingsProvider.get();
  }

  @Override
  public ISharedPreferencesProvider sharedPreferencesProvider() {
    return provideSharedPreferencesProvider.get();
  }

  @Override
  public IShareUtils shareUtils() {
    return provideShareUtilsProvider.get();
  }

  /**
   * Sets the single injectable member of FastConverter. The returned instance is not used.
   */
  @Override
  public void inject(FastConverter fastConverter) {
    injectFastConverter(fastConverter);
  }

  private FastConverter injectFastConverter(FastConverter instance) {
    // This passes the cached controller, so FastConverter holds the same object that
    // iConversionController returns.
    FastConverter_MembersInjector.injectSController(instance,
        provideConversionControllerProvider4.get());
    return instance;
  }

  /**
   * Collects one optional instance of each module, plus AppModule, which is required. Each setter
   * rejects null at once with a NullPointerException rather than waiting until build.
   */
  public static final class Builder {
    private DatabaseModule databaseModule;

    private AppModule appModule;

    private ConversionRxUtilsModule conversionRxUtilsModule;

    private AnalyticsModule analyticsModule;

    private LastFmServiceModule lastFmServiceModule;

    private FileDownloaderModule fileDownloaderModule;

    private ConversionControllerModule conversionControllerModule;

    private LicenseServiceModule licenseServiceModule;

    private CountryServiceModule countryServiceModule;

    private BillingServiceModule billingServiceModule;

    private CurrencyHelperModule currencyHelperModule;

    private SettingsModule settingsModule;

    private ShareUtilsModule shareUtilsModule;

    private Builder() {
    }

    /**
     * Calling a setter again replaces the earlier module, and build uses only the last value set.
     */
    public Builder databaseModule(DatabaseModule databaseModule) {
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder conversionRxUtilsModule(ConversionRxUtilsModule conversionRxUtilsModule) {
      this.conversionRxUtilsModule = Preconditions.checkNotNull(conversionRxUtilsModule);
      return this;
    }

    public Builder analyticsModule(AnalyticsModule analyticsModule) {
      this.analyticsModule = Preconditions.checkNotNull(analyticsModule);
      return this;
    }

    public Builder lastFmServiceModule(LastFmServiceModule lastFmServiceModule) {
      this.lastFmServiceModule = Preconditions.checkNotNull(lastFmServiceModule);
      return this;
    }

    public Builder fileDownloaderModule(FileDownloaderModule fileDownloaderModule) {
      this.fileDownloaderModule = Preconditions.checkNotNull(fileDownloaderModule);
      return this;
    }

    public Builder conversionControllerModule(ConversionControllerModule conversionControllerModule) {
      this.conversionControllerModule = Preconditions.checkNotNull(conversionControllerModule);
      return this;
    }

    public Builder licenseServiceModule(LicenseServiceModule licenseServiceModule) {
      this.licenseServiceModule = Preconditions.checkNotNull(licenseServiceModule);
      return this;
    }

    public Builder countryServiceModule(CountryServiceModule countryServiceModule) {
      this.countryServiceModule = Preconditions.checkNotNull(countryServiceModule);
      return this;
    }

    public Builder billingServiceModule(BillingServiceModule billingServiceModule) {
      this.billingServiceModule = Preconditions.checkNotNull(billingServiceModule);
      return this;
    }

    public Builder currencyHelperModule(CurrencyHelperModule currencyHelperModule) {
      this.currencyHelperModule = Preconditions.checkNotNull(currencyHelperModule);
      return this;
    }

    public Builder settingsModule(SettingsModule settingsModule) {
      this.settingsModule = Preconditions.checkNotNull(settingsModule);
      return this;
    }

    public Builder shareUtilsModule(ShareUtilsModule shareUtilsModule) {
      this.shareUtilsModule = Preconditions.checkNotNull(shareUtilsModule);
      return this;
    }

    /**
     * Any module left unset is created with its no-argument constructor. AppModule has no default,
     * so it must be supplied.
     */
    public AppComponent build() {
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // Throws IllegalStateException if appModule was never set, because the Context, Application
      // and SharedPreferences cannot be made without it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      if (conversionRxUtilsModule == null) {
        this.conversionRxUtilsModule = new ConversionRxUtilsModule();
      }
      if (analyticsModule == null) {
        this.analyticsModule = new AnalyticsModule();
      }
      if (lastFmServiceModule == null) {
        this.lastFmServiceModule = new LastFmServiceModule();
      }
      if (fileDownloaderModule == null) {
        this.fileDownloaderModule = new FileDownloaderModule();
      }
      if (conversionControllerModule == null) {
        this.conversionControllerModule = new ConversionControllerModule();
      }
      if (licenseServiceModule == null) {
        this.licenseServiceModule = new LicenseServiceModule();
      }
      if (countryServiceModule == null) {
        this.countryServiceModule = new CountryServiceModule();
      }
      if (billingServiceModule == null) {
        this.billingServiceModule = new BillingServiceModule();
      }
      if (currencyHelperModule == null) {
        this.currencyHelperModule = new CurrencyHelperModule();
      }
      if (settingsModule == null) {
        this.settingsModule = new SettingsModule();
      }
      if (shareUtilsModule == null) {
        this.shareUtilsModule = new ShareUtilsModule();
      }
      // At this point every module reference is non-null, so the constructor and initialize can
      // rely on that.
      return new DaggerAppComponent(databaseModule, appModule, conversionRxUtilsModule,
          analyticsModule, lastFmServiceModule, fileDownloaderModule, conversionControllerModule,
          licenseServiceModule, countryServiceModule, billingServiceModule, currencyHelperModule,
          settingsModule, shareUtilsModule);
    }
  }
}
