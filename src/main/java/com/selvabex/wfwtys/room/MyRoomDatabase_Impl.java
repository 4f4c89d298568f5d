/*
 * Room's implementation of MyRoomDatabase, written by hand in the style Room generates because its
 * annotation processor is not run here. It creates word_entity (the notebook's words) and add_entity,
 * checks their schema on open and hands on the two DAO implementations.
 */
package com.selvabex.wfwtys.room;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.selvabex.wfwtys.room.dao.AddBookDao;
import com.selvabex.wfwtys.room.dao.AddBookDao_Impl;
import com.selvabex.wfwtys.room.dao.WordBookDao;
import com.selvabex.wfwtys.room.dao.WordBookDao_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's concrete MyRoomDatabase: it supplies the open helper that creates and checks word_entity
 * and add_entity, the invalidation tracker for those two tables, and one lazily built instance of
 * each DAO.
 */
public final class MyRoomDatabase_Impl extends MyRoomDatabase {
  /**
   * Built on the first call of WordBookDao(); volatile so the unlocked read there sees a fully
   * built instance written by another thread.
   */
  private volatile WordBookDao _wordBookDao;

  /**
   * Same lazy pattern as _wordBookDao, for AddBookDao().
   */
  private volatile AddBookDao _addBookDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper drives creation, migration and validation through this delegate; the 1 is the
    // schema version, the same as in MyRoomDatabase's @Database, and the two hash strings passed
    // at the end must equal the one createAllTables writes into room_master_table, since Room
    // compares them when it opens an existing file and fails on a mismatch.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // This column list must stay in step with onValidateSchema and with WordBookDao_Impl's
        // INSERT and cursor reads; word is the only NOT NULL text column, and the boolean flags
        // are INTEGER columns holding 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `word_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `word` TEXT NOT NULL, `meaning` TEXT, `example` TEXT, `phoneticEn` TEXT, `phoneticAm` TEXT, `pronunciationEn` TEXT, `pronunciationAm` TEXT, `isLearned` INTEGER NOT NULL, `timeRecite` INTEGER NOT NULL, `isAddNote` INTEGER NOT NULL, `time` INTEGER NOT NULL, `typeBook` INTEGER NOT NULL)");
        // Same for add_entity: id, time, type and isAdd are NOT NULL, and every other column may
        // hold null.
        db.execSQL("CREATE TABLE IF NOT EXISTS `add_entity` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `imagId` INTEGER, `imageAdd` INTEGER, `name` TEXT, `wordName` TEXT, `detail` TEXT, `type` INTEGER NOT NULL, `isAdd` INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Records the schema hash; INSERT OR REPLACE keys on id, so running this again overwrites
        // the one row instead of adding a second.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '67ab5925ff51a66b3ce4fa5ead870356')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Runs on a destructive migration: both tables go, Room then rebuilds them through
        // createAllTables, and each registered callback is told.
        db.execSQL("DROP TABLE IF EXISTS `word_entity`");
        db.execSQL("DROP TABLE IF EXISTS `add_entity`");
        // The callbacks are those given to the database builder; the list is null when none were
        // added, hence the check.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        // Runs right after createAllTables on a new file, so a callback can seed rows into the
        // fresh, empty tables.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection and the invalidation tracker are set up before the callbacks run, so a
        // callback's queries and observers already work.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Runs before any migration to drop Room's FTS sync triggers; createAllTables creates no
        // triggers.
        DBUtil.dropFtsSyncTriggers(db);
      }

