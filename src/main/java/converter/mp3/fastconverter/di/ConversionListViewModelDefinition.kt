/*
 * Supplies the conversion list view model to Koin, resolving all six constructor arguments from
 * the scope by their declared types; any unregistered type makes creation fail.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.screens.conversionlist.viewmodel.ConversionListViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConversionListViewModelDefinition : Function2<Scope, ParametersHolder, ConversionListViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        ConversionListViewModel(scope.get(), scope.get(), scope.get(), scope.get(), scope.get(), scope.get())
}
