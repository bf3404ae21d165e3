/*
 * Adapts provideCurrencyHelper to a Provider with no inputs: get() calls the module and fails on
 * null.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import converter.mp3.fastconverter.utils.ICurrencyHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CurrencyHelperModule_ProvideCurrencyHelperFactory implements Factory<ICurrencyHelper> {
  private final CurrencyHelperModule module;

  public CurrencyHelperModule_ProvideCurrencyHelperFactory(CurrencyHelperModule module) {
    this.module = module;
  }

  @Override
  public ICurrencyHelper get() {
    // Each call invokes the module again, and its body creates a new CurrencyHelper.
    return provideCurrencyHelper(module);
  }

  public static CurrencyHelperModule_ProvideCurrencyHelperFactory create(
      CurrencyHelperModule module) {
    return new CurrencyHelperModule_ProvideCurrencyHelperFactory(module);
  }

  public static ICurrencyHelper provideCurrencyHelper(CurrencyHelperModule instance) {
    // NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(instance.provideCurrencyHelper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
