/*
 * Builds the app's Room database for Koin: the definition takes the Android application from the
 * scope and passes it to a factory that sets the database file name and the chain of migrations.
 */
package converter.mp3.fastconverter.di

import android.content.Context
import androidx.room.Room
import converter.mp3.fastconverter.database.AppDatabase
import converter.mp3.fastconverter.database.Migrations
import kotlin.jvm.functions.Function2
import org.koin.android.ext.koin.androidApplication
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseDefinition : Function2<Scope, ParametersHolder, AppDatabase> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AppDatabase = AppDatabaseFactory.invoke(scope.androidApplication())
}

internal object AppDatabaseFactory : (Context) -> AppDatabase {
    override fun invoke(context: Context): AppDatabase {
        // The application context keeps the database from holding on to an Activity; Room checks
        // the migrations only when the database is first opened, and fails then if no registered
        // path reaches the current version.
        return Room.databaseBuilder(
            context.applicationContext,
            AppDatabase::class.java,
            "fast_converter.db"
        )
            .addMigrations(Migrations.MIGRATION_1_2)
            .addMigrations(Migrations.MIGRATION_2_3)
            .addMigrations(Migrations.MIGRATION_3_4)
            .addMigrations(Migrations.MIGRATION_4_5)
            .addMigrations(Migrations.MIGRATION_5_6)
            .build()
    }
}
