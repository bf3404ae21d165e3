/*
 * Binds the currency helper interface to its concrete implementation for Koin; every call
 * constructs a new implementation, taking nothing from the scope or parameters.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.currency.CurrencyHelper
import converter.mp3.fastconverter.utils.currency.CurrencyHelperImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CurrencyHelperDefinition : Function2<Scope, ParametersHolder, CurrencyHelper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CurrencyHelper = CurrencyHelperImpl()
}
