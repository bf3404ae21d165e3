/*
 * Declares the two Koin modules the app loads: application-wide services and screen-level objects.
 * Each registration is a lambda that passes its Scope (`this`) and ParametersHolder (`it`) to a
 * Definition object, which builds the instance and fetches its own dependencies with scope.get.
 * Koin runs a lambda only when its type is first requested, so declaration order inside a module
 * does not matter. Every type a definition asks for must be bound in some loaded module, or
 * resolution throws. Lookups match the type argument of each registration, so an implementation
 * class is reachable only through the interface or type named there.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.conversion.interfaces.IConversionController
import converter.mp3.fastconverter.conversion.utils.ConversionRxUtils
import converter.mp3.fastconverter.database.AppDatabase
import converter.mp3.fastconverter.services.BillingService
import converter.mp3.fastconverter.services.IConversionsCounterService
import converter.mp3.fastconverter.ui.dialogs.rateus.RateUsDialog
import converter.mp3.fastconverter.mainView.FragmentMainNavigation
import converter.mp3.fastconverter.mainView.dialogs.IConsentDialog
import converter.mp3.fastconverter.screens.bottomtimeeditor.viewmodel.BottomTimeEditorViewModel
import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListModel
import converter.mp3.fastconverter.screens.conversionlist.viewmodel.ConversionListViewModel
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsModel
import converter.mp3.fastconverter.screens.conversionsettings.viewmodel.ConversionSettingsViewModel
import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersModel
import converter.mp3.fastconverter.screens.mastertoolsoffers.viewmodel.MasterToolsOffersViewModel
import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesModel
import converter.mp3.fastconverter.screens.mediafileslist.viewmodel.MediaFilesViewModel
import converter.mp3.fastconverter.screens.settings.view.SettingsViewModel
import converter.mp3.fastconverter.screens.videofilter.services.IVideoFilterAnalyticsService
import converter.mp3.fastconverter.screens.videofilter.model.IVideoFilterModel
import converter.mp3.fastconverter.screens.videofilter.viewmodel.VideoFilterViewModel
import converter.mp3.fastconverter.services.ILicenseService
import converter.mp3.fastconverter.utils.analytics.IFormatAnalyticsHelper
import converter.mp3.fastconverter.ui.dialogs.rateus.RateUsViewModel
import converter.mp3.fastconverter.utils.country_service.CountryService
import converter.mp3.fastconverter.utils.currency.CurrencyHelper
import converter.mp3.fastconverter.utils.email.EmailSender
import converter.mp3.fastconverter.utils.growth.Test956Provider
import converter.mp3.fastconverter.utils.lastfm.LastFmService
import converter.mp3.fastconverter.utils.rates.AppReviewHelper
import converter.mp3.fastconverter.utils.remoteconfig.RemoteConfig
import converter.mp3.fastconverter.utils.share.ShareUtils
import converter.mp3.fastconverter.utils.Analytics
import converter.mp3.fastconverter.utils.FileProcessor
import converter.mp3.fastconverter.utils.activity_provider.ActivityProvider
import converter.mp3.fastconverter.utils.advertise.AdMobInterstitial
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils
import converter.mp3.fastconverter.utils.rates.RateUsChecker
import converter.mp3.fastconverter.utils.settings.Settings
import converter.mp3.fastconverter.utils.settings.SharedPreferencesProvider
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each `single` builds its instance once, on first request, and hands that same object to every
 * later request for the life of the Koin application, so state held in these services is shared
 * across all screens. A first request can chain through several bindings. Asking for
 * IConversionController builds ConversionRxUtils and AppDatabase, then FileProcessor, then
 * IConversionsCounterService. That service builds Settings (with SharedPreferencesProvider),
 * ILicenseService and AmplitudeUtils, which builds Analytics. Parameters passed with `it` only
 * matter at that first creation, because later requests return the cached object.
 */
