/*
 * Koin definition that builds MasterToolsOffersModel from two dependencies resolved in the scope.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.screens.mastertoolsoffers.interfaces.IMasterToolsOffersModel
import converter.mp3.fastconverter.screens.mastertoolsoffers.model.MasterToolsOffersModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MasterToolsOffersModelDefinition :
  Function2<Scope, ParametersHolder, IMasterToolsOffersModel> {
  /**
   * Both scope.get() calls infer their types from the constructor's first and second parameters;
   * definition parameters are not used.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): IMasterToolsOffersModel =
    MasterToolsOffersModel(
      scope.get(),
      scope.get()
    )
}
