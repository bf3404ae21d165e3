/*
 * Adapts SharedPreferencesProviderDefinition to Koin's definition shape by passing it the scope's
 * Application. The parameters holder is ignored, so every caller gets the provider for the same
 * fixed preferences file.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.settings.SharedPreferencesProvider
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SharedPreferencesProviderScopeDefinition :
    Function2<Scope, ParametersHolder, SharedPreferencesProvider> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SharedPreferencesProvider {
        return SharedPreferencesProviderDefinition(scope.androidApplication())
    }
}
