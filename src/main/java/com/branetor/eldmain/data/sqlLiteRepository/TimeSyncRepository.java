/*
 * Keeps a single time-sync record holding the last server attempt time, an external time and a
 * success flag. saveOrUpdateEntity first reads the table through getTimeSyncInfo, then updates
 * every row if one exists or inserts otherwise. As long as writes go through this class, the table
 * never holds more than one row. getTimeSyncInfo maps the first row back into a TimeSyncEntity,
 * and an empty table maps to null.
 */
package com.branetor.eldmain.data.sqlLiteRepository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;

import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.models.TimeSyncEntity;

public class TimeSyncRepository {
    /**
     * Selects every row, but getTimeSyncRow reads only the first.
     */
    private static final String SELECT_TIME_SQL = "SELECT * FROM " + TimeSyncInfoEntry.TABLE_NAME;

    private final EldDbHelper eldDbHelper;

    public TimeSyncRepository(EldDbHelper eldDbHelper) {
        this.eldDbHelper = eldDbHelper;
    }

    /**
     * This will update time sync, if time sync row exists, otherwise it will insert it
     *
     * @return
     *         Row ID of the newly inserted row, or -1 if an error occurred
     *         OR
     *         The number of rows affected
     */
    public long saveOrUpdateEntity(TimeSyncEntity entity) {
        // A null entity returns -1 without opening the database.
        if (entity == null) {
            return -1;
        }

        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        ContentValues values = getContentValues(entity);

        // update has no WHERE clause and rewrites all rows, returning the affected count. insert
        // returns the new row id or -1.
        return getTimeSyncInfo() != null
                ? db.update(TimeSyncInfoEntry.TABLE_NAME, values, null, null)
                : db.insert(TimeSyncInfoEntry.TABLE_NAME, null, values);
    }

    @NonNull
    private ContentValues getContentValues(TimeSyncEntity entity) {
        ContentValues values = new ContentValues();
        values.put(TimeSyncInfoEntry.COLUMN_ATTEMPT_TO_SERVER_TIME, entity.getAttemptToServerTime());
        values.put(TimeSyncInfoEntry.COLUMN_EXTERNAL_TIME, entity.getExternalTime());
        // The flag is stored as 1 or 0, and getTimeSyncRow treats only 1 as successful.
        values.put(TimeSyncInfoEntry.COLUMN_IS_SUCCESSFUL, entity.isSuccessful() ? 1 : 0);
        return values;
    }

    public TimeSyncEntity getTimeSyncInfo() {

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery(SELECT_TIME_SQL, null);
        TimeSyncEntity timeSyncEntity = getTimeSyncRow(cursor);
        cursor.close();
        return timeSyncEntity;
    }

    private TimeSyncEntity getTimeSyncRow(Cursor c) {
        // An empty table yields null, which is what makes saveOrUpdateEntity choose insert.
        if (!c.moveToFirst()) {
            return null;
        }

        long attemptToServerTime = c.getLong(c.getColumnIndex(TimeSyncInfoEntry.COLUMN_ATTEMPT_TO_SERVER_TIME));
        long externalTime = c.getLong(c.getColumnIndex(TimeSyncInfoEntry.COLUMN_EXTERNAL_TIME));
        // Any stored value other than 1 reads back as false.
        boolean isSuccessful = 1 == c.getInt(c.getColumnIndex(TimeSyncInfoEntry.COLUMN_IS_SUCCESSFUL));

        return new TimeSyncEntity.Builder()
                .attemptToServerTime(attemptToServerTime)
                .externalTime(externalTime)
                .isSuccessful(isSuccessful).build();
    }

    /* Inner class that defines the table contents */
    public static class TimeSyncInfoEntry implements BaseColumns {
        public static final String TABLE_NAME = "TIME_SYNC";
        public static final String COLUMN_EXTERNAL_TIME = "EXTERNAL_TIME";
        public static final String COLUMN_ATTEMPT_TO_SERVER_TIME = "ATTEMPT_TO_SERVER_TIME";
        public static final String COLUMN_IS_SUCCESSFUL = "IS_SUCCESSFUL";
    }
}
