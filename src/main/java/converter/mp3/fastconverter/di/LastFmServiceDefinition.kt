/*
 * Hands Koin the object returned by the LastFmService companion property service; neither the
 * scope nor the call parameters are used.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.lastfm.LastFmService
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object LastFmServiceDefinition : Function2<Scope, ParametersHolder, LastFmService> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): LastFmService = LastFmService.service
}
