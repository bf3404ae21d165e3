/*
 * Adapts the module's fragment method to Dagger's Factory interface: get() fetches a fragment from
 * the stored provider, passes it through the module and rejects a null result. The static create
 * and provide methods let other Dagger code build the factory or run the same check without
 * holding an instance.
 */
package converter.mp3.fastconverter.screens.mastertoolsoffers.di;

import converter.mp3.fastconverter.screens.mastertoolsoffers.view.MasterToolsOffersFragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MasterToolsOffersFragmentModule_ProvideMasterToolsOffersFragmentFactory implements Factory<MasterToolsOffersFragment> {
  private final MasterToolsOffersFragmentModule module;

  private final Provider<MasterToolsOffersFragment> fragmentProvider;

  public MasterToolsOffersFragmentModule_ProvideMasterToolsOffersFragmentFactory(
      MasterToolsOffersFragmentModule module, Provider<MasterToolsOffersFragment> fragmentProvider) {
    this.module = module;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public MasterToolsOffersFragment get() {
    // Each get() asks the provider again, so the result is whatever that provider yields at call
    // time.
    return provideMasterToolsOffersFragment(module, fragmentProvider.get());
  }

  public static MasterToolsOffersFragmentModule_ProvideMasterToolsOffersFragmentFactory create(
      MasterToolsOffersFragmentModule module, Provider<MasterToolsOffersFragment> fragmentProvider) {
    return new MasterToolsOffersFragmentModule_ProvideMasterToolsOffersFragmentFactory(module, fragmentProvider);
  }

  public static MasterToolsOffersFragment provideMasterToolsOffersFragment(
      MasterToolsOffersFragmentModule instance, MasterToolsOffersFragment fragment) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // a null fragment never reaches callers.
    return Preconditions.checkNotNull(instance.provideMasterToolsOffersFragment(fragment), "Cannot return null from a non-@Nullable @Provides method");
  }
}
