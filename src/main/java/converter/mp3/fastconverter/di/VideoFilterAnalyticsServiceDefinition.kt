/*
 * Koin definition that exposes VideoFilterAnalyticsService through its interface and builds it on
 * amplitudeUtils resolved in the scope.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.screens.videofilter.services.IVideoFilterAnalyticsService
import converter.mp3.fastconverter.screens.videofilter.services.VideoFilterAnalyticsService
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoFilterAnalyticsServiceDefinition :
  Function2<Scope, ParametersHolder, IVideoFilterAnalyticsService> {
  /**
   * A new instance per invoke, or one shared instance, depends on how this definition is
   * registered.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): IVideoFilterAnalyticsService =
    VideoFilterAnalyticsService(
      amplitudeUtils = scope.get()
    )
}
