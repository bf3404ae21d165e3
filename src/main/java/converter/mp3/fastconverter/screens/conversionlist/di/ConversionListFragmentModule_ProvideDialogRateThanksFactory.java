/*
 * Gives Dagger DialogRateThanks objects by resolving the activity and analytics providers and
 * passing them to the module's provideDialogRateThanks. That method constructs a new dialog each
 * time. The result is checked for null before it is returned.
 */
package converter.mp3.fastconverter.screens.conversionlist.di;

import converter.mp3.fastconverter.mainView.MainActivity;
import converter.mp3.fastconverter.screens.conversionlist.view.DialogRateThanks;
import converter.mp3.fastconverter.utils.Analytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConversionListFragmentModule_ProvideDialogRateThanksFactory implements Factory<DialogRateThanks> {
  private final ConversionListFragmentModule module;

  private final Provider<MainActivity> activityProvider;

  private final Provider<Analytics> analyticsProvider;

  public ConversionListFragmentModule_ProvideDialogRateThanksFactory(
      ConversionListFragmentModule module, Provider<MainActivity> activityProvider,
      Provider<Analytics> analyticsProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Resolves the activity before analytics, then calls the module. Nothing is cached, so every
   * call builds a separate dialog.
   */
  @Override
  public DialogRateThanks get() {
    return provideDialogRateThanks(module, activityProvider.get(), analyticsProvider.get());
  }

  /**
   * Only stores references; no provider is called here.
   */
  public static ConversionListFragmentModule_ProvideDialogRateThanksFactory create(
      ConversionListFragmentModule module, Provider<MainActivity> activityProvider,
      Provider<Analytics> analyticsProvider) {
    return new ConversionListFragmentModule_ProvideDialogRateThanksFactory(module, activityProvider, analyticsProvider);
  }

  /**
   * A null result from the module method raises a NullPointerException with the message below.
   */
  public static DialogRateThanks provideDialogRateThanks(ConversionListFragmentModule instance,
      MainActivity activity, Analytics analytics) {
    return Preconditions.checkNotNull(instance.provideDialogRateThanks(activity, analytics), "Cannot return null from a non-@Nullable @Provides method");
  }
}
