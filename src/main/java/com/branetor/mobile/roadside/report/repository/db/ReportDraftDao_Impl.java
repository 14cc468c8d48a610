/*
 * Implements ReportDraftDao on a RoomDatabase. Writes go through insertion adapters and shared
 * DELETE statements built once in the constructor, and reads go through three mappers that turn
 * cursors into contact, unit and issue lists. Enums are stored as their names and a unit's issue
 * list as one JSON string, through converter instances held in fields. deleteReport and
 * getReportDraft each wrap several of these calls in one outer transaction, so the nested calls
 * commit or roll back together.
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

import com.branetor.mobile.commoncomponents.client.model.VehicleIncident;
import com.branetor.mobile.roadside.report.repository.ContactInfoModel;
import com.branetor.mobile.roadside.report.repository.IssueModel;
import com.branetor.mobile.roadside.report.repository.IssuesInfoModel;
import com.branetor.mobile.roadside.report.repository.ReportDraft;
import com.branetor.mobile.roadside.report.repository.ReportDraftModel;
import com.branetor.mobile.roadside.report.repository.UnitInfoModel;
import com.branetor.mobile.roadside.report.repository.UnitType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * ReportDraftDao's implementation in the shape Room's processor writes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ReportDraftDao_Impl extends ReportDraftDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<ReportDraftModel> __insertionAdapterOfReportDraftModel;

  private final EntityInsertionAdapter<ContactInfoModel> __insertionAdapterOfContactInfoModel;

  private final EntityInsertionAdapter<UnitInfoModel> __insertionAdapterOfUnitInfoModel;

  // The converters are created here rather than supplied from outside; getRequiredConverters below
  // lists none.
  private final UnitCategoryEnumConverter __unitCategoryEnumConverter = new UnitCategoryEnumConverter();

  private final EntityInsertionAdapter<IssuesInfoModel> __insertionAdapterOfIssuesInfoModel;

  private final UnitConverter __unitConverter = new UnitConverter();

  private final IssueConverter __issueConverter = new IssueConverter();

  // One shared statement per DELETE query. The _1 suffix marks the two-argument deleteIssuesInfo
  // overload, as opposed to the one keyed only by report id.
  private final SharedSQLiteStatement __preparedStmtOfDeleteUnitInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIssuesInfo;

  private final SharedSQLiteStatement __preparedStmtOfDeleteIssuesInfo_1;

  private final SharedSQLiteStatement __preparedStmtOfDeleteDraft;

  private final SharedSQLiteStatement __preparedStmtOfDeleteContactInfo;

  public ReportDraftDao_Impl(@NonNull final RoomDatabase __db) {
    super();
    this.__db = __db;
    this.__insertionAdapterOfReportDraftModel = new EntityInsertionAdapter<ReportDraftModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ReportDraftModel` (`id`,`driverId`) VALUES (?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ReportDraftModel entity) {
        // A null id is bound as SQL NULL instead of being unboxed. bindLong takes a primitive, and
        // unboxing null would throw NullPointerException.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindLong(1, entity.getId());
        }
        statement.bindString(2, entity.getDriverId());
      }
    };
    this.__insertionAdapterOfContactInfoModel = new EntityInsertionAdapter<ContactInfoModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `ContactInfoModel` (`firstName`,`lastName`,`phone`,`companyName`,`reportId`) VALUES (?,?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final ContactInfoModel entity) {
        // The name, phone and company fields may be null, and bindNullable writes SQL NULL for
        // them. reportId gets the same treatment inline because it is a Long.
        bindNullable(statement, 1, entity.getFirstName());
        bindNullable(statement, 2, entity.getLastName());
        bindNullable(statement, 3, entity.getPhone());
        bindNullable(statement, 4, entity.getCompanyName());
        if (entity.getReportId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindLong(5, entity.getReportId());
        }
      }
    };
    this.__insertionAdapterOfUnitInfoModel = new EntityInsertionAdapter<UnitInfoModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `UnitInfoModel` (`unitType`,`unitNumber`,`branetorUnit`,`reportId`) VALUES (?,?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final UnitInfoModel entity) {
        // unitType is written as its enum constant name, and queryUnits reads it back with
        // valueOf, so renaming a constant breaks rows already stored.
        statement.bindString(1, __unitCategoryEnumConverter.fromCategory(entity.getUnitType()));
        statement.bindString(2, entity.getUnitNumber());
        // SQLite has no boolean type, so the flag is stored as 1 or 0, and queryUnits reads any
        // nonzero value as true.
        statement.bindLong(3, entity.getBranetorUnit() ? 1 : 0);
        if (entity.getReportId() == null) {
          statement.bindNull(4);
        } else {
          statement.bindLong(4, entity.getReportId());
        }
      }
    };
    this.__insertionAdapterOfIssuesInfoModel = new EntityInsertionAdapter<IssuesInfoModel>(__db) {
      @Override
      @NonNull
      protected String createQuery() {
        return "INSERT OR REPLACE INTO `IssuesInfoModel` (`unit`,`issues`,`reportId`) VALUES (?,?,?)";
      }

      @Override
      protected void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final IssuesInfoModel entity) {
        // unit goes through UnitConverter, while UnitInfoModel.unitType goes through the category
        // converter, so the two columns hold names from different enums.
        statement.bindString(1, __unitConverter.fromUnitType(entity.getUnit()));
        // Gson serializes the whole issue list into one column; for example, two issues become a
        // JSON array of two objects.
        statement.bindString(2, __issueConverter.fromIssues(entity.getIssues()));
        if (entity.getReportId() == null) {
          statement.bindNull(3);
        } else {
          statement.bindLong(3, entity.getReportId());
        }
      }
    };
    this.__preparedStmtOfDeleteUnitInfo = statement(__db, "DELETE FROM UnitInfoModel WHERE reportId = ?");
    this.__preparedStmtOfDeleteIssuesInfo = statement(__db, "DELETE FROM IssuesInfoModel WHERE reportId = ?");
    this.__preparedStmtOfDeleteIssuesInfo_1 = statement(__db, "DELETE FROM IssuesInfoModel WHERE unit = ? AND reportId = ?");
    this.__preparedStmtOfDeleteDraft = statement(__db, "DELETE FROM ReportDraftModel WHERE id = ?");
    this.__preparedStmtOfDeleteContactInfo = statement(__db, "DELETE FROM ContactInfoModel WHERE reportId = ?");
  }

  // Builds a SharedSQLiteStatement that returns the fixed SQL. acquire hands out the cached
  // compiled statement when it is free and a fresh one when it is already in use.
  private static SharedSQLiteStatement statement(final RoomDatabase db, final String sql) {
    return new SharedSQLiteStatement(db) {
      @Override
      @NonNull
      public String createQuery() {
        return sql;
      }
    };
  }

  // Maps a Java null to SQL NULL so that a null field never reaches bindString.
  private static void bindNullable(final SupportSQLiteStatement statement, final int index,
      final String value) {
    if (value == null) {
      statement.bindNull(index);
    } else {
      statement.bindString(index, value);
    }
  }

  // Wraps a single entity insert in its own transaction. Inside an outer transaction it joins that
  // one, and a failure here makes the outer one roll back too.
  private <T> void insertOne(final EntityInsertionAdapter<T> adapter, final T entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      adapter.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /** Runs a prepared DELETE whose arguments are bound by the caller's binder. */
  private void update(final SharedSQLiteStatement prepared, final Object... args) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = prepared.acquire();
    // Arguments are bound in the order given, starting at placeholder 1: a Long goes through
    // bindLong and anything else is cast to String. For example, deleteIssuesInfo("X", 7) binds
    // "X" to the first ? and 7 to the second. Only Long and String arguments fit, and the
    // primitive long ids passed in are autoboxed to Long.
    int _argIndex = 1;
    for (Object arg : args) {
      if (arg instanceof Long) {
        _stmt.bindLong(_argIndex++, (Long) arg);
      } else {
        _stmt.bindString(_argIndex++, (String) arg);
      }
    }
    // Binding happens before the transaction begins. The delete and the commit run inside it, and
    // the statement is released in the outer finally whether or not they succeed.
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      prepared.release(_stmt);
    }
  }

  @Override
  public long insertReport(final ReportDraftModel report) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // insertAndReturnId returns the rowid SQLite reports for the written row. The value reaches
      // the caller only after the finally has ended the transaction.
      final long _result = __insertionAdapterOfReportDraftModel.insertAndReturnId(report);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertContactInfo(final ContactInfoModel contactInfo) {
    insertOne(__insertionAdapterOfContactInfoModel, contactInfo);
  }

  @Override
  public void insertUnits(final List<UnitInfoModel> units) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The Iterable overload reuses one compiled statement for every unit within one transaction,
      // so a failure part way leaves none of the list written. An empty list writes nothing.
      __insertionAdapterOfUnitInfoModel.insert(units);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertIssueInfo(final IssuesInfoModel issue) {
    insertOne(__insertionAdapterOfIssuesInfoModel, issue);
  }

  @Override
  public void deleteReport(final ReportDraft report) {
    // The transaction is opened here because super.deleteReport calls the overridden delete
    // methods, each of which starts its own nested transaction. They commit together at the
    // endTransaction below, or roll back together if any one throws. When the draft's id is null,
    // super returns at once and the empty transaction commits.
    __db.beginTransaction();
    try {
      super.deleteReport(report);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteUnitInfo(final long id) {
    update(__preparedStmtOfDeleteUnitInfo, id);
  }

  @Override
  public void deleteIssuesInfo(final long id) {
    update(__preparedStmtOfDeleteIssuesInfo, id);
  }

  @Override
  public void deleteIssuesInfo(final String unitName, final long id) {
    // unitName is bound first and id second, matching the unit = ? AND reportId = ? order of the
    // prepared SQL.
    update(__preparedStmtOfDeleteIssuesInfo_1, unitName, id);
  }

  @Override
  public void deleteDraft(final long id) {
    update(__preparedStmtOfDeleteDraft, id);
  }

  @Override
  public void deleteContactInfo(final long id) {
    update(__preparedStmtOfDeleteContactInfo, id);
  }

  @Override
  public ContactInfoModel loadContactInfo() {
    // LIMIT 1 and the empty check give the first contact row of any report, or null when the table
    // is empty. No reportId is passed, so the query has no placeholder.
    final List<ContactInfoModel> _rows = queryContacts("SELECT * FROM ContactInfoModel LIMIT 1", null);
    return _rows.isEmpty() ? null : _rows.get(0);
  }

  @Override
  public List<UnitInfoModel> loadUnitInfo() {
    // Loads unit rows for every report, not just one draft; null means no argument is bound.
    return queryUnits("SELECT * FROM UnitInfoModel", null);
  }

  @Override
  public ReportDraft getReportDraft(final long id) {
    // The draft row and its related rows are read inside one transaction, so they all come from
    // the same database state.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM ReportDraftModel WHERE id = ?", 1);
      _statement.bindLong(1, id);
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
        final ReportDraft _result;
        if (_cursor.moveToFirst()) {
          // id is read behind an isNull check because the draft's id is a nullable Long, and the
          // same value keys the three relation queries below.
          final Long _draftId = _cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId);
          final ReportDraftModel _draft = new ReportDraftModel(_draftId, _cursor.getString(_cursorIndexOfDriverId));
          // The relations: every contact, unit and issue row whose reportId is the draft's id.
          final List<ContactInfoModel> _contacts = queryContacts("SELECT * FROM ContactInfoModel WHERE reportId = ?", _draftId);
          final List<UnitInfoModel> _units = queryUnits("SELECT * FROM UnitInfoModel WHERE reportId = ?", _draftId);
          final List<IssuesInfoModel> _issues = queryIssues(_draftId);
          // Only the first contact is kept, or null when there is none, while units and issues
          // stay as lists that may be empty. For example, a draft with two units and no issues
          // yields a two-element unit list and an empty issue list.
          _result = new ReportDraft(_draft, _contacts.isEmpty() ? null : _contacts.get(0), _units, _issues);
        } else {
          _result = null;
        }
        // The transaction is marked successful before returning. The inner finally closes the
        // cursor and releases the query, and then the outer finally ends the transaction.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  private RoomSQLiteQuery prepare(final String sql, final Long reportId) {
    // The argument count follows reportId: null gives a query with no slots and nothing bound,
    // otherwise one slot that holds the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, reportId == null ? 0 : 1);
    if (reportId != null) {
      _statement.bindLong(1, reportId);
    }
    return _statement;
  }

  private List<ContactInfoModel> queryContacts(final String sql, final Long reportId) {
    final RoomSQLiteQuery _statement = prepare(sql, reportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "firstName");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "lastName");
      final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
      final int _cursorIndexOfCompanyName = CursorUtil.getColumnIndexOrThrow(_cursor, "companyName");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final List<ContactInfoModel> _result = new ArrayList<ContactInfoModel>(_cursor.getCount());
      // Every column is read behind an isNull check, since all five ContactInfoModel fields are
      // bound as nullable above.
      while (_cursor.moveToNext()) {
        _result.add(new ContactInfoModel(
            _cursor.isNull(_cursorIndexOfFirstName) ? null : _cursor.getString(_cursorIndexOfFirstName),
            _cursor.isNull(_cursorIndexOfLastName) ? null : _cursor.getString(_cursorIndexOfLastName),
            _cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone),
            _cursor.isNull(_cursorIndexOfCompanyName) ? null : _cursor.getString(_cursorIndexOfCompanyName),
            _cursor.isNull(_cursorIndexOfReportId) ? null : _cursor.getLong(_cursorIndexOfReportId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<UnitInfoModel> queryUnits(final String sql, final Long reportId) {
    final RoomSQLiteQuery _statement = prepare(sql, reportId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUnitType = CursorUtil.getColumnIndexOrThrow(_cursor, "unitType");
      final int _cursorIndexOfUnitNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "unitNumber");
      final int _cursorIndexOfBranetorUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "branetorUnit");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final List<UnitInfoModel> _result = new ArrayList<UnitInfoModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        // toCategory uses valueOf, which throws IllegalArgumentException when a stored name
        // matches no constant.
        final VehicleIncident.UnitCategoryEnum _unitType = __unitCategoryEnumConverter.toCategory(_cursor.getString(_cursorIndexOfUnitType));
        _result.add(new UnitInfoModel(_unitType, _cursor.getString(_cursorIndexOfUnitNumber),
            _cursor.getInt(_cursorIndexOfBranetorUnit) != 0,
            _cursor.isNull(_cursorIndexOfReportId) ? null : _cursor.getLong(_cursorIndexOfReportId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<IssuesInfoModel> queryIssues(final Long reportId) {
    // A null reportId selects rows with IS NULL, because = NULL never matches in SQL. A non-null
    // id uses the placeholder that prepare binds.
    final RoomSQLiteQuery _statement = prepare(
        reportId == null ? "SELECT * FROM IssuesInfoModel WHERE reportId IS NULL" : "SELECT * FROM IssuesInfoModel WHERE reportId = ?",
        reportId);
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
      final int _cursorIndexOfIssues = CursorUtil.getColumnIndexOrThrow(_cursor, "issues");
      final int _cursorIndexOfReportId = CursorUtil.getColumnIndexOrThrow(_cursor, "reportId");
      final List<IssuesInfoModel> _result = new ArrayList<IssuesInfoModel>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final UnitType _unit = __unitConverter.toUnitType(_cursor.getString(_cursorIndexOfUnit));
        // toIssues falls back to an empty list when Gson yields null for the stored text.
        final List<IssueModel> _issues = __issueConverter.toIssues(_cursor.getString(_cursorIndexOfIssues));
        _result.add(new IssuesInfoModel(_unit, _issues,
            _cursor.isNull(_cursorIndexOfReportId) ? null : _cursor.getLong(_cursorIndexOfReportId)));
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Lists converters that must be supplied to the database builder. This DAO builds its own
  // converters in fields, so the list is empty.
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
