/*
 * Sets the view model field of a SettingsFragment from a held provider of ISettingsViewModel.
 * injectMembers resolves the provider once per call and hands the value to the static
 * injectMViewModel. That method assigns the field directly, so the fragment's mViewModel must stay
 * visible to this package.
 */
package converter.mp3.fastconverter.screens.settings.view;

import converter.mp3.fastconverter.screens.settings.interfaces.ISettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ISettingsViewModel> mViewModelProvider;

  public SettingsFragment_MembersInjector(Provider<ISettingsViewModel> mViewModelProvider) {
    this.mViewModelProvider = mViewModelProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ISettingsViewModel> mViewModelProvider) {
    return new SettingsFragment_MembersInjector(mViewModelProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectMViewModel(instance, mViewModelProvider.get());
  }

  public static void injectMViewModel(SettingsFragment instance, ISettingsViewModel mViewModel) {
    instance.mViewModel = mViewModel;
  }
}
