/*
 * Lets Dagger obtain the conversion list fragment through the module's pass-through method. get()
 * resolves the fragment provider and hands that value to the module. It then checks that the
 * result is not null before returning it.
 */
package converter.mp3.fastconverter.screens.conversionlist.di;

import converter.mp3.fastconverter.screens.conversionlist.view.ConversionListFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversionListFragmentModule_ProvideConversionListFragmentFactory implements Factory<ConversionListFragment> {
  private final ConversionListFragmentModule module;

  private final Provider<ConversionListFragment> conversionListFragmentProvider;

  public ConversionListFragmentModule_ProvideConversionListFragmentFactory(
      ConversionListFragmentModule module,
      Provider<ConversionListFragment> conversionListFragmentProvider) {
    this.module = module;
    this.conversionListFragmentProvider = conversionListFragmentProvider;
  }

  @Override
  public ConversionListFragment get() {
    return provideConversionListFragment(module, conversionListFragmentProvider.get());
  }

  /**
   * Only stores the module and the provider; nothing is resolved until get().
   */
  public static ConversionListFragmentModule_ProvideConversionListFragmentFactory create(
      ConversionListFragmentModule module,
      Provider<ConversionListFragment> conversionListFragmentProvider) {
    return new ConversionListFragmentModule_ProvideConversionListFragmentFactory(module, conversionListFragmentProvider);
  }

  /**
   * Static form used by get(). It calls the module instance's method and, through
   * Preconditions.checkNotNull, throws a NullPointerException with the message below if that
   * method returns null.
   */
  public static ConversionListFragment provideConversionListFragment(
      ConversionListFragmentModule instance, ConversionListFragment conversionListFragment) {
    return Preconditions.checkNotNull(instance.provideConversionListFragment(conversionListFragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
