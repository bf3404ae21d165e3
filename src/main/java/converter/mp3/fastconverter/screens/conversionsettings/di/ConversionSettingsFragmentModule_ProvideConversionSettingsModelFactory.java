/*
 * Dagger factory for the IConversionSettingsModel binding. It stores the module and one provider
 * per constructor argument of the model. On each get() it asks every provider for a value and
 * passes the values, in the module method's parameter order, to provideConversionSettingsModel.
 * That helper calls the module and rejects a null result through Preconditions.checkNotNull.
 * Because get() calls the module each time, every call builds a new model. Whether the
 * collaborators are shared between models depends on how their own providers are scoped.
 */
package converter.mp3.fastconverter.screens.conversionsettings.di;

import android.content.Context;
import android.content.SharedPreferences;

import converter.mp3.fastconverter.conversion.interfaces.IConversionController;
import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsModel;
import converter.mp3.fastconverter.utils.Analytics;
import converter.mp3.fastconverter.utils.FileProcessor;
import converter.mp3.fastconverter.utils.lastfm.LastFmService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversionSettingsFragmentModule_ProvideConversionSettingsModelFactory
    implements Factory<IConversionSettingsModel> {
  /**
   * Module whose provides method actually constructs the model.
   */
  private final ConversionSettingsFragmentModule module;

  /**
   * Each field below holds one dependency provider, kept in the same order as the module method's
   * parameters.
   */
  private final Provider<IConversionController> conversionControllerProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<LastFmService> lastFmServiceProvider;

  private final Provider<FileProcessor> fileProcessorProvider;

  private final Provider<Context> contextProvider;

  public ConversionSettingsFragmentModule_ProvideConversionSettingsModelFactory(
      ConversionSettingsFragmentModule module,
      Provider<IConversionController> conversionControllerProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Analytics> analyticsProvider,
      Provider<LastFmService> lastFmServiceProvider,
      Provider<FileProcessor> fileProcessorProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.conversionControllerProvider = conversionControllerProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.analyticsProvider = analyticsProvider;
    this.lastFmServiceProvider = lastFmServiceProvider;
    this.fileProcessorProvider = fileProcessorProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public IConversionSettingsModel get() {
    // Providers are read in declaration order: controller, preferences, analytics, LastFm, file
    // processor, then context. Any of them failing stops construction before the module is called.
    return provideConversionSettingsModel(
        module,
        conversionControllerProvider.get(),
        sharedPreferencesProvider.get(),
        analyticsProvider.get(),
        lastFmServiceProvider.get(),
        fileProcessorProvider.get(),
        contextProvider.get());
  }

  /**
   * Static entry point that takes the same providers as the constructor.
   */
  public static ConversionSettingsFragmentModule_ProvideConversionSettingsModelFactory
      create(
          ConversionSettingsFragmentModule module,
          Provider<IConversionController> conversionControllerProvider,
          Provider<SharedPreferences> sharedPreferencesProvider,
          Provider<Analytics> analyticsProvider,
          Provider<LastFmService> lastFmServiceProvider,
          Provider<FileProcessor> fileProcessorProvider,
          Provider<Context> contextProvider) {
    return new ConversionSettingsFragmentModule_ProvideConversionSettingsModelFactory(
        module,
        conversionControllerProvider,
        sharedPreferencesProvider,
        analyticsProvider,
        lastFmServiceProvider,
        fileProcessorProvider,
        contextProvider);
  }

  /**
   * Also usable without a factory instance. A null model from the module raises the exception with
   * the message below instead of being returned.
   */
  public static IConversionSettingsModel provideConversionSettingsModel(
      ConversionSettingsFragmentModule instance,
      IConversionController controller,
      SharedPreferences prefs,
      Analytics analytics,
      LastFmService lastFmService,
      FileProcessor fileProcessor,
      Context context) {
    // checkNotNull throws if the module returns null, so callers of get() never receive null.
    return Preconditions.checkNotNull(
        instance.provideConversionSettingsModel(
            controller, prefs, analytics, lastFmService, fileProcessor, context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
