/*
 * Binds the remote config interface to its implementation for Koin; each invocation constructs a
 * new implementation and takes no dependencies from the scope.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.remoteconfig.RemoteConfig
import converter.mp3.fastconverter.utils.remoteconfig.RemoteConfigImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RemoteConfigDefinition : Function2<Scope, ParametersHolder, RemoteConfig> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): RemoteConfig = RemoteConfigImpl()
}
