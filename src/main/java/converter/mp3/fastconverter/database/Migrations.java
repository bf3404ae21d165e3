/*
 * Each Migration moves conversion_info up one version with ALTER TABLE ADD COLUMN. Room chains
 * them, so a database at version 3 runs 3 to 4, 4 to 5 and 5 to 6 in that order. After the last
 * step the table must match the columns AppDatabase_Impl validates.
 */
package converter.mp3.fastconverter.database;

import androidx.annotation.NonNull;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Schema steps of conversion_info from version 1 to 6; each step after 1 to 2 adds the columns of
 * one feature (audio removal, compression, video filters, concatenation).
 */
public final class Migrations {

    /**
     * Only holds constants; it is never instantiated.
     */
    private Migrations() {
    }

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE conversion_info  ADD COLUMN extra_commands TEXT");
            database.execSQL("ALTER TABLE conversion_info  ADD COLUMN img_path TEXT");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // SQLite needs a default to add a NOT NULL column to a table that already has rows.
            // Every existing row gets 0, which reads as false.
            database.execSQL("ALTER TABLE conversion_info ADD COLUMN is_audio_disabled INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_3_4 = new Migration(3, 4) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Existing rows get 0 for all three columns, so older conversions read as having zero
            // bitrates and zero compression.
            database.execSQL("ALTER TABLE conversion_info ADD COLUMN bitrate INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE conversion_info ADD COLUMN audio_bitrate INTEGER NOT NULL DEFAULT 0");
            database.execSQL("ALTER TABLE conversion_info ADD COLUMN compression INTEGER NOT NULL DEFAULT 0");
        }
    };

    public static final Migration MIGRATION_4_5 = new Migration(4, 5) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            // Added as a nullable TEXT column, so existing rows read NULL here; the same holds for
            // concat_files in the next step.
            database.execSQL("ALTER TABLE conversion_info ADD COLUMN videoFilters TEXT");
        }
    };

    public static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(@NonNull SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE conversion_info ADD COLUMN concat_files TEXT");
        }
    };
}
