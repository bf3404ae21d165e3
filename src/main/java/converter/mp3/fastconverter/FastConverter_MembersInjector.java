/*
 * Dagger members injector that fills FastConverter's sController field. injectMembers asks the
 * provider for a controller and hands it to the static setter, which writes the field directly.
 */
package converter.mp3.fastconverter;

import converter.mp3.fastconverter.conversion.interfaces.IConversionController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FastConverter_MembersInjector implements MembersInjector<FastConverter> {
  private final Provider<IConversionController> sControllerProvider;

  public FastConverter_MembersInjector(Provider<IConversionController> sControllerProvider) {
    this.sControllerProvider = sControllerProvider;
  }

  public static MembersInjector<FastConverter> create(
      Provider<IConversionController> sControllerProvider) {
    return new FastConverter_MembersInjector(sControllerProvider);
  }

  @Override
  public void injectMembers(FastConverter instance) {
    // The provider is queried on each injection, so the binding's scope decides whether instances
    // are shared.
    injectSController(instance, sControllerProvider.get());
  }

  /**
   * Static so generated components can call it directly; it needs sController to be reachable from
   * this package.
   */
  public static void injectSController(FastConverter instance, IConversionController sController) {
    instance.sController = sController;
  }
}
