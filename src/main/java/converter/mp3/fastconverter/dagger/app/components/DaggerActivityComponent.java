/*
 * Builds the activity-level object graph for MainActivity and its fragments with Dagger. A Builder
 * collects module instances and a parent AppComponent, and each public inject method then fills
 * one screen's fields. Each inject call goes through a private injectX helper, which pulls view
 * models, models and dialogs from private getters. Those getters call static module factory
 * methods with arguments taken from AppComponent or from two memoized providers. Only the activity
 * and the ad interstitial are created once per component; every other getter builds a new object
 * on each call.
 */
package converter.mp3.fastconverter.dagger.app.components;

import android.content.SharedPreferences;

import converter.mp3.fastconverter.dagger.app.modules.AdModModule;
import converter.mp3.fastconverter.dagger.app.modules.AdModModule_ProvideAdInterstitialFactory;
import converter.mp3.fastconverter.dagger.app.modules.MainActivityModule;
import converter.mp3.fastconverter.dagger.app.modules.MainActivityModule_ProvideConsentDialogFactory;
import converter.mp3.fastconverter.dagger.app.modules.MainActivityModule_ProvideFragmentMainNavigationFactory;
import converter.mp3.fastconverter.dagger.app.modules.MainActivityModule_ProvideMainActivityFactory;
import converter.mp3.fastconverter.mainView.FragmentMainNavigation;
import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.mainView.MainActivity_MembersInjector;
import converter.mp3.fastconverter.mainView.dialogs.IConsentDialog;
import converter.mp3.fastconverter.screens.conversionlist.di.ConversionListFragmentModule;
import converter.mp3.fastconverter.screens.conversionlist.di.ConversionListFragmentModule_ProvideConversionListModelFactory;
import converter.mp3.fastconverter.screens.conversionlist.di.ConversionListFragmentModule_ProvideConversionListViewModelFactory;
import converter.mp3.fastconverter.screens.conversionlist.di.ConversionListFragmentModule_ProvideDialogRateThanksFactory;
import converter.mp3.fastconverter.screens.conversionlist.di.ConversionListFragmentModule_ProvideDialogRateUsFactory;
import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListModel;
import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListViewModel;
import converter.mp3.fastconverter.screens.conversionlist.view.ConversionListFragment;
import converter.mp3.fastconverter.screens.conversionlist.view.ConversionListFragment_MembersInjector;
import converter.mp3.fastconverter.screens.conversionlist.view.DialogRateThanks;
import converter.mp3.fastconverter.screens.conversionlist.view.DialogRateUs;
import converter.mp3.fastconverter.screens.conversionsettings.di.ConversionSettingsFragmentModule;
import converter.mp3.fastconverter.screens.conversionsettings.di.ConversionSettingsFragmentModule_ProvideConversionSettingsModelFactory;
import converter.mp3.fastconverter.screens.conversionsettings.di.ConversionSettingsFragmentModule_ProvideConversionSettingsViewModelFactory;
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsModel;
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsViewModel;
import converter.mp3.fastconverter.screens.conversionsettings.view.ConversionSettingsFragment;
import converter.mp3.fastconverter.screens.conversionsettings.view.ConversionSettingsFragment_MembersInjector;
import converter.mp3.fastconverter.screens.mastertoolsoffers.di.MasterToolsOffersFragmentModule;
import converter.mp3.fastconverter.screens.mastertoolsoffers.di.MasterToolsOffersFragmentModule_ProvideMasterToolsOffersModelFactory;
import converter.mp3.fastconverter.screens.mastertoolsoffers.di.MasterToolsOffersFragmentModule_ProvideMasterToolsOffersViewModelFactory;
import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersModel;
import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersViewModel;
import converter.mp3.fastconverter.screens.mastertoolsoffers.view.MasterToolsOffersFragment;
import converter.mp3.fastconverter.screens.mastertoolsoffers.view.MasterToolsOffersFragment_MembersInjector;
import converter.mp3.fastconverter.screens.mediafileslist.di.MediaFilesListFragmentModule;
import converter.mp3.fastconverter.screens.mediafileslist.di.MediaFilesListFragmentModule_ProvideMediaFilesModelFactory;
import converter.mp3.fastconverter.screens.mediafileslist.di.MediaFilesListFragmentModule_ProvideMediaFilesViewModelFactory;
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesModel;
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesViewModel;
import converter.mp3.fastconverter.screens.mediafileslist.view.MediaFilesListFragment;
import converter.mp3.fastconverter.screens.mediafileslist.view.MediaFilesListFragment_MembersInjector;
import converter.mp3.fastconverter.screens.screenrecorderoffer.view.ScreenRecorderOfferFragment;
import converter.mp3.fastconverter.screens.screenrecorderoffer.view.ScreenRecorderOfferFragment_MembersInjector;
import converter.mp3.fastconverter.screens.settings.di.SettingsFragmentModule;
import converter.mp3.fastconverter.screens.settings.di.SettingsFragmentModule_ProvideSettingsViewModelFactory;
import converter.mp3.fastconverter.screens.settings.interfaces.ISettingsViewModel;
import converter.mp3.fastconverter.screens.settings.view.SettingsFragment;
import converter.mp3.fastconverter.screens.settings.view.SettingsFragment_MembersInjector;
import converter.mp3.fastconverter.utils.advertise.IAdMobInterstitial;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor is private, so instances come only from Builder.build(). Nothing assigned in the
 * constructor or in initialize is reassigned afterwards, so a component keeps the same modules,
 * parent and providers for its whole life.
 */
