/*
 * Builds the conversion settings model for Koin from five dependencies resolved in the scope, plus
 * the Android application object as its context.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.screens.conversionsettings.interfaces.IConversionSettingsModel
import converter.mp3.fastconverter.screens.conversionsettings.model.ConversionSettingsModel
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversionSettingsModelDefinition :
  Function2<Scope, ParametersHolder, IConversionSettingsModel> {
  /**
   * The context comes from androidApplication(), so this model holds no Activity, and Koin must
   * have been started with an Android context or the lookup fails.
   */
  override fun invoke(scope: Scope, parameters: ParametersHolder): IConversionSettingsModel =
    ConversionSettingsModel(
      conversionController = scope.get(),
      analytics = scope.get(),
      lastFmService = scope.get(),
      fileProcessor = scope.get(),
      settings = scope.get(),
      context = scope.androidApplication()
    )
}
