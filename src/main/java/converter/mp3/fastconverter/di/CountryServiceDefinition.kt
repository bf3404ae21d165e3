/*
 * Hands Koin the object returned by the country service's companion property service; neither the
 * scope nor the call parameters are used.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.country_service.CountryService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CountryServiceDefinition : Function2<Scope, ParametersHolder, CountryService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CountryService = CountryService.service
}
