/*
 * Koin definition that creates ShareUtilsImpl with an analytics dependency resolved in the scope.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.share.ShareUtils
import converter.mp3.fastconverter.utils.share.ShareUtilsImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ShareUtilsDefinition : Function2<Scope, ParametersHolder, ShareUtils> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): ShareUtils =
    ShareUtilsImpl(
      analytics = scope.get()
    )
}
