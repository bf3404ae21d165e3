/*
 * Assembles the offers view model for Koin from eight scope dependencies, passed by name, that
 * cover counters, licensing, billing, currency, analytics and test956Provider.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.screens.mastertoolsoffers.viewmodel.MasterToolsOffersViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MasterToolsOffersViewModelDefinition :
  Function2<Scope, ParametersHolder, MasterToolsOffersViewModel> {
  /**
   * Every argument comes from the scope, so each of the eight types must be registered before this
   * view model is requested.
   */
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): MasterToolsOffersViewModel =
    MasterToolsOffersViewModel(
      mCounter = scope.get(),
      mLicenseService = scope.get(),
      billingService = scope.get(),
      currencyHelper = scope.get(),
      mModel = scope.get(),
      mAmplitudeUtils = scope.get(),
      mConversionsCounterService = scope.get(),
      test956Provider = scope.get()
    )
}
