/*
 * Runs the LocationFavoriteData queries, each wrapped in an RxJava Maybe or Single whose callable
 * does the work on subscription, once per subscriber. Writes go through an insertion adapter, a
 * deletion adapter or a shared DELETE-all statement inside a Room transaction. The reads map each
 * cursor row's single column into a LocationFavoriteData.
 */
package com.branetor.mobile.commoncomponents.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branetor.mobile.commoncomponents.db.pojo.LocationFavoriteData;

import io.reactivex.rxjava3.core.Maybe;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * Room's implementation of LocationFavoriteDao; each call runs when its Maybe or Single is
 * subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationFavoriteDao_Impl implements LocationFavoriteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationFavoriteData> __insertionAdapterOfLocationFavoriteData;

  private final EntityDeletionOrUpdateAdapter<LocationFavoriteData> __deletionAdapterOfLocationFavoriteData;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocationFavoriteDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO; the adapter reuses its compiled INSERT statement across calls.
    this.__insertionAdapterOfLocationFavoriteData = new EntityInsertionAdapter<LocationFavoriteData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // OR ABORT: inserting a locationId that already exists fails the statement, and because no
        // success mark is set, the whole list's transaction is rolled back and the Maybe reports
        // the error.
        return "INSERT OR ABORT INTO `LocationFavoriteData` (`locationId`) VALUES (?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final LocationFavoriteData entity) {
        if (entity.getLocationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocationId());
        }
      }
    };
    // Deletes by primary key only; an entity whose locationId is not stored deletes nothing and
    // still completes normally.
    this.__deletionAdapterOfLocationFavoriteData = new EntityDeletionOrUpdateAdapter<LocationFavoriteData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "DELETE FROM `LocationFavoriteData` WHERE `locationId` = ?";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final LocationFavoriteData entity) {
        // A null id binds SQL NULL, and because locationId = NULL is never true in SQL, such a
        // delete matches no rows.
        if (entity.getLocationId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getLocationId());
        }
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE from LocationFavoriteData";
      }
    };
  }

  @Override
  public Maybe<Unit> insert(final List<LocationFavoriteData> data) {
    // Unit is never null, so the Maybe always succeeds rather than completing empty; an empty list
    // inserts nothing and still succeeds.
    return Maybe.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __insertionAdapterOfLocationFavoriteData.insert(data);
        // Reached only if every row was inserted; otherwise endTransaction rolls back all rows of
        // this call.
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Single<Unit> delete(final LocationFavoriteData id) {
    return Single.fromCallable(() -> {
      __db.beginTransaction();
      try {
        __deletionAdapterOfLocationFavoriteData.handle(id);
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
      }
    });
  }

  @Override
  public Single<Unit> deleteAll() {
    return Single.fromCallable(() -> {
      // The shared statement is acquired for this call and released in the finally block so later
      // calls can reuse it.
      final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
        return Unit.INSTANCE;
      } finally {
        __db.endTransaction();
        __preparedStmtOfDeleteAll.release(_stmt);
      }
    });
  }

  @Override
  public Single<List<LocationFavoriteData>> getAll() {
    // The statement is acquired when getAll is called, not on subscription; each subscription
    // reruns the same query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocationFavoriteData", 0);
    return Single.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final List<LocationFavoriteData> _result = new ArrayList<>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          // Column 0 is locationId, the table's only column; NULL becomes a null Integer.
          _result.add(new LocationFavoriteData(_cursor.isNull(0) ? null : _cursor.getInt(0)));
        }
        return _result;
      } finally {
        _cursor.close();
      }
    });
  }

  @Override
  public Single<LocationFavoriteData> getById(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM LocationFavoriteData WHERE locationId = ?", 1);
    // The id is bound at call time, so every subscription queries that same id.
    _statement.bindLong(1, id);
    return Single.fromCallable(() -> {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        if (_cursor.moveToFirst()) {
          return new LocationFavoriteData(_cursor.isNull(0) ? null : _cursor.getInt(0));
        }
        // A Single cannot emit null, so a missing row becomes an error: getById(7) with no row 7
        // fails with NoSuchElementException.
        throw new java.util.NoSuchElementException("Query returned empty result set: " + _statement.getSql());
      } finally {
        _cursor.close();
      }
    });
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
