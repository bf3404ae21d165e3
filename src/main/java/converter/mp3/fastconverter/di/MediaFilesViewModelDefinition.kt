/*
 * Builds MediaFilesViewModel for Koin, using the Android application as its context plus the model
 * and license service from the scope.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.screens.mediafileslist.viewmodel.MediaFilesViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Type arguments are written fully qualified but match the imports; the parameters holder is never
 * read.
 */
internal object MediaFilesViewModelDefinition : Function2<org.koin.core.scope.Scope, org.koin.core.parameter.ParametersHolder, MediaFilesViewModel> {
  override fun invoke(
    scope: Scope,
    parameters: ParametersHolder
  ): MediaFilesViewModel =
    MediaFilesViewModel(
      context = scope.androidApplication(),
      model = scope.get(),
      licenseService = scope.get()
    )
}
