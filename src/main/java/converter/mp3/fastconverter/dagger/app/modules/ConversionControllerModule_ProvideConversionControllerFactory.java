/*
 * Adapts provideConversionController to a Provider. get() resolves six providers (Context,
 * ConversionRxUtils, SharedPreferences, FileProcessor, IConversionsCounterService and
 * IAmplitudeUtils) in that order, hands them to the module and rejects a null result. The
 * constructor only stores the providers, so none of the chain behind them is built until get()
 * runs. create() and the static provide method give construction and direct invocation without an
 * instance.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.Context;
import android.content.SharedPreferences;

import converter.mp3.fastconverter.conversion.interfaces.IConversionController;
import converter.mp3.fastconverter.conversion.utils.ConversionRxUtils;
import converter.mp3.fastconverter.services.IConversionsCounterService;
import converter.mp3.fastconverter.utils.FileProcessor;
import converter.mp3.fastconverter.utils.amplitude.IAmplitudeUtils;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * The constructor, create() and the static provide method all pass their arguments positionally,
 * so their parameter order must stay in step with the module method's.
 */
public final class ConversionControllerModule_ProvideConversionControllerFactory implements Factory<IConversionController> {
  private final ConversionControllerModule module;

  private final Provider<Context> contextProvider;

  private final Provider<ConversionRxUtils> rxUtilsProvider;

  private final Provider<SharedPreferences> sharedPreferenceProvider;

  private final Provider<FileProcessor> fileProcessorProvider;

  private final Provider<IConversionsCounterService> conversionCounterServiceProvider;

  private final Provider<IAmplitudeUtils> amplitudeUtilsProvider;

  public ConversionControllerModule_ProvideConversionControllerFactory(
      ConversionControllerModule module, Provider<Context> contextProvider,
      Provider<ConversionRxUtils> rxUtilsProvider,
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<FileProcessor> fileProcessorProvider,
      Provider<IConversionsCounterService> conversionCounterServiceProvider,
      Provider<IAmplitudeUtils> amplitudeUtilsProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.rxUtilsProvider = rxUtilsProvider;
    this.sharedPreferenceProvider = sharedPreferenceProvider;
    this.fileProcessorProvider = fileProcessorProvider;
    this.conversionCounterServiceProvider = conversionCounterServiceProvider;
    this.amplitudeUtilsProvider = amplitudeUtilsProvider;
  }

  @Override
  public IConversionController get() {
    // Resolution follows argument order, so the Rx helper's own dependencies are resolved before
    // those of the counter service and analytics; no instance is cached here, so each call builds
    // a new ConversionController.
    return provideConversionController(module, contextProvider.get(), rxUtilsProvider.get(), sharedPreferenceProvider.get(), fileProcessorProvider.get(), conversionCounterServiceProvider.get(), amplitudeUtilsProvider.get());
  }

  public static ConversionControllerModule_ProvideConversionControllerFactory create(
      ConversionControllerModule module, Provider<Context> contextProvider,
      Provider<ConversionRxUtils> rxUtilsProvider,
      Provider<SharedPreferences> sharedPreferenceProvider,
      Provider<FileProcessor> fileProcessorProvider,
      Provider<IConversionsCounterService> conversionCounterServiceProvider,
      Provider<IAmplitudeUtils> amplitudeUtilsProvider) {
    return new ConversionControllerModule_ProvideConversionControllerFactory(module, contextProvider, rxUtilsProvider, sharedPreferenceProvider, fileProcessorProvider, conversionCounterServiceProvider, amplitudeUtilsProvider);
  }

  public static IConversionController provideConversionController(ConversionControllerModule instance,
      Context context, ConversionRxUtils rxUtils, SharedPreferences sharedPreferences,
      FileProcessor fileProcessor, IConversionsCounterService conversionCounterService,
      IAmplitudeUtils amplitudeUtils) {
    // A null from the module raises NullPointerException with this message.
    return Preconditions.checkNotNull(instance.provideConversionController(context, rxUtils, sharedPreferences, fileProcessor, conversionCounterService, amplitudeUtils), "Cannot return null from a non-@Nullable @Provides method");
  }
}
