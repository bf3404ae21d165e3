/*
 * Supplies the IConversionController binding as a ConversionController fed with the Application
 * and six shared services taken from the scope. The parameters holder is unused. The arguments
 * resolve left to right, so a first request builds ConversionRxUtils, and through it AppDatabase,
 * before FileProcessor and the counter service.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.conversion.controllers.ConversionController
import converter.mp3.fastconverter.conversion.interfaces.IConversionController
import converter.mp3.fastconverter.conversion.utils.ConversionRxUtils
import converter.mp3.fastconverter.services.IConversionsCounterService
import converter.mp3.fastconverter.utils.Analytics
import converter.mp3.fastconverter.utils.FileProcessor
import converter.mp3.fastconverter.utils.amplitude.AmplitudeUtils
import converter.mp3.fastconverter.utils.analytics.IFormatAnalyticsHelper
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversionControllerDefinition :
    Function2<Scope, ParametersHolder, IConversionController> {
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder
    ): IConversionController {
        // Resolving IConversionsCounterService here also builds Settings, ILicenseService and
        // AmplitudeUtils if they do not exist yet, so AmplitudeUtils is usually already cached by
        // its own argument.
        return ConversionController(
            scope.androidApplication(),
            scope.get<ConversionRxUtils>(),
            scope.get<FileProcessor>(),
            scope.get<IConversionsCounterService>(),
            scope.get<AmplitudeUtils>(),
            scope.get<IFormatAnalyticsHelper>(),
            scope.get<Analytics>()
        )
    }
}
