/*
 * Supplies IConversionListModel instances to Dagger by routing three resolved dependencies into
 * the module's provideConversionListModel. The factory keeps the module and the providers for the
 * database, the Rx helpers and the conversion controller. get() resolves these in that order,
 * calls the module, and rejects a null result. The module method constructs a ConversionListModel,
 * so each get() returns a new model.
 */
package converter.mp3.fastconverter.screens.conversionlist.di;

import converter.mp3.fastconverter.conversion.interfaces.IConversionController;
import converter.mp3.fastconverter.conversion.utils.ConversionRxUtils;
import converter.mp3.fastconverter.database.AppDatabase;
import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversionListFragmentModule_ProvideConversionListModelFactory implements Factory<IConversionListModel> {
  /**
   * The module's provide method is an instance method, not a static one, so this instance is
   * needed to call it.
   */
  private final ConversionListFragmentModule module;

  private final Provider<AppDatabase> databaseProvider;

  private final Provider<ConversionRxUtils> rxUtilsProvider;

  private final Provider<IConversionController> conversionControllerProvider;

  public ConversionListFragmentModule_ProvideConversionListModelFactory(
      ConversionListFragmentModule module, Provider<AppDatabase> databaseProvider,
      Provider<ConversionRxUtils> rxUtilsProvider,
      Provider<IConversionController> conversionControllerProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
    this.rxUtilsProvider = rxUtilsProvider;
    this.conversionControllerProvider = conversionControllerProvider;
  }

  /**
   * Provider calls run left to right and match the parameter order of the module method. If any of
   * them throws, the module is never called.
   */
  @Override
  public IConversionListModel get() {
    return provideConversionListModel(module, databaseProvider.get(), rxUtilsProvider.get(), conversionControllerProvider.get());
  }

  public static ConversionListFragmentModule_ProvideConversionListModelFactory create(
      ConversionListFragmentModule module, Provider<AppDatabase> databaseProvider,
      Provider<ConversionRxUtils> rxUtilsProvider,
      Provider<IConversionController> conversionControllerProvider) {
    return new ConversionListFragmentModule_ProvideConversionListModelFactory(module, databaseProvider, rxUtilsProvider, conversionControllerProvider);
  }

  /**
   * A null from the module ends in a NullPointerException with the message below instead of
   * reaching the caller.
   */
  public static IConversionListModel provideConversionListModel(ConversionListFragmentModule instance,
      AppDatabase database, ConversionRxUtils rxUtils, IConversionController controller) {
    return Preconditions.checkNotNull(instance.provideConversionListModel(database, rxUtils, controller), "Cannot return null from a non-@Nullable @Provides method");
  }
}
