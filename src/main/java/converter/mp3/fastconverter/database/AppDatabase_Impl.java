/*
 * Connects AppDatabase to SQLite. createOpenHelper wraps the schema steps in a RoomOpenHelper,
 * which creates conversion_info on a fresh install, checks the identity hash on each open and
 * validates the table after migrations. createInvalidationTracker names conversion_info as the one
 * table that observed queries depend on. clearAllTables empties that table, and mConversionItemDAO
 * hands out one shared DAO, built on first call.
 */
package converter.mp3.fastconverter.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The implementation Room.databaseBuilder looks up by name for AppDatabase: schema version 6 with
 * the one table conversion_info, in the form Room 2.3 generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Written to room_master_table and checked by RoomOpenHelper on every open.
  private static final String IDENTITY_HASH = "a5fc7e091c9774479ad97e1c5aac0075";

  // volatile, so the unsynchronized read in mConversionItemDAO sees a DAO fully published by
  // another thread's synchronized block.
  private volatile ConversionItemDAO _conversionItemDAO;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // RoomOpenHelper compares this version with the one stored in the file to decide whether to
    // create, migrate or just open the database.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(6) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The columns, types and NOT NULL flags here must agree with onValidateSchema and with the
        // end state of Migrations, because a migrated table is checked against that same
        // description. AUTOINCREMENT keeps uid values from being reused after deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `conversion_info` (`uid` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `original_file_path` TEXT, `file_path` TEXT, `start_time` INTEGER NOT NULL, `end_time` INTEGER NOT NULL, `input_format` TEXT, `format` TEXT, `status` INTEGER NOT NULL, `extra_commands` TEXT, `img_path` TEXT, `is_audio_disabled` INTEGER NOT NULL, `bitrate` INTEGER NOT NULL, `audio_bitrate` INTEGER NOT NULL, `compression` INTEGER NOT NULL, `videoFilters` TEXT, `concat_files` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // One fixed row id with INSERT OR REPLACE keeps exactly one hash row, even if this runs
        // again.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '" + IDENTITY_HASH + "')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `conversion_info`");
        // Runs on a destructive migration. Listeners hear about it only after the table is gone,
        // and mCallbacks is null when none were registered.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker starts and before user callbacks
        // run, since either may query it.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Runs before the migration steps, so Room's FTS sync triggers are out of the way while
        // the ALTER statements run.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checked after each migration: the migrated table must match the version 6 columns.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Capacity 17 matches the column count. Each Column takes a name, a type affinity, NOT
        // NULL, a primary key position (1 for uid, 0 for every other column) and a default.
        final HashMap<String, TableInfo.Column> _columnsConversionInfo = new HashMap<String, TableInfo.Column>(17);
        _columnsConversionInfo.put("uid", new TableInfo.Column("uid", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversionInfo.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversionInfo.put("original_file_path", new TableInfo.Column("original_file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversionInfo.put("file_path", new TableInfo.Column("file_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversionInfo.put("start_time", new TableInfo.Column("start_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversionInfo.put("end_time", new TableInfo.Column("end_time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversionInfo.put("input_format", new TableInfo.Column("input_format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversionInfo.put("format", new TableInfo.Column("format", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversionInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversionInfo.put("extra_commands", new TableInfo.Column("extra_commands", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversionInfo.put("img_path", new TableInfo.Column("img_path", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversionInfo.put("is_audio_disabled", new TableInfo.Column("is_audio_disabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversionInfo.put("bitrate", new TableInfo.Column("bitrate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversionInfo.put("audio_bitrate", new TableInfo.Column("audio_bitrate", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversionInfo.put("compression", new TableInfo.Column("compression", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversionInfo.put("videoFilters", new TableInfo.Column("videoFilters", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversionInfo.put("concat_files", new TableInfo.Column("concat_files", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets mean no foreign keys or indices are expected. An index on the live table
        // would therefore make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversionInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversionInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversionInfo = new TableInfo("conversion_info", _columnsConversionInfo, _foreignKeysConversionInfo, _indicesConversionInfo);
        // Reads the columns, foreign keys and indices of the table as it exists in the file.
        final TableInfo _existingConversionInfo = TableInfo.read(_db, "conversion_info");
        // Any difference, such as a column missing because a migration step was skipped, fails
        // validation. RoomOpenHelper then throws an IllegalStateException carrying this message.
        if (! _infoConversionInfo.equals(_existingConversionInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "conversion_info(converter.mp3.fastconverter.conversion.model.ConversionItem).\n"
                  + " Expected:\n" + _infoConversionInfo + "\n"
                  + " Found:\n" + _existingConversionInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    // A null configuration.name gives an in-memory database rather than a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // conversion_info is the only tracked table; there are no shadow tables or views, so both maps
    // are empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversion_info");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the database builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `conversion_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // The full WAL checkpoint writes the log back into the main file. VACUUM cannot run inside a
      // transaction, so when this is called inside an outer transaction, endTransaction leaves it
      // open and VACUUM is skipped.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Lists the type converters the DAO needs, so Room can check they were supplied to the
    // builder.
    _typeConvertersMap.put(ConversionItemDAO.class, ConversionItemDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public ConversionItemDAO mConversionItemDAO() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // null check inside the lock stops two threads from building two DAOs.
    if (_conversionItemDAO != null) {
      return _conversionItemDAO;
    } else {
      synchronized(this) {
        if(_conversionItemDAO == null) {
          _conversionItemDAO = new ConversionItemDAO_Impl(this);
        }
        return _conversionItemDAO;
      }
    }
  }
}
