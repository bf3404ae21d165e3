/*
 * Adapts DatabaseModule's provide method to a Provider of AppDatabase: get() fetches a Context,
 * passes it to the module and fails on null.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.Context;

import converter.mp3.fastconverter.database.AppDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseModule_ProvideConversionControllerFactory implements Factory<AppDatabase> {
  private final DatabaseModule module;

  private final Provider<Context> contextProvider;

  /**
   * Stores the Context provider unresolved, so no database is built at construction.
   */
  public DatabaseModule_ProvideConversionControllerFactory(DatabaseModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // No caching at this level: each call runs Room.databaseBuilder again and returns a new
    // database object.
    return provideConversionController(module, contextProvider.get());
  }

  public static DatabaseModule_ProvideConversionControllerFactory create(DatabaseModule module,
      Provider<Context> contextProvider) {
    return new DatabaseModule_ProvideConversionControllerFactory(module, contextProvider);
  }

  public static AppDatabase provideConversionController(DatabaseModule instance, Context context) {
    // Throws NullPointerException with this message on a null result.
    return Preconditions.checkNotNull(instance.provideConversionController(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
