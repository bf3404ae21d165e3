/*
 * Koin definition that builds ConversionListModel from three scope dependencies and returns it as
 * IConversionListModel.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.screens.conversionlist.interfaces.IConversionListModel
import converter.mp3.fastconverter.screens.conversionlist.model.ConversionListModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversionListModelDefinition :
  Function2<Scope, ParametersHolder, IConversionListModel> {
  /**
   * Arguments are positional, so each scope.get() resolves whatever type that constructor slot
   * declares; parameters are ignored.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): IConversionListModel =
    ConversionListModel(
      scope.get(),
      scope.get(),
      scope.get()
    )
}
