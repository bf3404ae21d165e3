/*
 * Sets the view model field of a MasterToolsOffersFragment that already exists, using a Dagger
 * provider. injectMembers reads the provider once per call and delegates to the static setter,
 * which other code can also call with a value it already holds.
 */
package converter.mp3.fastconverter.screens.mastertoolsoffers.view;

import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MasterToolsOffersFragment_MembersInjector implements MembersInjector<MasterToolsOffersFragment> {
  private final Provider<IMasterToolsOffersViewModel> mViewModelProvider;

  public MasterToolsOffersFragment_MembersInjector(
      Provider<IMasterToolsOffersViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<MasterToolsOffersFragment> create(
      Provider<IMasterToolsOffersViewModel> mViewModelProvider) {
    return new MasterToolsOffersFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(MasterToolsOffersFragment instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(MasterToolsOffersFragment instance,
      IMasterToolsOffersViewModel mViewModel) {
    // Direct assignment requires the fragment's field to be non-private and declared in this
    // package.
    instance.mViewModel = mViewModel;
  }
}
