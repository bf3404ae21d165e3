package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.conversion.interfaces.IConversionController
import converter.mp3.fastconverter.conversion.utils.ConversionRxUtils
import converter.mp3.fastconverter.database.AppDatabase
import converter.mp3.fastconverter.services.BillingService
import converter.mp3.fastconverter.services.IConversionsCounterService
import converter.mp3.fastconverter.ui.dialogs.rateus.RateUsDialog
import converter.mp3.fastconverter.utils.Analytics
import converter.mp3.fastconverter.utils.FileProcessor
import converter.mp3.fastconverter.utils.activity_provider.ActivityProvider
import converter.mp3.fastconverter.utils.advertise.AdMobInterstitial
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils
import converter.mp3.fastconverter.utils.rates.RateUsChecker
import converter.mp3.fastconverter.utils.settings.Settings
import converter.mp3.fastconverter.utils.settings.SharedPreferencesProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Each binding is a Koin single, so one instance is built lazily on first request and then shared
 * for the life of the container. Order here does not matter, since lookups resolve at request
 * time, not at declaration.
 */
private val applicationModuleDeclaration: Module.() -> Unit = {

    single<AppDatabase> { AppDatabaseDefinition(androidApplication()) }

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
}

/**
 * Built from the declaration lambda so the same bindings can be passed to Koin's module builder;
 * ILicenseService and IFormatAnalyticsHelper are fetched by several definitions but are not bound
 * here.
 */
val applicationModule = module(moduleDeclaration = applicationModuleDeclaration)
