/*
 * Exposes CountryServiceModule's provideCountryService as a Provider with no dependencies: get()
 * calls the module and rejects a null result.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import converter.mp3.fastconverter.utils.country_service.CountryService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CountryServiceModule_ProvideCountryServiceFactory implements Factory<CountryService> {
  private final CountryServiceModule module;

  public CountryServiceModule_ProvideCountryServiceFactory(CountryServiceModule module) {
    this.module = module;
  }

  @Override
  public CountryService get() {
    // Nothing is cached here; each call goes back to the module.
    return provideCountryService(module);
  }

  public static CountryServiceModule_ProvideCountryServiceFactory create(
      CountryServiceModule module) {
    return new CountryServiceModule_ProvideCountryServiceFactory(module);
  }

  public static CountryService provideCountryService(CountryServiceModule instance) {
    // Throws NullPointerException with this message when the module returns null.
    return Preconditions.checkNotNull(instance.provideCountryService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
