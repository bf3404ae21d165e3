/*
 * Stores and loads ConversionItem objects in the conversion_info table of a Room database, mapping
 * each item's seventeen fields to columns in both directions. Writes go through three statement
 * adapters built once in the constructor: insert, delete by uid, and full-row update by uid. Each
 * write method wraps its call in its own transaction, so a failure rolls back everything that call
 * wrote. Reads share one column-to-field mapping, repeated in four query methods that differ only
 * in delivery: a plain list, a LiveData that re-queries when the table changes, an RxJava Maybe
 * filtered by status, and a single lookup by uid. The two list fields are flattened to text
 * through converter objects held in fields, so a write followed by a read returns the same lists
 * only if those converters undo each other.
 */
package converter.mp3.fastconverter.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import converter.mp3.fastconverter.conversion.model.ConversionItem;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements ConversionItemDAO on one RoomDatabase; every method runs its SQL against that
 * database, and no state is kept between calls apart from the adapters and converters built at
 * construction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ConversionItemDAO_Impl implements ConversionItemDAO {
  // Database handle shared by all methods; besides running queries it supplies the transactions
  // used by the write methods and the invalidation tracker used by getAllLive.
  private final RoomDatabase __db;

  // Holds the INSERT text from createQuery and binds one item's fields into it per insert, so the
  // same statement serves insert and insertAll.
  private final EntityInsertionAdapter<ConversionItem> __insertionAdapterOfConversionItem;

  // Delete adapter whose statement matches rows by uid alone; handle and handleMultiple both go
  // through its bind.
  private final EntityDeletionOrUpdateAdapter<ConversionItem> __deletionAdapterOfConversionItem;

  // Update adapter that rewrites every column of the row whose uid matches the item's uid.
  private final EntityDeletionOrUpdateAdapter<ConversionItem> __updateAdapterOfConversionItem;

  // One instance shared by every bind and every read, turning the video filter list into a single
  // text column and back again.
  private final VideoFilterListConverter __videoFilterListConverter = new VideoFilterListConverter();

  // Shared in the same way for the concat file list, which is also stored as a single text column.
  private final ConvertFileListConverter __convertFileListConverter = new ConvertFileListConverter();

  // Only builds the three adapters around the given database; no SQL runs until one of the DAO
  // methods is called.
  public ConversionItemDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfConversionItem = new EntityInsertionAdapter<ConversionItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) sends NULL instead of the bound uid when that uid is 0, so an item that
        // still has uid 0 is not stored under key 0. OR ABORT makes a constraint conflict abort
        // the statement and raise an exception rather than skip or replace the row. The column
        // order here fixes the bind positions 1 to 17 used below.
        return "INSERT OR ABORT INTO `conversion_info` (`uid`,`title`,`original_file_path`,`file_path`,`start_time`,`end_time`,`input_format`,`format`,`status`,`extra_commands`,`img_path`,`is_audio_disabled`,`bitrate`,`audio_bitrate`,`compression`,`videoFilters`,`concat_files`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversionItem value) {
        // Positions must follow the column list in createQuery; reordering columns there without
        // reordering these binds would store values in the wrong columns.
        stmt.bindLong(1, value.getUid());
        // Each nullable text field takes the same path: a Java null becomes SQL NULL, any other
        // value is bound as text.
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getOriginalFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalFilePath());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilePath());
        }
        // Start and end times are primitives, so they are bound directly with no null check.
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getInputFormat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInputFormat());
        }
        if (value.getFormat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFormat());
        }
        // Status is stored as a plain integer; these are the same numbers
        // getConversionQueueByStatus matches with its IN list.
        stmt.bindLong(9, value.getStatus());
        if (value.getExtraCommands() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtraCommands());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImagePath());
        }
        final int _tmp;
        // The boolean is stored as 1 or 0, and the readers turn it back with a non-zero test.
        _tmp = value.isAudioDisabled() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getBitrate());
        stmt.bindLong(14, value.getAudioBitrate());
        stmt.bindLong(15, value.getCompression());
        final String _tmp_1;
        // The converter flattens the filter list to text; if it returns null the column is set to
        // NULL rather than to an empty string.
        _tmp_1 = __videoFilterListConverter.fromVideoFilterList(value.getVideoFilters());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final String _tmp_2;
        // Same flattening for the concat file list, bound at the last position, 17.
        _tmp_2 = __convertFileListConverter.fromConcatFileList(value.getConcatFiles());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
      }
    };
    // Only the uid of the passed item matters; all its other fields are ignored.
    this.__deletionAdapterOfConversionItem = new EntityDeletionOrUpdateAdapter<ConversionItem>(__db) {
      @Override
      public String createQuery() {
        // An item whose uid matches no row deletes nothing and raises no error.
        return "DELETE FROM `conversion_info` WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversionItem value) {
        stmt.bindLong(1, value.getUid());
      }
    };
    this.__updateAdapterOfConversionItem = new EntityDeletionOrUpdateAdapter<ConversionItem>(__db) {
      @Override
      public String createQuery() {
        // Every column is rewritten, so any field left unset in the passed item overwrites the
        // stored value; OR ABORT raises an exception on a constraint conflict.
        return "UPDATE OR ABORT `conversion_info` SET `uid` = ?,`title` = ?,`original_file_path` = ?,`file_path` = ?,`start_time` = ?,`end_time` = ?,`input_format` = ?,`format` = ?,`status` = ?,`extra_commands` = ?,`img_path` = ?,`is_audio_disabled` = ?,`bitrate` = ?,`audio_bitrate` = ?,`compression` = ?,`videoFilters` = ?,`concat_files` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ConversionItem value) {
        // Position 1 sets uid to the same value that position 18 matches on, so the row keeps its
        // key.
        stmt.bindLong(1, value.getUid());
        if (value.getTitle() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getTitle());
        }
        if (value.getOriginalFilePath() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOriginalFilePath());
        }
        if (value.getFilePath() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getFilePath());
        }
        stmt.bindLong(5, value.getStartTime());
        stmt.bindLong(6, value.getEndTime());
        if (value.getInputFormat() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getInputFormat());
        }
        if (value.getFormat() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getFormat());
        }
        stmt.bindLong(9, value.getStatus());
        if (value.getExtraCommands() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getExtraCommands());
        }
        if (value.getImagePath() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getImagePath());
        }
        final int _tmp;
        _tmp = value.isAudioDisabled() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        stmt.bindLong(13, value.getBitrate());
        stmt.bindLong(14, value.getAudioBitrate());
        stmt.bindLong(15, value.getCompression());
        final String _tmp_1;
        _tmp_1 = __videoFilterListConverter.fromVideoFilterList(value.getVideoFilters());
        if (_tmp_1 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_1);
        }
        final String _tmp_2;
        _tmp_2 = __convertFileListConverter.fromConcatFileList(value.getConcatFiles());
        if (_tmp_2 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, _tmp_2);
        }
        // Binds the WHERE key; for an item with uid 42 the statement ends in SET uid = 42 ...
        // WHERE uid = 42, and if no row has uid 42 nothing is changed and no error is raised.
        stmt.bindLong(18, value.getUid());
      }
    };
  }

  // Inserts the whole array in one transaction: if the second of three items hits a conflict, the
  // exception leaves before setTransactionSuccessful, and endTransaction rolls back the first item
  // as well.
  @Override
  public void insertAll(final ConversionItem... activities) {
    // Room check that this blocking call is not made while the thread is inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversionItem.insert(activities);
      // Marking success before endTransaction is what makes the transaction commit; any exception
      // thrown earlier skips this line, and the work is rolled back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the SQLite row id of the newly inserted row, read inside the transaction before it
  // commits.
  @Override
  public long insert(final ConversionItem activity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final long _result = __insertionAdapterOfConversionItem.insertAndReturnId(activity);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the one row whose uid equals the item's uid, inside its own transaction.
  @Override
  public void delete(final ConversionItem user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConversionItem.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes all listed items in one transaction, so either every matching row is removed or, on an
  // exception, none are; an empty list deletes nothing and still commits.
  @Override
  public void deleteAll(final List<ConversionItem> files) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfConversionItem.handleMultiple(files);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Rewrites the row with the item's uid inside a transaction; the count of changed rows that
  // handle returns is discarded, so a missing row goes unnoticed.
  @Override
  public void update(final ConversionItem user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfConversionItem.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Runs on the calling thread and blocks until every row is read. Rows come highest uid first, so
  // uids 3, 7 and 5 are returned as 7, 5, 3.
  @Override
  public List<ConversionItem> getAll() {
    final String _sql = "SELECT * FROM conversion_info order by uid DESC";
    // Takes a pooled query object with zero arguments; it is returned to the pool in the finally
    // block and must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; if any column is missing,
      // CursorUtil throws here, before any row is read.
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOriginalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_path");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfInputFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "input_format");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExtraCommands = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_commands");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
      final int _cursorIndexOfIsAudioDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio_disabled");
      final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfAudioBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_bitrate");
      final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
      final int _cursorIndexOfVideoFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilters");
      final int _cursorIndexOfConcatFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "concat_files");
      // Capacity is set to the row count so the list does not regrow while rows are added.
      final List<ConversionItem> _result = new ArrayList<ConversionItem>(_cursor.getCount());
      // Each row fills a fresh ConversionItem through its setters, one column at a time in the
      // same order as the table.
      while(_cursor.moveToNext()) {
        final ConversionItem _item;
        _item = new ConversionItem();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        _item.setUid(_tmpUid);
        final String _tmpTitle;
        // A NULL text column is set as a Java null on the item; the numeric columns below are read
        // with no such check.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmpTitle);
        final String _tmpOriginalFilePath;
        if (_cursor.isNull(_cursorIndexOfOriginalFilePath)) {
          _tmpOriginalFilePath = null;
        } else {
          _tmpOriginalFilePath = _cursor.getString(_cursorIndexOfOriginalFilePath);
        }
        _item.setOriginalFilePath(_tmpOriginalFilePath);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _item.setFilePath(_tmpFilePath);
        final int _tmpStartTime;
        // Start and end times are written as longs but read back as ints.
        _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
        _item.setStartTime(_tmpStartTime);
        final int _tmpEndTime;
        _tmpEndTime = _cursor.getInt(_cursorIndexOfEndTime);
        _item.setEndTime(_tmpEndTime);
        final String _tmpInputFormat;
        if (_cursor.isNull(_cursorIndexOfInputFormat)) {
          _tmpInputFormat = null;
        } else {
          _tmpInputFormat = _cursor.getString(_cursorIndexOfInputFormat);
        }
        _item.setInputFormat(_tmpInputFormat);
        final String _tmpFormat;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmpFormat = null;
        } else {
          _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
        }
        _item.setFormat(_tmpFormat);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _item.setStatus(_tmpStatus);
        final String _tmpExtraCommands;
        if (_cursor.isNull(_cursorIndexOfExtraCommands)) {
          _tmpExtraCommands = null;
        } else {
          _tmpExtraCommands = _cursor.getString(_cursorIndexOfExtraCommands);
        }
        _item.setExtraCommands(_tmpExtraCommands);
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        _item.setImagePath(_tmpImagePath);
        final boolean _tmpIsAudioDisabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAudioDisabled);
        // Any non-zero value reads as true, not only the 1 that the bind code writes.
        _tmpIsAudioDisabled = _tmp != 0;
        _item.setIsAudioDisabled(_tmpIsAudioDisabled);
        final int _tmpBitrate;
        _tmpBitrate = _cursor.getInt(_cursorIndexOfBitrate);
        _item.setBitrate(_tmpBitrate);
        final int _tmpAudioBitrate;
        _tmpAudioBitrate = _cursor.getInt(_cursorIndexOfAudioBitrate);
        _item.setAudioBitrate(_tmpAudioBitrate);
        final int _tmpCompression;
        _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
        _item.setCompression(_tmpCompression);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVideoFilters)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVideoFilters);
        }
        // The stored text, or null when the column is NULL, is handed to the same converter that
        // produced it on write.
        _item.setVideoFilters(__videoFilterListConverter.toVideoFilterList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfConcatFiles)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfConcatFiles);
        }
        _item.setConcatFiles(__convertFileListConverter.toConcatFileList(_tmp_2));
        _result.add(_item);
      }
      // An empty table gives an empty list, never null.
      return _result;
    } finally {
      // Closes the cursor first and then releases the query object back to the pool, on success
      // and on exception alike.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns at once without querying; the callable below runs when the LiveData is observed, and
  // runs again whenever the invalidation tracker reports a change to conversion_info.
  @Override
  public LiveData<List<ConversionItem>> getAllLive() {
    final String _sql = "SELECT * FROM conversion_info order by uid DESC";
    // Acquired once and reused by every re-run of the callable, so it is not released after each
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Watches only the conversion_info table; the false flag means the callable is not run inside
    // a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"conversion_info"}, false, new Callable<List<ConversionItem>>() {
      @Override
      public List<ConversionItem> call() throws Exception {
        // Runs the same SELECT on each re-evaluation, so every emitted list reflects the table at
        // that moment, still ordered highest uid first.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same by-name column lookup as getAll, redone on each run because each run opens a new
          // cursor.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_path");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfInputFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "input_format");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExtraCommands = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_commands");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
          final int _cursorIndexOfIsAudioDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio_disabled");
          final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
          final int _cursorIndexOfAudioBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_bitrate");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final int _cursorIndexOfVideoFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilters");
          final int _cursorIndexOfConcatFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "concat_files");
          // A new list is built on every run rather than an earlier one being changed, so
          // observers get a fresh list each time.
          final List<ConversionItem> _result = new ArrayList<ConversionItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ConversionItem _item;
            _item = new ConversionItem();
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item.setTitle(_tmpTitle);
            final String _tmpOriginalFilePath;
            if (_cursor.isNull(_cursorIndexOfOriginalFilePath)) {
              _tmpOriginalFilePath = null;
            } else {
              _tmpOriginalFilePath = _cursor.getString(_cursorIndexOfOriginalFilePath);
            }
            _item.setOriginalFilePath(_tmpOriginalFilePath);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item.setFilePath(_tmpFilePath);
            final int _tmpStartTime;
            _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
            _item.setStartTime(_tmpStartTime);
            final int _tmpEndTime;
            _tmpEndTime = _cursor.getInt(_cursorIndexOfEndTime);
            _item.setEndTime(_tmpEndTime);
            final String _tmpInputFormat;
            if (_cursor.isNull(_cursorIndexOfInputFormat)) {
              _tmpInputFormat = null;
            } else {
              _tmpInputFormat = _cursor.getString(_cursorIndexOfInputFormat);
            }
            _item.setInputFormat(_tmpInputFormat);
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            _item.setFormat(_tmpFormat);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.setStatus(_tmpStatus);
            final String _tmpExtraCommands;
            if (_cursor.isNull(_cursorIndexOfExtraCommands)) {
              _tmpExtraCommands = null;
            } else {
              _tmpExtraCommands = _cursor.getString(_cursorIndexOfExtraCommands);
            }
            _item.setExtraCommands(_tmpExtraCommands);
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            _item.setImagePath(_tmpImagePath);
            final boolean _tmpIsAudioDisabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAudioDisabled);
            _tmpIsAudioDisabled = _tmp != 0;
            _item.setIsAudioDisabled(_tmpIsAudioDisabled);
            final int _tmpBitrate;
            _tmpBitrate = _cursor.getInt(_cursorIndexOfBitrate);
            _item.setBitrate(_tmpBitrate);
            final int _tmpAudioBitrate;
            _tmpAudioBitrate = _cursor.getInt(_cursorIndexOfAudioBitrate);
            _item.setAudioBitrate(_tmpAudioBitrate);
            final int _tmpCompression;
            _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
            _item.setCompression(_tmpCompression);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVideoFilters)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVideoFilters);
            }
            // Decoding goes through the shared converter field, so re-runs and the blocking
            // readers use the same instance.
            _item.setVideoFilters(__videoFilterListConverter.toVideoFilterList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfConcatFiles)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfConcatFiles);
            }
            _item.setConcatFiles(__convertFileListConverter.toConcatFileList(_tmp_2));
            _result.add(_item);
          }
          // Delivers the list of this run to the LiveData; with no rows it is empty, not null.
          return _result;
        } finally {
          // Only the cursor is closed here; the query object stays alive for the next re-run.
          _cursor.close();
        }
      }

      // Releases the shared query object only once the callable itself is garbage collected, that
      // is, after the LiveData holding it is no longer reachable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Builds and binds the query right away, but reads nothing until the returned Maybe is
  // subscribed.
  @Override
  public Maybe<List<ConversionItem>> getConversionQueueByStatus(final int... status) {
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // One placeholder is appended per status value, so for status (0, 2) the text becomes SELECT *
    // FROM conversion_info WHERE status IN (?,?) order by uid ASC.
    _stringBuilder.append("SELECT * FROM conversion_info WHERE status IN (");
    final int _inputSize = status.length;
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") order by uid ASC");
    final String _sql = _stringBuilder.toString();
    // The argument count equals the number of status values, two in that example.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Binds the values in order from position 1, so (0, 2) binds 0 at 1 and 2 at 2; they are
    // copied now, so changing the array after this call does not change the query.
    for (int _item : status) {
      _statement.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // fromCallable defers the query until subscription and runs it on the subscribing thread
    // unless a scheduler is applied; each subscription re-runs it with the same bound statement.
    // The list is never null, so the Maybe emits a list, possibly empty, or an error from the
    // query.
    return Maybe.fromCallable(new Callable<List<ConversionItem>>() {
      @Override
      public List<ConversionItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Same mapping as getAll; a missing column throws here and reaches the subscriber as an
          // error.
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfOriginalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_path");
          final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
          final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
          final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
          final int _cursorIndexOfInputFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "input_format");
          final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfExtraCommands = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_commands");
          final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
          final int _cursorIndexOfIsAudioDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio_disabled");
          final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
          final int _cursorIndexOfAudioBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_bitrate");
          final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
          final int _cursorIndexOfVideoFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilters");
          final int _cursorIndexOfConcatFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "concat_files");
          final List<ConversionItem> _result = new ArrayList<ConversionItem>(_cursor.getCount());
          // Rows come lowest uid first, the reverse of getAll, so uids 7, 3 and 5 with a matching
          // status are returned as 3, 5, 7.
          while(_cursor.moveToNext()) {
            final ConversionItem _item_1;
            _item_1 = new ConversionItem();
            final long _tmpUid;
            _tmpUid = _cursor.getLong(_cursorIndexOfUid);
            _item_1.setUid(_tmpUid);
            final String _tmpTitle;
            if (_cursor.isNull(_cursorIndexOfTitle)) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            _item_1.setTitle(_tmpTitle);
            final String _tmpOriginalFilePath;
            if (_cursor.isNull(_cursorIndexOfOriginalFilePath)) {
              _tmpOriginalFilePath = null;
            } else {
              _tmpOriginalFilePath = _cursor.getString(_cursorIndexOfOriginalFilePath);
            }
            _item_1.setOriginalFilePath(_tmpOriginalFilePath);
            final String _tmpFilePath;
            if (_cursor.isNull(_cursorIndexOfFilePath)) {
              _tmpFilePath = null;
            } else {
              _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
            }
            _item_1.setFilePath(_tmpFilePath);
            final int _tmpStartTime;
            _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
            _item_1.setStartTime(_tmpStartTime);
            final int _tmpEndTime;
            _tmpEndTime = _cursor.getInt(_cursorIndexOfEndTime);
            _item_1.setEndTime(_tmpEndTime);
            final String _tmpInputFormat;
            if (_cursor.isNull(_cursorIndexOfInputFormat)) {
              _tmpInputFormat = null;
            } else {
              _tmpInputFormat = _cursor.getString(_cursorIndexOfInputFormat);
            }
            _item_1.setInputFormat(_tmpInputFormat);
            final String _tmpFormat;
            if (_cursor.isNull(_cursorIndexOfFormat)) {
              _tmpFormat = null;
            } else {
              _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
            }
            _item_1.setFormat(_tmpFormat);
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item_1.setStatus(_tmpStatus);
            final String _tmpExtraCommands;
            if (_cursor.isNull(_cursorIndexOfExtraCommands)) {
              _tmpExtraCommands = null;
            } else {
              _tmpExtraCommands = _cursor.getString(_cursorIndexOfExtraCommands);
            }
            _item_1.setExtraCommands(_tmpExtraCommands);
            final String _tmpImagePath;
            if (_cursor.isNull(_cursorIndexOfImagePath)) {
              _tmpImagePath = null;
            } else {
              _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
            }
            _item_1.setImagePath(_tmpImagePath);
            final boolean _tmpIsAudioDisabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsAudioDisabled);
            _tmpIsAudioDisabled = _tmp != 0;
            _item_1.setIsAudioDisabled(_tmpIsAudioDisabled);
            final int _tmpBitrate;
            _tmpBitrate = _cursor.getInt(_cursorIndexOfBitrate);
            _item_1.setBitrate(_tmpBitrate);
            final int _tmpAudioBitrate;
            _tmpAudioBitrate = _cursor.getInt(_cursorIndexOfAudioBitrate);
            _item_1.setAudioBitrate(_tmpAudioBitrate);
            final int _tmpCompression;
            _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
            _item_1.setCompression(_tmpCompression);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfVideoFilters)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfVideoFilters);
            }
            // Filter text is decoded by the shared converter, the same as in the other readers.
            _item_1.setVideoFilters(__videoFilterListConverter.toVideoFilterList(_tmp_1));
            final String _tmp_2;
            if (_cursor.isNull(_cursorIndexOfConcatFiles)) {
              _tmp_2 = null;
            } else {
              _tmp_2 = _cursor.getString(_cursorIndexOfConcatFiles);
            }
            _item_1.setConcatFiles(__convertFileListConverter.toConcatFileList(_tmp_2));
            _result.add(_item_1);
          }
          // Emitted as the Maybe's value; when no row matches the status list the value is an
          // empty list, not a completion without a value.
          return _result;
        } finally {
          // Only the cursor is closed; the statement must outlive this call because another
          // subscription may run the callable again.
          _cursor.close();
        }
      }

      // Releases the query object once the callable is garbage collected, after the last reference
      // to the Maybe is gone.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking lookup of one item by uid on the calling thread.
  @Override
  public ConversionItem getItemById(final long id) {
    final String _sql = "SELECT * FROM conversion_info where uid = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound at the single placeholder, position 1.
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The cursor holds at most the rows whose uid equals id; only the first of them is read below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, "uid");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfOriginalFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "original_file_path");
      final int _cursorIndexOfFilePath = CursorUtil.getColumnIndexOrThrow(_cursor, "file_path");
      final int _cursorIndexOfStartTime = CursorUtil.getColumnIndexOrThrow(_cursor, "start_time");
      final int _cursorIndexOfEndTime = CursorUtil.getColumnIndexOrThrow(_cursor, "end_time");
      final int _cursorIndexOfInputFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "input_format");
      final int _cursorIndexOfFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "format");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfExtraCommands = CursorUtil.getColumnIndexOrThrow(_cursor, "extra_commands");
      final int _cursorIndexOfImagePath = CursorUtil.getColumnIndexOrThrow(_cursor, "img_path");
      final int _cursorIndexOfIsAudioDisabled = CursorUtil.getColumnIndexOrThrow(_cursor, "is_audio_disabled");
      final int _cursorIndexOfBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "bitrate");
      final int _cursorIndexOfAudioBitrate = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_bitrate");
      final int _cursorIndexOfCompression = CursorUtil.getColumnIndexOrThrow(_cursor, "compression");
      final int _cursorIndexOfVideoFilters = CursorUtil.getColumnIndexOrThrow(_cursor, "videoFilters");
      final int _cursorIndexOfConcatFiles = CursorUtil.getColumnIndexOrThrow(_cursor, "concat_files");
      final ConversionItem _result;
      // moveToFirst is false when no row matched, which sends control to the null branch.
      if(_cursor.moveToFirst()) {
        _result = new ConversionItem();
        final long _tmpUid;
        _tmpUid = _cursor.getLong(_cursorIndexOfUid);
        // Fields are filled in the same order and with the same null rules as in the list readers.
        _result.setUid(_tmpUid);
        final String _tmpTitle;
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmpTitle = null;
        } else {
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        }
        _result.setTitle(_tmpTitle);
        final String _tmpOriginalFilePath;
        if (_cursor.isNull(_cursorIndexOfOriginalFilePath)) {
          _tmpOriginalFilePath = null;
        } else {
          _tmpOriginalFilePath = _cursor.getString(_cursorIndexOfOriginalFilePath);
        }
        _result.setOriginalFilePath(_tmpOriginalFilePath);
        final String _tmpFilePath;
        if (_cursor.isNull(_cursorIndexOfFilePath)) {
          _tmpFilePath = null;
        } else {
          _tmpFilePath = _cursor.getString(_cursorIndexOfFilePath);
        }
        _result.setFilePath(_tmpFilePath);
        final int _tmpStartTime;
        _tmpStartTime = _cursor.getInt(_cursorIndexOfStartTime);
        _result.setStartTime(_tmpStartTime);
        final int _tmpEndTime;
        _tmpEndTime = _cursor.getInt(_cursorIndexOfEndTime);
        _result.setEndTime(_tmpEndTime);
        final String _tmpInputFormat;
        if (_cursor.isNull(_cursorIndexOfInputFormat)) {
          _tmpInputFormat = null;
        } else {
          _tmpInputFormat = _cursor.getString(_cursorIndexOfInputFormat);
        }
        _result.setInputFormat(_tmpInputFormat);
        final String _tmpFormat;
        if (_cursor.isNull(_cursorIndexOfFormat)) {
          _tmpFormat = null;
        } else {
          _tmpFormat = _cursor.getString(_cursorIndexOfFormat);
        }
        _result.setFormat(_tmpFormat);
        final int _tmpStatus;
        _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
        _result.setStatus(_tmpStatus);
        final String _tmpExtraCommands;
        if (_cursor.isNull(_cursorIndexOfExtraCommands)) {
          _tmpExtraCommands = null;
        } else {
          _tmpExtraCommands = _cursor.getString(_cursorIndexOfExtraCommands);
        }
        _result.setExtraCommands(_tmpExtraCommands);
        final String _tmpImagePath;
        if (_cursor.isNull(_cursorIndexOfImagePath)) {
          _tmpImagePath = null;
        } else {
          _tmpImagePath = _cursor.getString(_cursorIndexOfImagePath);
        }
        _result.setImagePath(_tmpImagePath);
        final boolean _tmpIsAudioDisabled;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsAudioDisabled);
        _tmpIsAudioDisabled = _tmp != 0;
        _result.setIsAudioDisabled(_tmpIsAudioDisabled);
        final int _tmpBitrate;
        _tmpBitrate = _cursor.getInt(_cursorIndexOfBitrate);
        _result.setBitrate(_tmpBitrate);
        final int _tmpAudioBitrate;
        _tmpAudioBitrate = _cursor.getInt(_cursorIndexOfAudioBitrate);
        _result.setAudioBitrate(_tmpAudioBitrate);
        final int _tmpCompression;
        _tmpCompression = _cursor.getInt(_cursorIndexOfCompression);
        _result.setCompression(_tmpCompression);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfVideoFilters)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfVideoFilters);
        }
        // Decodes the filter text with the shared converter, the same as the list readers do.
        _result.setVideoFilters(__videoFilterListConverter.toVideoFilterList(_tmp_1));
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfConcatFiles)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfConcatFiles);
        }
        _result.setConcatFiles(__convertFileListConverter.toConcatFileList(_tmp_2));
      } else {
        // No matching row gives null rather than an exception, so callers must check the result
        // before using it.
        _result = null;
      }
      return _result;
    } finally {
      // Cleanup runs whether a row was found or not, and whether the read threw or not.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list, since both converters used here are created directly in fields instead
  // of being supplied from outside.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
