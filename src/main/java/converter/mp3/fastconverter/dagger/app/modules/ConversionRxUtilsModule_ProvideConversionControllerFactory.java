/*
 * Adapts the module's ConversionRxUtils provide method to a Provider: get() fetches an
 * AppDatabase, passes it to the module and fails on a null result. create() and the static method
 * offer construction and direct calls.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import converter.mp3.fastconverter.conversion.utils.ConversionRxUtils;
import converter.mp3.fastconverter.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversionRxUtilsModule_ProvideConversionControllerFactory implements Factory<ConversionRxUtils> {
  private final ConversionRxUtilsModule module;

  private final Provider<AppDatabase> databaseProvider;

  /**
   * Stores the provider without resolving it, so no database is built at construction.
   */
  public ConversionRxUtilsModule_ProvideConversionControllerFactory(
      ConversionRxUtilsModule module, Provider<AppDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ConversionRxUtils get() {
    // Each call runs the module again; this class does nothing to share one instance.
    return provideConversionController(module, databaseProvider.get());
  }

  public static ConversionRxUtilsModule_ProvideConversionControllerFactory create(
      ConversionRxUtilsModule module, Provider<AppDatabase> databaseProvider) {
    return new ConversionRxUtilsModule_ProvideConversionControllerFactory(module, databaseProvider);
  }

  public static ConversionRxUtils provideConversionController(ConversionRxUtilsModule instance,
      AppDatabase appDatabase) {
    // NullPointerException with this message if the module gives null.
    return Preconditions.checkNotNull(instance.provideConversionController(appDatabase), "Cannot return null from a non-@Nullable @Provides method");
  }
}
