/*
 * Supplies the rate-us dialog's view model to Koin, resolving its six constructor arguments from
 * the scope by declared type; a missing registration makes creation throw.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.ui.dialogs.rateus.RateUsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RateUsViewModelDefinition : Function2<Scope, ParametersHolder, RateUsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = RateUsViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
