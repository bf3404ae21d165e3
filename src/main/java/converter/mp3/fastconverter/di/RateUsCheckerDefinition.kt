/*
 * Supplies RateUsChecker as a RateUsCheckerImpl built on the shared Settings singleton, so it
 * works on the same Settings instance as the other services that take it.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.rates.RateUsChecker
import converter.mp3.fastconverter.utils.rates.RateUsCheckerImpl
import converter.mp3.fastconverter.utils.settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object RateUsCheckerDefinition : Function2<Scope, ParametersHolder, RateUsChecker> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): RateUsChecker {
        return RateUsCheckerImpl(scope.get<Settings>())
    }
}
