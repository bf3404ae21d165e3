/*
 * Supplies AmplitudeUtils as an AmplitudeUtilsImpl built from the Koin context's Application and
 * the Analytics singleton. Resolving Analytics here creates it first if nothing has asked for it
 * yet.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.Analytics
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtilsImpl
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AmplitudeUtilsDefinition : Function2<Scope, ParametersHolder, AmplitudeUtils> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AmplitudeUtils {
        return AmplitudeUtilsImpl(
            scope.androidApplication(),
            scope.get<Analytics>()
        )
    }
}
