/*
 * Supplies ConversionRxUtils wrapped around the AppDatabase singleton, so it works on the one
 * database instance held by the application module.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.conversion.utils.ConversionRxUtils
import converter.mp3.fastconverter.database.AppDatabase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object ConversionRxUtilsDefinition : Function2<Scope, ParametersHolder, ConversionRxUtils> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): ConversionRxUtils {
        return ConversionRxUtils(scope.get<AppDatabase>())
    }
}
