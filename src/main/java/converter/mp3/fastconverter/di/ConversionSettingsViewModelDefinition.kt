/*
 * Supplies the conversion settings view model to Koin. Each of its seven constructor arguments is
 * resolved from the scope by its declared type, so reordering them needs no change here.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.screens.conversionsettings.viewmodel.ConversionSettingsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ConversionSettingsViewModelDefinition : Function2<Scope, ParametersHolder, ConversionSettingsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = ConversionSettingsViewModel(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
    )
}
