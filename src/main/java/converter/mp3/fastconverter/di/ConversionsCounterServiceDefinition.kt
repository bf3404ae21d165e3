/*
 * Supplies IConversionsCounterService as a ConversionsCounterService built from Settings,
 * ILicenseService and AmplitudeUtils. Settings pulls in SharedPreferencesProvider, and
 * AmplitudeUtils pulls in Analytics, so the first request can build that whole chain.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.services.ConversionsCounterService
import converter.mp3.fastconverter.services.IConversionsCounterService
import converter.mp3.fastconverter.services.ILicenseService
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils
import converter.mp3.fastconverter.utils.settings.Settings
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversionsCounterServiceDefinition :
    Function2<Scope, ParametersHolder, IConversionsCounterService> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): IConversionsCounterService {
        return ConversionsCounterService(
            scope.get<Settings>(),
            scope.get<ILicenseService>(),
            scope.get<AmplitudeUtils>()
        )
    }
}
