/*
 * Supplies FileProcessor from the Application in the Koin context. androidApplication() throws if
 * Koin was started without an Android context.
 */
package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.utils.FileProcessor
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object FileProcessorDefinition : Function2<Scope, ParametersHolder, FileProcessor> {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): FileProcessor {
        return FileProcessor(scope.androidApplication())
    }
}
