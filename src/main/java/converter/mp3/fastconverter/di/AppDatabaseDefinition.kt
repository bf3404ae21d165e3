package converter.mp3.fastconverter.di

import converter.mp3.fastconverter.database.AppDatabase
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Needs the Android application context, so Koin must be started with androidContext or resolution
 * throws.
 */
object AppDatabaseDefinition : Function2<Scope, ParametersHolder, AppDatabase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppDatabase = AppDatabaseFactory.invoke(scope.androidApplication())
}