private val applicationModuleDeclaration: Module.() -> Unit = {

    single<AppDatabase> { AppDatabaseDefinition(this, it) }

    single<SharedPreferencesProvider> { SharedPreferencesProviderScopeDefinition(this, it) }

    single<Analytics> { AnalyticsDefinition(this, it) }

    single<FileProcessor> { FileProcessorDefinition(this, it) }

    single<Settings> { SettingsDefinition(this, it) }

    single<IConversionController> { ConversionControllerDefinition(this, it) }

    single<IConversionsCounterService> { ConversionsCounterServiceDefinition(this, it) }

    single<AmplitudeUtils> { AmplitudeUtilsDefinition(this, it) }

    single<BillingService> { BillingServiceDefinition(this, it) }

    single<AdMobInterstitial> { AdMobInterstitialDefinition(this, it) }

    single<ActivityProvider> { ActivityProviderDefinition(this, it) }

    single<ConversionRxUtils> { ConversionRxUtilsDefinition(this, it) }

    single<RateUsChecker> { RateUsCheckerDefinition(this, it) }

    single<RateUsDialog> { RateUsDialogDefinition(this, it) }

    single<ILicenseService> { LicenseServiceDefinition(this, it) }

    single<IFormatAnalyticsHelper> { FormatAnalyticsHelperDefinition(this, it) }

    single<RemoteConfig> { RemoteConfigDefinition(this, it) }

    single<Test956Provider> { Test956ProviderDefinition(this, it) }

    single<CountryService> { CountryServiceDefinition(this, it) }

    single<LastFmService> { LastFmServiceDefinition(this, it) }

    single<CurrencyHelper> { CurrencyHelperDefinition(this, it) }

    single<ShareUtils> { ShareUtilsDefinition(this, it) }

    single<EmailSender> { EmailSenderDefinition(this, it) }

    single<AppReviewHelper> { AppReviewHelperDefinition(this, it) }

    single<IVideoFilterAnalyticsService> { VideoFilterAnalyticsServiceDefinition(this, it) }
}

/**
 * Screens and per-use objects: a factory builds a new instance on each request (the consent dialog
 * takes its Activity as a parameter); view models asked for with `by viewModel()` live in the
 * ViewModelStore of their fragment.
 */
private val screensModuleDeclaration: Module.() -> Unit = {

    factory<IConsentDialog> { ConsentDialogDefinition(this, it) }

    factory<FragmentMainNavigation> { FragmentMainNavigationDefinition(this, it) }

    factory<IConversionListModel> { ConversionListModelDefinition(this, it) }

    factory<IConversionSettingsModel> { ConversionSettingsModelDefinition(this, it) }

    factory<IMediaFilesModel> { MediaFilesModelDefinition(this, it) }

    factory<IMasterToolsOffersModel> { MasterToolsOffersModelDefinition(this, it) }

    factory<IVideoFilterModel> { VideoFilterModelDefinition(this, it) }

    factory<ConversionSettingsViewModel> { ConversionSettingsViewModelDefinition(this, it) }

    factory<VideoFilterViewModel> { VideoFilterViewModelDefinition(this, it) }

    factory<BottomTimeEditorViewModel> { BottomTimeEditorViewModelDefinition(this, it) }

    viewModel<ConversionListViewModel> { ConversionListViewModelDefinition(this, it) }

    viewModel<MediaFilesViewModel> { MediaFilesViewModelDefinition(this, it) }

    viewModel<MasterToolsOffersViewModel> { MasterToolsOffersViewModelDefinition(this, it) }

    viewModel<RateUsViewModel> { RateUsViewModelDefinition(this, it) }

    viewModel<SettingsViewModel> { SettingsViewModelDefinition(this, it) }
}

/**
 * Built from the declaration lambda so the same bindings can be passed to Koin's module builder.
 */
val applicationModule = module(moduleDeclaration = applicationModuleDeclaration)

/**
 * Building this Module only records the definitions; nothing in it is created until requested. It
 * holds only factory and viewModel entries, so Koin caches none of these objects itself. State
 * that must outlive one request has to live in an application singleton or in the view model's
 * store.
 */
val screensModule = module(moduleDeclaration = screensModuleDeclaration)
