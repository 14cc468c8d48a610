/*
 * Opens the SQLite database through a RoomOpenHelper that creates, drops or validates the LogData
 * and LocationFavoriteData tables and checks the stored identity hash. Once the database opens,
 * the invalidation tracker is started for both tables, which feeds the LiveData and paging queries
 * in the DAOs. Each DAO is created lazily on first request and then reused. clearAllTables empties
 * both tables in one transaction and then compacts the file.
 */
package com.branetor.mobile.commoncomponents.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.branetor.mobile.commoncomponents.db.dao.LocationFavoriteDao;
import com.branetor.mobile.commoncomponents.db.dao.LocationFavoriteDao_Impl;
import com.branetor.mobile.commoncomponents.db.dao.LogDao;
import com.branetor.mobile.commoncomponents.db.dao.LogDao_Impl;

import java.lang.Class;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of ApplicationDatabase ("local_db", version 2): the LogData and
 * LocationFavoriteData tables.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ApplicationDatabase_Impl extends ApplicationDatabase {
  // Set once by logDao(); volatile so a thread taking the unlocked fast path sees a fully
  // constructed DAO.
  private volatile LogDao _logDao;

  private volatile LocationFavoriteDao _locationFavoriteDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // 2 is the schema version; RoomOpenHelper compares it with the version stored in the file to
    // choose between create, migrate or plain open.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // id is a nullable AUTOINCREMENT key, so inserting a row with a null id lets SQLite assign
        // the next value; success holds 0 or 1.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LogData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `method` TEXT NOT NULL, `url` TEXT NOT NULL, `code` TEXT NOT NULL, `time` INTEGER NOT NULL, `headers` TEXT NOT NULL, `body` TEXT NOT NULL, `success` INTEGER NOT NULL, `response` TEXT NOT NULL)");
        // The single column is also the primary key, so a location can be stored as a favorite at
        // most once.
        db.execSQL("CREATE TABLE IF NOT EXISTS `LocationFavoriteData` (`locationId` INTEGER, PRIMARY KEY(`locationId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash written here matches the identity hash passed to RoomOpenHelper below; later
        // opens compare the two to detect a schema that changed without a version change.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a6d1c0f3e1b2c4d5e6f708192a3b4c5d')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `LogData`");
        db.execSQL("DROP TABLE IF EXISTS `LocationFavoriteData`");
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The database is stored and the invalidation tracker set up before user callbacks run, so
        // queries made from onOpen see table tracking already active.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        final List<? extends Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        // Room's FTS sync triggers are removed before any migration runs.
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsLogData = new HashMap<String, TableInfo.Column>(9);
        // The arguments are name, type, not-null flag, primary-key position and default; id is
        // nullable and first in the key, while the other columns are not-null and outside the key.
        _columnsLogData.put("id", new TableInfo.Column("id", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("method", new TableInfo.Column("method", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("url", new TableInfo.Column("url", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("code", new TableInfo.Column("code", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("headers", new TableInfo.Column("headers", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("body", new TableInfo.Column("body", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("success", new TableInfo.Column("success", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLogData.put("response", new TableInfo.Column("response", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoLogData = new TableInfo("LogData", _columnsLogData, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingLogData = TableInfo.read(db, "LogData");
        if (!_infoLogData.equals(_existingLogData)) {
          return new RoomOpenHelper.ValidationResult(false, "LogData(com.branetor.mobile.commoncomponents.db.pojo.LogData).\n"
                  + " Expected:\n" + _infoLogData + "\n"
                  + " Found:\n" + _existingLogData);
        }
        final HashMap<String, TableInfo.Column> _columnsFavorite = new HashMap<String, TableInfo.Column>(1);
        // Nullable and primary-key position 1, matching the CREATE statement above.
        _columnsFavorite.put("locationId", new TableInfo.Column("locationId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final TableInfo _infoFavorite = new TableInfo("LocationFavoriteData", _columnsFavorite, new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
        final TableInfo _existingFavorite = TableInfo.read(db, "LocationFavoriteData");
        if (!_infoFavorite.equals(_existingFavorite)) {
          return new RoomOpenHelper.ValidationResult(false, "LocationFavoriteData(com.branetor.mobile.commoncomponents.db.pojo.LocationFavoriteData).\n"
                  + " Expected:\n" + _infoFavorite + "\n"
                  + " Found:\n" + _existingFavorite);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a6d1c0f3e1b2c4d5e6f708192a3b4c5d", "5f4e3d2c1b0a99887766554433221100");
    // Database name and open-helper factory come from the builder configuration, and the callback
    // above handles create, upgrade and open.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No FTS shadow tables or views exist, so only the two real tables are tracked for
    // invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LogData", "LocationFavoriteData");
  }

  @Override
  public void clearAllTables() {
    // Throws if called on the main thread, because the work below blocks on disk.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes share one transaction, so either both tables end up empty or neither changes.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `LogData`");
      _db.execSQL("DELETE FROM `LocationFavoriteData`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint copies pending pages into the main file
      // so that VACUUM can shrink it.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction; if the caller still holds an outer
      // transaction, compaction is skipped.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Both DAOs report an empty list, so no type converter has to be supplied through the builder.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(LogDao.class, LogDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocationFavoriteDao.class, LocationFavoriteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migrations exist, so both the spec set and the migration list are empty.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public LogDao logDao() {
    // Double-checked creation: the unlocked read serves later calls, and the recheck under the
    // lock prevents two threads that both saw null from each creating a DAO.
    if (_logDao != null) {
      return _logDao;
    } else {
      synchronized(this) {
        if(_logDao == null) {
          _logDao = new LogDao_Impl(this);
        }
        return _logDao;
      }
    }
  }

  @Override
  public LocationFavoriteDao locationFavoriteDao() {
    // Same lazy creation as logDao(), guarded by the same lock on this database.
    if (_locationFavoriteDao != null) {
      return _locationFavoriteDao;
    } else {
      synchronized(this) {
        if(_locationFavoriteDao == null) {
          _locationFavoriteDao = new LocationFavoriteDao_Impl(this);
        }
        return _locationFavoriteDao;
      }
    }
  }
}