public final class DaggerActivityComponent implements ActivityComponent {
    /**
     * Module instances are kept so each getter passes the same module object to its static factory
     * method. AdModModule has no field here because only initialize needs it, to build the
     * interstitial provider.
     */
    private final MainActivityModule mainActivityModule;
    private final SettingsFragmentModule settingsFragmentModule;
    private final ConversionListFragmentModule conversionListFragmentModule;
    private final ConversionSettingsFragmentModule conversionSettingsFragmentModule;
    private final MasterToolsOffersFragmentModule masterToolsOffersFragmentModule;
    /**
     * Parent component for app-wide services. It is queried again on every getter call and nothing
     * from it is cached, except through the memoized providers.
     */
    private final AppComponent appComponent;
    private final MediaFilesListFragmentModule mediaFilesListFragmentModule;
    /**
     * Plain provider with no memoization: each get() calls appComponent.sharedPreferences() again.
     * It exists so the interstitial factory can receive SharedPreferences as a Provider rather
     * than as a value.
     */
    private Provider<SharedPreferences> sharedPreferencesProvider;
    /**
     * Wrapped in DoubleCheck, so the first get() asks MainActivityModule for the activity. Every
     * later get() on this component returns that same object, shared by all dialogs, models and
     * the interstitial.
     */
    private Provider<MainActivity> provideMainActivityProvider;
    /**
     * Also wrapped in DoubleCheck: the interstitial is created on the first get() and that one
     * instance is handed to every conversion settings view model built by this component.
     */
    private Provider<IAdMobInterstitial> provideAdInterstitialProvider;

    /**
     * Fields read by the getters are stored before initialize runs. Initialize itself uses only
     * its parameters, so the order of these assignments does not affect provider creation.
     */
    private DaggerActivityComponent(MainActivityModule mainActivityModuleParam, ConversionListFragmentModule conversionListFragmentModuleParam, ConversionSettingsFragmentModule conversionSettingsFragmentModuleParam, SettingsFragmentModule settingsFragmentModuleParam, AdModModule adModModuleParam, MediaFilesListFragmentModule mediaFilesListFragmentModuleParam, MasterToolsOffersFragmentModule masterToolsOffersFragmentModuleParam, AppComponent appComponentParam) {
        this.appComponent = appComponentParam;
        this.mediaFilesListFragmentModule = mediaFilesListFragmentModuleParam;
        this.conversionListFragmentModule = conversionListFragmentModuleParam;
        this.masterToolsOffersFragmentModule = masterToolsOffersFragmentModuleParam;
        this.conversionSettingsFragmentModule = conversionSettingsFragmentModuleParam;
        this.mainActivityModule = mainActivityModuleParam;
        this.settingsFragmentModule = settingsFragmentModuleParam;
        initialize(mainActivityModuleParam, conversionListFragmentModuleParam, conversionSettingsFragmentModuleParam, settingsFragmentModuleParam, adModModuleParam, mediaFilesListFragmentModuleParam, masterToolsOffersFragmentModuleParam, appComponentParam);

    }

