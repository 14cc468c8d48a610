/*
 * Opens the roadside SQLite file through Room and hands out the two DAOs. createOpenHelper wires a
 * RoomOpenHelper delegate whose callbacks create or drop the five entity tables and record the
 * schema identity hash. createInvalidationTracker lists the same five tables, so observers hear of
 * writes to them, and clearAllTables empties them together in one transaction. Each DAO getter
 * builds its object on first use and then returns that same instance to every caller. The schema
 * is version 1 and declares no auto-migrations.
 */
package com.branetor.mobile.roadside.report.repository.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * RoadsideDatabase's implementation in the shape Room's processor writes: the schema of its five
 * tables and the two DAOs.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RoadsideDatabase_Impl extends RoadsideDatabase {
  // Built on the first reportDraftDao call; volatile so a thread taking the unlocked fast path
  // sees a fully constructed instance.
  private volatile ReportDraftDao _reportDraftDao;

  // The same lazy, build-once holder for reportActiveDao.
  private volatile ActiveReportDao _activeReportDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // The delegate's version 1 matches the @Database version, and the first string passed after
    // the delegate is the identity hash that createAllTables writes into room_master_table.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // AUTOINCREMENT stops SQLite from handing a deleted draft's id to a new draft.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ReportDraftModel` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `driverId` TEXT NOT NULL)");
        // One contact row per reportId.
        db.execSQL("CREATE TABLE IF NOT EXISTS `ContactInfoModel` (`firstName` TEXT, `lastName` TEXT, `phone` TEXT, `companyName` TEXT, `reportId` INTEGER, PRIMARY KEY(`reportId`))");
        // The primary key is unitType alone, so the table holds at most one row per unit type,
        // whatever reportId that row carries.
        db.execSQL("CREATE TABLE IF NOT EXISTS `UnitInfoModel` (`unitType` TEXT NOT NULL, `unitNumber` TEXT NOT NULL, `branetorUnit` INTEGER NOT NULL, `reportId` INTEGER, PRIMARY KEY(`unitType`))");
        // Likewise keyed by unit only: at most one issues row per unit value, across all reports.
        db.execSQL("CREATE TABLE IF NOT EXISTS `IssuesInfoModel` (`unit` TEXT NOT NULL, `issues` TEXT NOT NULL, `reportId` INTEGER, PRIMARY KEY(`unit`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `ActiveRoadsideReportModel` (`id` INTEGER NOT NULL, `jsonReport` TEXT NOT NULL, PRIMARY KEY(`id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single master row, overwriting it when the tables are created
        // again after dropAllTables.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b1f0c3d2a4e5968778695a4b3c2d1e0f')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Drops only the five entity tables; room_master_table stays and is rewritten when
        // createAllTables next runs.
        db.execSQL("DROP TABLE IF EXISTS `ReportDraftModel`");
        db.execSQL("DROP TABLE IF EXISTS `ContactInfoModel`");
        db.execSQL("DROP TABLE IF EXISTS `UnitInfoModel`");
        db.execSQL("DROP TABLE IF EXISTS `IssuesInfoModel`");
        db.execSQL("DROP TABLE IF EXISTS `ActiveRoadsideReportModel`");
        // Each registered callback hears of the destructive migration only after all five tables
        // are gone.
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialised and before any onOpen
        // callback runs, so both work on the database just opened.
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
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "b1f0c3d2a4e5968778695a4b3c2d1e0f", "0f1e2d3c4b5a69788796a5e4d2c3f0b1");
    // config.name becomes the database file name; a null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables or views exist, so both maps stay empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // room_master_table is not listed, so writes to it notify no observer.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "ReportDraftModel","ContactInfoModel","UnitInfoModel","IssuesInfoModel","ActiveRoadsideReportModel");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The five DELETEs commit together or, if one throws, none of them do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `ReportDraftModel`");
      _db.execSQL("DELETE FROM `ContactInfoModel`");
      _db.execSQL("DELETE FROM `UnitInfoModel`");
      _db.execSQL("DELETE FROM `IssuesInfoModel`");
      _db.execSQL("DELETE FROM `ActiveRoadsideReportModel`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally, so the checkpoint and VACUUM happen even after a failed delete; the
      // checkpoint copies the write-ahead log into the main file first.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while a caller's outer
      // transaction is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes its implementation reports needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ReportDraftDao.class, ReportDraftDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ActiveReportDao.class, ActiveReportDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: version 1 has no auto-migration specs.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // Empty list, matching the empty spec set above.
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public ReportDraftDao reportDraftDao() {
    // Fast path without locking once the DAO exists.
    if (_reportDraftDao != null) {
      return _reportDraftDao;
    } else {
      synchronized(this) {
        // Checked again under the lock so two threads that both passed the first check build only
        // one instance.
        if(_reportDraftDao == null) {
          _reportDraftDao = new ReportDraftDao_Impl(this);
        }
        return _reportDraftDao;
      }
    }
  }

  @Override
  public ActiveReportDao reportActiveDao() {
    if (_activeReportDao != null) {
      return _activeReportDao;
    } else {
      synchronized(this) {
        // Same second check under the lock, so only one ActiveReportDao_Impl is ever built.
        if(_activeReportDao == null) {
          _activeReportDao = new ActiveReportDao_Impl(this);
        }
        return _activeReportDao;
      }
    }
  }
}
