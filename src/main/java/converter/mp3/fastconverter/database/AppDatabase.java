/*
 * Room database base type that exposes the DAO for conversion items.
 */
package converter.mp3.fastconverter.database;

import androidx.room.RoomDatabase;

public abstract class AppDatabase extends RoomDatabase {

    public abstract ConversionItemDAO mConversionItemDAO();
}