    /**
     * The returned Builder must be given a MainActivityModule and an AppComponent before build(),
     * or build() throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a fresh model on every call from the app context, shared preferences and the memoized
     * activity. Java evaluates the arguments left to right, so a null context throws
     * NullPointerException with the given message before preferences or the activity are fetched.
     */
    private IMediaFilesModel getIMediaFilesModel() {
        return MediaFilesListFragmentModule_ProvideMediaFilesModelFactory.provideMediaFilesModel(mediaFilesListFragmentModule,
                Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"),
                this.provideMainActivityProvider.get());
    }

    /**
     * Calls getIMediaFilesModel each time, so two injections of MediaFilesListFragment receive
     * separate view models and separate models. Both still share the single activity instance held
     * by provideMainActivityProvider.
     */
    private IMediaFilesViewModel getIMediaFilesViewModel() {
        return MediaFilesListFragmentModule_ProvideMediaFilesViewModelFactory.provideMediaFilesViewModel(mediaFilesListFragmentModule,
                this.provideMainActivityProvider.get(),
                getIMediaFilesModel(),
                Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.iLicenseService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The conversion list model draws only on app-wide services (database, Rx helpers, conversion
     * controller). It never reads the activity provider, so building it does not create the
     * activity.
     */
    private IConversionListModel getIConversionListModel() {
        return ConversionListFragmentModule_ProvideConversionListModelFactory.provideConversionListModel(conversionListFragmentModule,
                Preconditions.checkNotNull(appComponent.appDatabase(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.conversionRxUtils(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.iConversionController(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The model is built first as the first argument, then preferences, share utilities and
     * licensing are fetched. A null from any of these later calls throws after the model already
     * exists; that model is simply dropped.
     */
    private IConversionListViewModel getIConversionListViewModel() {
        return ConversionListFragmentModule_ProvideConversionListViewModelFactory.provideConversionListViewModel(conversionListFragmentModule,
                getIConversionListModel(),
                Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.shareUtils(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.iLicenseService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Called only from getDialogRateUs, so each DialogRateUs holds its own newly built
     * DialogRateThanks rather than a shared one.
     */
    private DialogRateThanks getDialogRateThanks() {
        return ConversionListFragmentModule_ProvideDialogRateThanksFactory.provideDialogRateThanks(conversionListFragmentModule,
                this.provideMainActivityProvider.get(),
                Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Arguments are evaluated in order: activity, analytics, preferences, then a new thanks
     * dialog. Two DialogRateUs from the same component share the activity but never share a thanks
     * dialog.
     */
    private DialogRateUs getDialogRateUs() {
        return ConversionListFragmentModule_ProvideDialogRateUsFactory.provideDialogRateUs(conversionListFragmentModule,
                this.provideMainActivityProvider.get(),
                Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"),
                getDialogRateThanks());
    }

    /**
     * Needs the billing service and the activity. The activity comes from the memoized provider,
     * so this model and the media and rate dialogs all point to the same instance.
     */
    private IMasterToolsOffersModel getIMasterToolsOffersModel() {
        return MasterToolsOffersFragmentModule_ProvideMasterToolsOffersModelFactory.provideMasterToolsOffersModel(masterToolsOffersFragmentModule,
                Preconditions.checkNotNull(appComponent.iBillingService(), "Cannot return null from a non-@Nullable component method"),
                this.provideMainActivityProvider.get());
    }

    /**
     * The argument list follows the factory's parameter order. getIMasterToolsOffersModel runs
     * midway, after the counter, license, analytics, billing and currency services have been
     * fetched. A null from any of those earlier calls therefore throws before any model is built.
     */
    private IMasterToolsOffersViewModel getIMasterToolsOffersViewModel() {
        return MasterToolsOffersFragmentModule_ProvideMasterToolsOffersViewModelFactory.provideMasterToolsOffersViewModel(masterToolsOffersFragmentModule,
                Preconditions.checkNotNull(appComponent.iConversionCounterService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.iLicenseService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.iBillingService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.currencyHelperModule(), "Cannot return null from a non-@Nullable component method"),
                getIMasterToolsOffersModel(),
                Preconditions.checkNotNull(appComponent.amplitudeUtils(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.iConversionCounterService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Uses six app-wide services and no activity, so this model can be built without touching the
     * activity provider.
     */
    private IConversionSettingsModel getIConversionSettingsModel() {
        return ConversionSettingsFragmentModule_ProvideConversionSettingsModelFactory.provideConversionSettingsModel(conversionSettingsFragmentModule,
                Preconditions.checkNotNull(appComponent.iConversionController(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.lastFmService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.fileProcessor(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * The interstitial comes from the memoized provider. On the first call this also creates the
     * activity, because the interstitial factory was given the activity provider. Every settings
     * view model from this component then shares one IAdMobInterstitial.
     */
    private IConversionSettingsViewModel getIConversionSettingsViewModel() {
        return ConversionSettingsFragmentModule_ProvideConversionSettingsViewModelFactory.provideConversionSettingsViewModel(conversionSettingsFragmentModule,
                getIConversionSettingsModel(),
                Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"),
                this.provideAdInterstitialProvider.get(),
                Preconditions.checkNotNull(appComponent.iLicenseService(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.iConversionCounterService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Each call builds a new consent dialog around the memoized activity plus analytics,
     * preferences and the country service from AppComponent.
     */
    private IConsentDialog getIConsentDialog() {
        return MainActivityModule_ProvideConsentDialogFactory.provideConsentDialog(mainActivityModule,
                this.provideMainActivityProvider.get(),
                Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"),
                Preconditions.checkNotNull(appComponent.countryService(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * A new consent dialog is built and handed to MainActivityModule to produce the root
     * navigation fragment. Only MainActivity injection uses this, so each inject(MainActivity)
     * call yields a new root fragment.
     */
    private FragmentMainNavigation getFragmentMainNavigation() {
        return MainActivityModule_ProvideFragmentMainNavigationFactory.provideFragmentMainNavigation(mainActivityModule,
                getIConsentDialog());
    }

    /**
     * The settings view model depends only on shared preferences, fetched fresh from AppComponent
     * on each call.
     */
    private ISettingsViewModel getISettingsViewModel() {
        return SettingsFragmentModule_ProvideSettingsViewModelFactory.provideSettingsViewModel(settingsFragmentModule,
                Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
    }

    /**
     * Order matters: the activity provider must exist before the interstitial provider, because
     * the interstitial factory receives it as an argument. Swapping the lines would pass a null
     * provider. No get() is called here, so no module method runs until an injection needs one.
     */
    private void initialize(final MainActivityModule mainActivityModuleParam, ConversionListFragmentModule conversionListFragmentModuleParam, ConversionSettingsFragmentModule conversionSettingsFragmentModuleParam, SettingsFragmentModule settingsFragmentModuleParam, AdModModule adModModuleParam, MediaFilesListFragmentModule mediaFilesListFragmentModuleParam, MasterToolsOffersFragmentModule masterToolsOffersFragmentModuleParam, AppComponent appComponentParam) {
        this.provideMainActivityProvider = DoubleCheck.provider(MainActivityModule_ProvideMainActivityFactory.create(mainActivityModuleParam));
        // Wraps the AppComponent accessor so it can be passed where a Provider is expected; see
        // AppComponentSharedPreferencesProvider below.
        this.sharedPreferencesProvider = new AppComponentSharedPreferencesProvider(appComponentParam);
        this.provideAdInterstitialProvider = DoubleCheck.provider(AdModModule_ProvideAdInterstitialFactory.create(adModModuleParam, this.provideMainActivityProvider, this.sharedPreferencesProvider));
    }

    /**
     * Each public inject method delegates to its private helper and discards the returned
     * instance. Injection mutates the passed object in place.
     */
    @Override
    public void inject(MediaFilesListFragment fragmet) {
        injectMediaFilesListFragment(fragmet);
    }

    @Override
    public void inject(ConversionListFragment fragment) {
        injectConversionListFragment(fragment);
    }

    @Override
    public void inject(MasterToolsOffersFragment fragment) {
        injectMasterToolsOffersFragment(fragment);
    }

    /**
     * This fragment has no module of its own. It receives only amplitudeUtils from AppComponent,
     * so its injection never creates the activity or the interstitial.
     */
    @Override
    public void inject(ScreenRecorderOfferFragment fragment) {
        injectScreenRecorderOfferFragment(fragment);
    }

    @Override
    public void inject(ConversionSettingsFragment fragment) {
        injectConversionSettingsFragment(fragment);
    }

    @Override
    public void inject(MainActivity activity) {
        injectMainActivity(activity);
    }

    @Override
    public void inject(SettingsFragment fragment) {
        injectSettingsFragment(fragment);
    }

    /**
     * The view model is set first. If building it throws, the preferences and analytics fields
     * stay unset on the fragment.
     */
    private MediaFilesListFragment injectMediaFilesListFragment(MediaFilesListFragment mediaFilesListFragment) {
        MediaFilesListFragment_MembersInjector.injectMViewModel(mediaFilesListFragment, getIMediaFilesViewModel());
        MediaFilesListFragment_MembersInjector.injectMSharedPreferences(mediaFilesListFragment, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        MediaFilesListFragment_MembersInjector.injectMAnalytics(mediaFilesListFragment, Preconditions.checkNotNull(appComponent.analytics(), "Cannot return null from a non-@Nullable component method"));
        return mediaFilesListFragment;
    }

    /**
     * Each call builds a fresh view model and a fresh DialogRateUs with its own thanks dialog.
     * Injecting a recreated fragment therefore never reuses the previous fragment's view model or
     * dialogs.
     */
    private ConversionListFragment injectConversionListFragment(ConversionListFragment conversionListFragment) {
        ConversionListFragment_MembersInjector.injectMViewModel(conversionListFragment, getIConversionListViewModel());
        ConversionListFragment_MembersInjector.injectMDialogRateUs(conversionListFragment, getDialogRateUs());
        ConversionListFragment_MembersInjector.injectMSharedPreferences(conversionListFragment, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return conversionListFragment;
    }

    /**
     * Only the view model is injected; building it also constructs the offers model and, through
     * it, reads the memoized activity.
     */
    private MasterToolsOffersFragment injectMasterToolsOffersFragment(MasterToolsOffersFragment masterToolsOffersFragment) {
        MasterToolsOffersFragment_MembersInjector.injectMViewModel(masterToolsOffersFragment, getIMasterToolsOffersViewModel());
        return masterToolsOffersFragment;
    }

    /**
     * A single field is set, with amplitudeUtils checked for null before assignment.
     */
    private ScreenRecorderOfferFragment injectScreenRecorderOfferFragment(ScreenRecorderOfferFragment screenRecorderOfferFragment) {
        ScreenRecorderOfferFragment_MembersInjector.injectMAmplitudeUtils(screenRecorderOfferFragment, Preconditions.checkNotNull(appComponent.amplitudeUtils(), "Cannot return null from a non-@Nullable component method"));
        return screenRecorderOfferFragment;
    }

    /**
     * The view model is built before preferences are fetched. Building it may create both memoized
     * objects, the activity and the interstitial, on first use.
     */
    private ConversionSettingsFragment injectConversionSettingsFragment(ConversionSettingsFragment conversionSettingsFragment) {
        ConversionSettingsFragment_MembersInjector.injectMViewModel(conversionSettingsFragment, getIConversionSettingsViewModel());
        ConversionSettingsFragment_MembersInjector.injectMSharedPreferences(conversionSettingsFragment, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        return conversionSettingsFragment;
    }

    /**
     * The root fragment is built first, which reads the activity provider. The consent dialog
     * therefore receives whatever MainActivityModule supplies, not the activity argument passed
     * here. The remaining four fields come straight from AppComponent, each checked for null.
     */
    private MainActivity injectMainActivity(MainActivity mainActivity) {
        MainActivity_MembersInjector.injectMRootFragment(mainActivity, getFragmentMainNavigation());
        MainActivity_MembersInjector.injectMSharedPreferences(mainActivity, Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectContext(mainActivity, Preconditions.checkNotNull(appComponent.context(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectMLicenseService(mainActivity, Preconditions.checkNotNull(appComponent.iLicenseService(), "Cannot return null from a non-@Nullable component method"));
        MainActivity_MembersInjector.injectMConversionsCounterService(mainActivity, Preconditions.checkNotNull(appComponent.iConversionCounterService(), "Cannot return null from a non-@Nullable component method"));
        return mainActivity;
    }

    /**
     * The settings fragment gets only its view model, which in turn uses only shared preferences.
     */
    private SettingsFragment injectSettingsFragment(SettingsFragment settingsFragment) {
        SettingsFragment_MembersInjector.injectMViewModel(settingsFragment, getISettingsViewModel());
        return settingsFragment;
    }

    /**
     * Collects module instances and the parent component. Setters may be called in any order and
     * repeated; the last non-null value wins.
     */
    public static final class Builder {
        /**
         * Only this field and appComponent have no default; build() refuses to proceed if either
         * is still null.
         */
        private MainActivityModule mainActivityModule;
        private ConversionListFragmentModule conversionListFragmentModule;
        private ConversionSettingsFragmentModule conversionSettingsFragmentModule;
        private SettingsFragmentModule settingsFragmentModule;
        private AdModModule adModModule;
        private MediaFilesListFragmentModule mediaFilesListFragmentModule;
        private MasterToolsOffersFragmentModule masterToolsOffersFragmentModule;
        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * Rejects null immediately with a NullPointerException, rather than deferring the error to
         * build().
         */
        public Builder mainActivityModule(MainActivityModule mainActivityModuleParam) {
            this.mainActivityModule = Preconditions.checkNotNull(mainActivityModuleParam);
            return this;
        }

        public Builder conversionListFragmentModule(ConversionListFragmentModule conversionListFragmentModuleParam) {
            this.conversionListFragmentModule = Preconditions.checkNotNull(conversionListFragmentModuleParam);
            return this;
        }

        public Builder conversionSettingsFragmentModule(ConversionSettingsFragmentModule conversionSettingsFragmentModuleParam) {
            this.conversionSettingsFragmentModule = Preconditions.checkNotNull(conversionSettingsFragmentModuleParam);
            return this;
        }

        public Builder settingsFragmentModule(SettingsFragmentModule settingsFragmentModuleParam) {
            this.settingsFragmentModule = Preconditions.checkNotNull(settingsFragmentModuleParam);
            return this;
        }

        public Builder adModModule(AdModModule adModModuleParam) {
            this.adModModule = Preconditions.checkNotNull(adModModuleParam);
            return this;
        }

        public Builder mediaFilesListFragmentModule(MediaFilesListFragmentModule mediaFilesListFragmentModuleParam) {
            this.mediaFilesListFragmentModule = Preconditions.checkNotNull(mediaFilesListFragmentModuleParam);
            return this;
        }

        public Builder masterToolsOffersFragmentModule(MasterToolsOffersFragmentModule masterToolsOffersFragmentModuleParam) {
            this.masterToolsOffersFragmentModule = Preconditions.checkNotNull(masterToolsOffersFragmentModuleParam);
            return this;
        }

        /**
         * The parent must be supplied; unlike the fragment modules it has no default.
         */
        public Builder appComponent(AppComponent appComponentParam) {
            this.appComponent = Preconditions.checkNotNull(appComponentParam);
            return this;
        }

        /**
         * mainActivityModule and appComponent are required, and checkBuilderRequirement throws
         * IllegalStateException naming the missing class. Each of the six other modules falls back
         * to a new no-argument instance when unset.
         */
        public ActivityComponent build() {
            Preconditions.checkBuilderRequirement(mainActivityModule, MainActivityModule.class);
            // Defaults are written into the builder's own fields. Calling build() twice therefore
            // reuses these default module objects while creating a new component, with its own
            // memoized activity and interstitial, each time.
            if (conversionListFragmentModule == null) {
                this.conversionListFragmentModule = new ConversionListFragmentModule();
            }
            if (conversionSettingsFragmentModule == null) {
                this.conversionSettingsFragmentModule = new ConversionSettingsFragmentModule();
            }
            if (settingsFragmentModule == null) {
                this.settingsFragmentModule = new SettingsFragmentModule();
            }
            if (adModModule == null) {
                this.adModModule = new AdModModule();
            }
            if (mediaFilesListFragmentModule == null) {
                this.mediaFilesListFragmentModule = new MediaFilesListFragmentModule();
            }
            if (masterToolsOffersFragmentModule == null) {
                this.masterToolsOffersFragmentModule = new MasterToolsOffersFragmentModule();
            }
            // appComponent is checked only after the defaults are filled in, so a missing parent
            // still leaves those default modules stored in the builder.
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Argument order must match the private constructor's parameter list. The compiler
            // cannot catch a swap between two modules here only because each module has a distinct
            // type.
            return new DaggerActivityComponent(mainActivityModule, conversionListFragmentModule, conversionSettingsFragmentModule, settingsFragmentModule, adModModule, mediaFilesListFragmentModule, masterToolsOffersFragmentModule, appComponent);
        }
    }

    /**
     * Adapts AppComponent.sharedPreferences() to Provider with no caching. Each get() re-queries
     * the parent, and any memoization is left to whatever consumes the provider.
     */
    private static class AppComponentSharedPreferencesProvider implements Provider<SharedPreferences> {
        private final AppComponent appComponent;

        AppComponentSharedPreferencesProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public SharedPreferences get() {
            // A null from the parent throws NullPointerException here, at get() time, rather than
            // when the provider was created in initialize.
            return Preconditions.checkNotNull(appComponent.sharedPreferences(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
