/*
 * Builds the app review helper for Koin as a new AppReviewHelperImpl on each invoke, using neither
 * the scope nor any definition parameters.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.rates.AppReviewHelper
import converter.mp3.fastconverter.utils.rates.AppReviewHelperImpl
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AppReviewHelperDefinition : Function2<Scope, ParametersHolder, AppReviewHelper> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): AppReviewHelper =
    AppReviewHelperImpl()
}
