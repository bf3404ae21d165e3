/*
 * Writes an IAmplitudeUtils value into a field of a ScreenRecorderOfferFragment. injectMembers
 * asks the held provider for a value and passes it to the static injectMAmplitudeUtils, which
 * assigns the field directly, so that field must stay non-private and within this package.
 */
package converter.mp3.fastconverter.screens.screenrecorderoffer.view;

import converter.mp3.fastconverter.utils.amplitude.IAmplitudeUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScreenRecorderOfferFragment_MembersInjector implements MembersInjector<ScreenRecorderOfferFragment> {
  private final Provider<IAmplitudeUtils> mAmplitudeUtilsProvider;

  public ScreenRecorderOfferFragment_MembersInjector(
      Provider<IAmplitudeUtils> mAmplitudeUtilsProvider) {
    this.mAmplitudeUtilsProvider = mAmplitudeUtilsProvider;
  }

  public static MembersInjector<ScreenRecorderOfferFragment> create(
      Provider<IAmplitudeUtils> mAmplitudeUtilsProvider) {
    return new ScreenRecorderOfferFragment_MembersInjector(mAmplitudeUtilsProvider);
  }

  @Override
  public void injectMembers(ScreenRecorderOfferFragment instance) {
    // The provider is asked again on each injection, giving one value per fragment injected.
    injectMAmplitudeUtils(instance, mAmplitudeUtilsProvider.get());
  }

  public static void injectMAmplitudeUtils(ScreenRecorderOfferFragment instance,
      IAmplitudeUtils mAmplitudeUtils) {
    instance.mAmplitudeUtils = mAmplitudeUtils;
  }
}
