/*
 * Supplies Settings as a SettingsImpl built from the Application and a second argument. That
 * argument is resolved from the scope by whatever type the SettingsImpl constructor declares.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.settings.Settings
import converter.mp3.fastconverter.utils.settings.SettingsImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SettingsDefinition : Function2<Scope, ParametersHolder, Settings> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Settings {
        return SettingsImpl(scope.androidApplication(), scope.get())
    }
}
