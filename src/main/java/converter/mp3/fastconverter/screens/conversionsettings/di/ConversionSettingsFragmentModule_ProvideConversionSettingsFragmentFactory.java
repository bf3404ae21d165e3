/*
 * Dagger factory for the fragment binding. get() takes the fragment from the supplied provider and
 * runs it through the module's pass-through method. The static helper wraps the module call in
 * Preconditions.checkNotNull, so a null result throws instead of being injected.
 */
package converter.mp3.fastconverter.screens.conversionsettings.di;

import converter.mp3.fastconverter.screens.conversionsettings.view.ConversionSettingsFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversionSettingsFragmentModule_ProvideConversionSettingsFragmentFactory
    implements Factory<ConversionSettingsFragment> {
  /**
   * The module instance whose method is called on every get().
   */
  private final ConversionSettingsFragmentModule module;

  /**
   * Source of the fragment that is handed back through the module.
   */
  private final Provider<ConversionSettingsFragment> conversionSettingsFragmentProvider;

  public ConversionSettingsFragmentModule_ProvideConversionSettingsFragmentFactory(
      ConversionSettingsFragmentModule module,
      Provider<ConversionSettingsFragment> conversionSettingsFragmentProvider) {
    this.module = module;
    this.conversionSettingsFragmentProvider = conversionSettingsFragmentProvider;
  }

  @Override
  public ConversionSettingsFragment get() {
    // The provider is queried on each call, so the result is whatever it returns at that moment.
    return provideConversionSettingsFragment(module, conversionSettingsFragmentProvider.get());
  }

  /**
   * Static constructor used when wiring the factory into the graph.
   */
  public static ConversionSettingsFragmentModule_ProvideConversionSettingsFragmentFactory create(
      ConversionSettingsFragmentModule module,
      Provider<ConversionSettingsFragment> conversionSettingsFragmentProvider) {
    return new ConversionSettingsFragmentModule_ProvideConversionSettingsFragmentFactory(
        module, conversionSettingsFragmentProvider);
  }

  /**
   * The null check turns a null result into an exception that carries the message below.
   */
  public static ConversionSettingsFragment provideConversionSettingsFragment(
      ConversionSettingsFragmentModule instance, ConversionSettingsFragment f) {
    return Preconditions.checkNotNull(
        instance.provideConversionSettingsFragment(f),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
