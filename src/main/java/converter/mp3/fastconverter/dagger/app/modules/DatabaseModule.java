/*
 * Builds the Room database file fast_converter.db as a Singleton and registers a migration from
 * schema version 1 to 2.
 */
package converter.mp3.fastconverter.dagger.app.modules;

import android.content.Context;

import androidx.room.Room;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import converter.mp3.fastconverter.database.AppDatabase;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class DatabaseModule {

    /**
     * Adds two nullable TEXT columns to conversion_info; existing rows get NULL in both, so
     * version-1 data has neither value set.
     */
    private Migration MIGRATION_1_2 = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE conversion_info  ADD COLUMN extra_commands TEXT");
            database.execSQL("ALTER TABLE conversion_info  ADD COLUMN img_path TEXT");
        }
    };

    @Singleton
    @Provides
    AppDatabase provideConversionController(Context context){
        // The application context keeps the long-lived database from holding the injected context
        // itself.
        AppDatabase database = Room.databaseBuilder(context.getApplicationContext(),
                AppDatabase.class, "fast_converter.db")
                .addMigrations(MIGRATION_1_2)
                .build();
        return database;
    }

}
