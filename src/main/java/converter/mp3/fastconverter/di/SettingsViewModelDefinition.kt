/*
 * Supplies the settings view model to Koin, resolving its single constructor argument from the
 * scope by type; call parameters are ignored.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.screens.settings.view.SettingsViewModel
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SettingsViewModelDefinition : Function2<Scope, ParametersHolder, SettingsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) = SettingsViewModel(
        scope.get(),
    )
}
