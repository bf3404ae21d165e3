/*
 * Supplies IFormatAnalyticsHelper to Koin as a FormatAnalyticsHelper that needs no dependencies,
 * so the scope and parameters go unused.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.analytics.FormatAnalyticsHelper
import converter.mp3.fastconverter.utils.analytics.IFormatAnalyticsHelper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FormatAnalyticsHelperDefinition : Function2<Scope, ParametersHolder, IFormatAnalyticsHelper> {
  override fun invoke(scope: Scope, parameters: ParametersHolder): IFormatAnalyticsHelper =
    FormatAnalyticsHelper()
}
