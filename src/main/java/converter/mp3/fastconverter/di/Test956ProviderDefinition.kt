/*
 * Provides Test956Provider to Koin as a Test956ProviderImpl built on a remote config instance
 * resolved in the scope.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.growth.Test956Provider
import converter.mp3.fastconverter.utils.growth.Test956ProviderImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The remoteConfig type must be registered in the scope, or this definition fails when it is
 * resolved.
 */
internal object Test956ProviderDefinition : Function2<Scope, ParametersHolder, Test956Provider> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): Test956Provider =
    Test956ProviderImpl(
      remoteConfig = scope.get()
    )
}
