/*
 * Supplies the Analytics binding from the Application held by the Koin context. It depends on no
 * other binding, so it sits at the bottom of every chain that uses it.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.Analytics
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsDefinition : Function2<Scope, ParametersHolder, Analytics> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): Analytics {
        return Analytics(scope.androidApplication())
    }
}
