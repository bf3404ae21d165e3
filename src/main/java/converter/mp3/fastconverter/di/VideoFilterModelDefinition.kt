/*
 * Builds the video filter model for Koin with the Android application as its only dependency.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.screens.videofilter.model.IVideoFilterModel
import converter.mp3.fastconverter.screens.videofilter.model.VideoFilterModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object VideoFilterModelDefinition :
  Function2<Scope, ParametersHolder, IVideoFilterModel> {
  /**
   * androidApplication() needs Koin started with an Android context; callers see only the
   * IVideoFilterModel interface.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): IVideoFilterModel =
    VideoFilterModel(
      context = scope.androidApplication()
    )
}
