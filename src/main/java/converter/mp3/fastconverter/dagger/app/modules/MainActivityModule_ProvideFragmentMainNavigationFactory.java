/*
 * Dagger factory for FragmentMainNavigation that obtains an IConsentDialog from its provider on
 * every get() and passes it to MainActivityModule.provideFragmentMainNavigation. The navigation
 * object is therefore built on whatever the IConsentDialog binding yields at that moment. create
 * builds the factory, and the static provide method lets a caller pass an already-resolved dialog.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import converter.mp3.fastconverter.mainView.FragmentMainNavigation;
import converter.mp3.fastconverter.mainView.dialogs.IConsentDialog;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainActivityModule_ProvideFragmentMainNavigationFactory implements Factory<FragmentMainNavigation> {
  private final MainActivityModule module;

  private final Provider<IConsentDialog> consentDialogProvider;

  public MainActivityModule_ProvideFragmentMainNavigationFactory(MainActivityModule module,
      Provider<IConsentDialog> consentDialogProvider) {
    this.module = module;
    this.consentDialogProvider = consentDialogProvider;
  }

  @Override
  public FragmentMainNavigation get() {
    return provideFragmentMainNavigation(module, consentDialogProvider.get());
  }

  public static MainActivityModule_ProvideFragmentMainNavigationFactory create(
      MainActivityModule module, Provider<IConsentDialog> consentDialogProvider) {
    return new MainActivityModule_ProvideFragmentMainNavigationFactory(module, consentDialogProvider);
  }

  public static FragmentMainNavigation provideFragmentMainNavigation(MainActivityModule instance,
      IConsentDialog consentDialog) {
    // A null from the module triggers a NullPointerException with this message instead of being
    // returned.
    return Preconditions.checkNotNull(instance.provideFragmentMainNavigation(consentDialog), "Cannot return null from a non-@Nullable @Provides method");
  }
}
