/*
 * Dagger factory that builds FragmentMainNavigation through its constructor, which takes an
 * IConsentDialog. Each get pulls a dialog from the provider and creates a new fragment. create
 * only wraps the provider, and newInstance lets a caller that already has a dialog skip the
 * provider.
 */
package converter.mp3.fastconverter.mainView;

import converter.mp3.fastconverter.mainView.dialogs.IConsentDialog;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FragmentMainNavigation_Factory implements Factory<FragmentMainNavigation> {
  private final Provider<IConsentDialog> consentDialogProvider;

  public FragmentMainNavigation_Factory(Provider<IConsentDialog> consentDialogProvider) {
    this.consentDialogProvider = consentDialogProvider;
  }

  @Override
  public FragmentMainNavigation get() {
    // The provider is queried at each call, not when the factory is built, so scoping of the
    // dialog is decided by that provider.
    return newInstance(consentDialogProvider.get());
  }

  public static FragmentMainNavigation_Factory create(
      Provider<IConsentDialog> consentDialogProvider) {
    return new FragmentMainNavigation_Factory(consentDialogProvider);
  }

  public static FragmentMainNavigation newInstance(IConsentDialog consentDialog) {
    return new FragmentMainNavigation(consentDialog);
  }
}
