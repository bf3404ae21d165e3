/*
 * Koin definition that builds the media files model from the Android application and one further
 * dependency resolved in the scope.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesModel
import converter.mp3.fastconverter.screens.mediafileslist.models.MediaFilesModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The fully qualified type arguments name the same Scope, ParametersHolder and IMediaFilesModel
 * types as the imports.
 */
internal object MediaFilesModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, converter.mp3.fastconverter.screens.mediafileslist.interfaces.IMediaFilesModel> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): IMediaFilesModel =
    MediaFilesModel(
      scope.androidApplication(),
      scope.get()
    )
}