      // Nothing to restore after a migration, as onPreMigrate has no triggers of this schema to
      // put back.
      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Builds the expected shape of word_entity; each Column takes the name, type affinity, NOT
        // NULL flag, primary-key position, default value and origin.
        final HashMap<String, TableInfo.Column> _columnsWordEntity = new HashMap<String, TableInfo.Column>(13);
        // id is NOT NULL and sits at primary-key position 1; every other column passes 0, meaning
        // it is not part of the key.
        _columnsWordEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("word", new TableInfo.Column("word", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable text columns pass false for NOT NULL, matching the plain TEXT in
        // createAllTables.
        _columnsWordEntity.put("meaning", new TableInfo.Column("meaning", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("example", new TableInfo.Column("example", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("phoneticEn", new TableInfo.Column("phoneticEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("phoneticAm", new TableInfo.Column("phoneticAm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("pronunciationEn", new TableInfo.Column("pronunciationEn", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("pronunciationAm", new TableInfo.Column("pronunciationAm", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The boolean and time fields are NOT NULL INTEGER columns, as created.
        _columnsWordEntity.put("isLearned", new TableInfo.Column("isLearned", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("timeRecite", new TableInfo.Column("timeRecite", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("isAddNote", new TableInfo.Column("isAddNote", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWordEntity.put("typeBook", new TableInfo.Column("typeBook", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets: neither table declares foreign keys or indices, so a file whose table has
        // any fails the equality check.
        final TableInfo _infoWordEntity = new TableInfo("word_entity", _columnsWordEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        // Reads the table as it really exists in the opened file, to compare with the expected
        // shape.
        final TableInfo _existingWordEntity = TableInfo.read(db, "word_entity");
        // A mismatch returns false with both descriptions and the entity class; Room turns that
        // into an error when the database opens.
        if (!_infoWordEntity.equals(_existingWordEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "word_entity(com.selvabex.wfwtys.bean.Word).\n"
              + " Expected:\n" + _infoWordEntity + "\n"
              + " Found:\n" + _existingWordEntity);
        }
        // add_entity is checked the same way, and only after word_entity has passed.
        final HashMap<String, TableInfo.Column> _columnsAddEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsAddEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // imagId and imageAdd are nullable integers, unlike type and isAdd.
        _columnsAddEntity.put("imagId", new TableInfo.Column("imagId", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddEntity.put("imageAdd", new TableInfo.Column("imageAdd", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddEntity.put("wordName", new TableInfo.Column("wordName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddEntity.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddEntity.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddEntity.put("isAdd", new TableInfo.Column("isAdd", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoAddEntity = new TableInfo("add_entity", _columnsAddEntity, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingAddEntity = TableInfo.read(db, "add_entity");
        if (!_infoAddEntity.equals(_existingAddEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "add_entity(com.selvabex.wfwtys.bean.AddBookBean).\n"
              + " Expected:\n" + _infoAddEntity + "\n"
              + " Found:\n" + _existingAddEntity);
        }
        // Both tables match their entities, so opening goes on.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "67ab5925ff51a66b3ce4fa5ead870356", "67ab5925ff51a66b3ce4fa5ead870356");
    // The helper configuration carries the file name from the builder and the callback above,
    // which handles create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are tracked; a new table has to be added here before observers of it
    // are notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "word_entity", "add_entity");
  }

  @Override
  public void clearAllTables() {
    // Deleting all rows and vacuuming block, so this refuses to run on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both DELETEs share one transaction: either both tables end up empty or, on failure,
      // neither changes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `word_entity`");
      _db.execSQL("DELETE FROM `add_entity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint moves the changes into the main file
      // before VACUUM shrinks it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation needs; WordBookDao_Impl
    // reports none.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(WordBookDao.class, WordBookDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddBookDao.class, AddBookDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, and the next method likewise returns no automatic
    // migrations.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return new ArrayList<Migration>();
  }

  @Override
  public WordBookDao WordBookDao() {
    // Double-checked creation: the unlocked read returns an already built DAO at once, and the
    // second check under the lock stops two threads from each building one.
    if (_wordBookDao != null) {
      return _wordBookDao;
    } else {
      synchronized (this) {
        if (_wordBookDao == null) {
          _wordBookDao = new WordBookDao_Impl(this);
        }
        return _wordBookDao;
      }
    }
  }

  @Override
  public AddBookDao AddBookDao() {
    // Same double-checked creation as WordBookDao(), with its own field.
    if (_addBookDao != null) {
      return _addBookDao;
    } else {
      synchronized (this) {
        if (_addBookDao == null) {
          _addBookDao = new AddBookDao_Impl(this);
        }
        return _addBookDao;
      }
    }
  }
}
