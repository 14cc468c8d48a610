/*
 * Implements the cache of ActiveRoadsideReportModel rows, each an id and a jsonReport string, on a
 * RoomDatabase. insert and clearCache each run one write inside a transaction they open and end
 * themselves, through a statement built once in the constructor. get takes a pooled query on each
 * call and maps at most one row.
 */
package com.branetor.mobile.roadside.report.repository.db;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branetor.mobile.roadside.report.repository.ActiveRoadsideReportModel;

import java.util.Collections;
import java.util.List;

/**
 * ActiveReportDao's implementation in the shape Room's processor writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ActiveReportDao_Impl implements ActiveReportDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ActiveRoadsideReportModel> __insertionAdapterOfActiveRoadsideReportModel;

  private final SharedSQLiteStatement __preparedStmtOfClearCache;

  public ActiveReportDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles the INSERT OR REPLACE once and rebinds it for each entity. A row that
    // collides on a key is overwritten instead of raising a constraint error.
    this.__insertionAdapterOfActiveRoadsideReportModel = new EntityInsertionAdapter<ActiveRoadsideReportModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ActiveRoadsideReportModel` (`id`,`jsonReport`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ActiveRoadsideReportModel entity) {
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getJsonReport());
      }
    };
    this.__preparedStmtOfClearCache = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM ActiveRoadsideReportModel";
      }
    };
  }

  @Override
  public void insert(final ActiveRoadsideReportModel report) {
    // Room rejects a blocking DAO call on a thread that is inside a suspending transaction, and
    // the check runs before the transaction is begun.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfActiveRoadsideReportModel.insert(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void clearCache() {
    __db.assertNotSuspendingTransaction();
    // The shared DELETE is acquired before the transaction and released in the outer finally. It
    // goes back for reuse even when the delete or the commit throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearCache.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfClearCache.release(_stmt);
    }
  }

  @Override
  public ActiveRoadsideReportModel get(final long id) {
    final String _sql = "SELECT * FROM ActiveRoadsideReportModel WHERE id = ?";
    // acquire takes a query object with one argument slot from Room's pool; the finally block
    // releases it after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfJsonReport = CursorUtil.getColumnIndexOrThrow(_cursor, "jsonReport");
      final ActiveRoadsideReportModel _result;
      // Only the first row is read. With no row for the id the method returns null, so callers
      // must handle an empty cache.
      if (_cursor.moveToFirst()) {
        _result = new ActiveRoadsideReportModel(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfJsonReport));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
