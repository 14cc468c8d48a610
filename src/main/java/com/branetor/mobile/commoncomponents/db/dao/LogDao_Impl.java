/*
 * Blocking access to the LogData table: insert and deleteAll run directly in Room transactions,
 * getAll yields a paging source ordered newest first, and getById yields LiveData that re-queries
 * whenever LogData changes. Both read paths map rows through readRow, which converts the time
 * column from epoch milliseconds to Date via Converters. Writes made by insert or deleteAll
 * invalidate the paging source and the LiveData through the database's invalidation tracker.
 */
package com.branetor.mobile.commoncomponents.db.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.paging.DataSource;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.paging.LimitOffsetDataSource;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.branetor.mobile.commoncomponents.db.Converters;
import com.branetor.mobile.commoncomponents.db.pojo.LogData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room's implementation of LogDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LogDao_Impl implements LogDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogData> __insertionAdapterOfLogData;

  // Used by bind and readRow to convert the time column.
  private final Converters __converters = new Converters();

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LogDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogData = new EntityInsertionAdapter<LogData>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        // A null id lets SQLite assign one; an id already present violates the primary key, and OR
        // ABORT turns that into an exception that rolls back the transaction in insert.
        return "INSERT OR ABORT INTO `LogData` (`id`,`method`,`url`,`code`,`time`,`headers`,`body`,`success`,`response`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement, final LogData entity) {
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindString(2, entity.getMethod());
        statement.bindString(3, entity.getUrl());
        statement.bindString(4, entity.getCode());
        // The Date becomes epoch milliseconds, for example Date(1500) binds 1500.
        final Long _tmp = __converters.dateToTimestamp(entity.getTime());
        if (_tmp == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, _tmp);
        }
        statement.bindString(6, entity.getHeaders());
        statement.bindString(7, entity.getBody());
        // true is stored as 1 and false as 0; readRow treats any non-zero value as true.
        statement.bindLong(8, entity.getSuccess() ? 1 : 0);
        statement.bindString(9, entity.getResponse());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE from LogData";
      }
    };
  }

  @Override
  public void insert(final LogData data) {
    // Room checks that this blocking call is not made during a suspending transaction before
    // starting its own transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfLogData.insert(data);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll() {
    __db.assertNotSuspendingTransaction();
    // Acquired before the outer try, so release runs only for a statement that was actually
    // obtained.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public DataSource.Factory<Integer, LogData> getAll() {
    // Newest entries first; for times 300, 100 and 200 the pages list 300, 200, 100.
    final String _sql = "SELECT * FROM LogData ORDER by time DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return new DataSource.Factory<Integer, LogData>() {
      @Override
      @NonNull
      public LimitOffsetDataSource<LogData> create() {
        // The data source reads pages with LIMIT and OFFSET over this query and becomes invalid
        // when LogData changes, prompting paging to load a fresh source.
        return new LimitOffsetDataSource<LogData>(__db, _statement, false, true, "LogData") {
          @Override
          @NonNull
          protected List<LogData> convertRows(@NonNull final Cursor cursor) {
            // Called per page; each row of the page goes through readRow.
            final List<LogData> _res = new ArrayList<LogData>(cursor.getCount());
            while (cursor.moveToNext()) {
              _res.add(readRow(cursor));
            }
            return _res;
          }
        };
      }
    };
  }

  @Override
  public LiveData<LogData> getById(final long id) {
    final String _sql = "SELECT * FROM LogData WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindLong(1, id);
    // The callable runs whenever the LiveData is active and again after each change to LogData; no
    // matching row emits null instead of failing.
    return __db.getInvalidationTracker().createLiveData(new String[] {"LogData"}, false, new Callable<LogData>() {
      @Override
      public LogData call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          return _cursor.moveToFirst() ? readRow(_cursor) : null;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query statement is returned only when this callable is collected, since the
        // LiveData may rerun it at any time.
        _statement.release();
      }
    });
  }

  private LogData readRow(final Cursor cursor) {
    // Column indexes are looked up by name for every row, and a missing column throws
    // IllegalArgumentException; a NULL time gives a null Date.
    final int id = CursorUtil.getColumnIndexOrThrow(cursor, "id");
    final int time = CursorUtil.getColumnIndexOrThrow(cursor, "time");
    final Date date = __converters.fromTimestamp(cursor.isNull(time) ? null : cursor.getLong(time));
    return new LogData(
        cursor.isNull(id) ? null : cursor.getLong(id),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "method")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "url")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "code")),
        date,
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "headers")),
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "body")),
        cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "success")) != 0,
        cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "response")));
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No converter needs to be supplied from outside; Converters is created within this class.
    return Collections.emptyList();
  }
}
