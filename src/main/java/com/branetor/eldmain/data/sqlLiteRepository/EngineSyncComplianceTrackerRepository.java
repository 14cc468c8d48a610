/*
 * Stores engine-sync compliance intervals as rows of hardware id, event type, start time and end
 * time in milliseconds, and answers time-window questions about them. A row whose end time is null
 * is treated as still open: updateEndTime closes such rows, and the two queries count an open row
 * as ending at the current instant from Clock. getDuration sums how much of each interval for one
 * hardware id lies after a cutoff. getEndTimeOfOldestEngineDataDiagnostic finds the earliest end
 * time within the last 24 hours. removeOldData prunes rows by end time, and every method opens the
 * database through the shared EldDbHelper.
 */
package com.branetor.eldmain.data.sqlLiteRepository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.eldmain.data.models.EngineSyncComplianceTrackerEntity;

import org.joda.time.DateTime;

public class EngineSyncComplianceTrackerRepository {

    /**
     * Source of every readable and writable database handle used by this repository.
     */
    private final EldDbHelper eldDbHelper;

    public EngineSyncComplianceTrackerRepository(EldDbHelper eldDbHelper) {
        this.eldDbHelper = eldDbHelper;
    }

    /**
     * Inserts one row from the entity's getters and returns the id that SQLiteDatabase.insert
     * reports, which is -1 when the insert fails.
     */
    public long saveEntity(EngineSyncComplianceTrackerEntity engineSyncComplianceTrackerEntity){
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(EngineSyncComplianceEntry.COLUMN_HARDWARE_ID, engineSyncComplianceTrackerEntity.getHardwareId());
        values.put(EngineSyncComplianceEntry.COLUMN_LOG_RECORD_EVENT_TYPE, engineSyncComplianceTrackerEntity.getLogRecordEventType());
        values.put(EngineSyncComplianceEntry.COLUMN_START_EVENT_TIME, engineSyncComplianceTrackerEntity.getStartTime());
        values.put(EngineSyncComplianceEntry.COLUMN_END_EVENT_TIME,engineSyncComplianceTrackerEntity.getEndTime());

        return db.insert(EngineSyncComplianceEntry.TABLE_NAME, null, values);
    }

    /**
     * This will delete all the data that is 2 days old
     *
     * @param timeStamp The timestamp to use to delete all data that is 2 day old and passed this date
     *
     * @return true if erase was successful
     */
    public boolean removeOldData(DateTime timeStamp) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        String selection = EngineSyncComplianceEntry.COLUMN_END_EVENT_TIME + " < ?";
        // The cutoff is two days before the given timestamp. For example, a timestamp of day 10 at
        // 00:00 gives a cutoff of day 8 at 00:00. Rows with a null end time never satisfy "< ?",
        // so open intervals are kept.
        String[] selectionArgs = {String.valueOf(timeStamp.minusDays(2).getMillis())};

        // delete returns the number of removed rows, so this is false both when nothing was old
        // enough and when nothing was removed.
        return db.delete(EngineSyncComplianceEntry.TABLE_NAME, selection, selectionArgs) > 0;
    }


    /**
     * Returns whole seconds of engine-sync intervals for the hardware id that fall after
     * lastPassengerTimeRecorded, counting open intervals up to now.
     */
    public int getDuration(long lastPassengerTimeRecorded, String hardwareId) {
        String sql = "";
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        int duration = (int) 0L;

        // Clamps each start to the cutoff so that only the part after it counts. With cutoff 1000,
        // a row from 400 to 3000 contributes 2000 ms, and a row from 1500 to 3000 contributes 1500
        // ms. The trailing "END )" closes the CASE group, and the SELECT below adds the
        // parenthesis that closes SUM.
        String endTime = " WHEN "
                + EngineSyncComplianceEntry.COLUMN_START_EVENT_TIME
                + " < " + lastPassengerTimeRecorded + " THEN " + lastPassengerTimeRecorded + " ELSE "
                + EngineSyncComplianceEntry.COLUMN_START_EVENT_TIME + " END )";

        // Read once, so every open row in the sum is measured against the same instant.
        long nowTime = Clock.nowUtc().getMillis();

        String whereHardwareIdQuery = EngineSyncComplianceEntry.COLUMN_HARDWARE_ID + " =  ? ";
        String whereEndTimeGreaterThan = EngineSyncComplianceEntry.COLUMN_END_EVENT_TIME + " >  ? ";
        // Keeps only rows that end after the cutoff or are still open, so intervals that finished
        // before the cutoff add nothing to the sum.
        String endTimeNullOrEndTimeGreaterThan = "(" + whereEndTimeGreaterThan + " OR "
                + EngineSyncComplianceEntry.COLUMN_END_EVENT_TIME + " IS NULL" + ")";

        sql =
                "SELECT SUM(  COALESCE ( "
                        + EngineSyncComplianceEntry.COLUMN_END_EVENT_TIME
                        + " , '"
                        + nowTime
                        + "' ) - ( CASE "
                        + endTime
                        + ") as duration"
                        + " FROM "
                        + EngineSyncComplianceEntry.TABLE_NAME
                        + " WHERE "
                        + whereHardwareIdQuery
                        + " AND "
                        + endTimeNullOrEndTimeGreaterThan;

        // The bound values follow the placeholder order in the SQL: hardware id first, then the
        // cutoff used by the end-time filter.
        Cursor c = db.rawQuery(
                sql,
                new String[]{
                        hardwareId,
                        String.valueOf(lastPassengerTimeRecorded)});


        // An aggregate SELECT without GROUP BY returns one row, so this branch is the normal path.
        if (c.moveToFirst()) {
            Long durationMillis = c.getLong(c.getColumnIndex("duration"));
            c.close();
            // Milliseconds are rounded to the nearest second: 2499 ms gives 2 and 2500 ms gives 3.
            duration = (int) Math.round(durationMillis / 1000.0);
        } else {
            c.close();
        }

        return duration;
    }

    /**
     * This will update the EndEventTime of the engine sync compliance data row with the new
     * lastPassengerTimeRecorded
     *
     * @param lastPassengerTimeRecorded  The new end time that the engine sync compliance data row will be
     */
    public void updateEndTime(long lastPassengerTimeRecorded) {
        // Sets the end time on every open row that started before the given value. There is no
        // hardware id in the WHERE clause, so this applies to open rows of all devices. Rows
        // starting at or after the value stay open.
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();

        String sql = "UPDATE "
                + EngineSyncComplianceEntry.TABLE_NAME
                + " SET "
                + EngineSyncComplianceEntry.COLUMN_END_EVENT_TIME
                + " = "
                + lastPassengerTimeRecorded
                + " WHERE "
                + EngineSyncComplianceEntry.COLUMN_START_EVENT_TIME
                + " < "
                + lastPassengerTimeRecorded
                +   " AND "
                + EngineSyncComplianceEntry.COLUMN_END_EVENT_TIME + " IS NULL "
                ;

        db.execSQL(sql);
    }

    /**
     * Returns the earliest end time for the hardware id among rows ending in the last 24 hours,
     * with open rows counted as ending now, or null when no row qualifies.
     */
    public Long getEndTimeOfOldestEngineDataDiagnostic(String hardwareId){
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        String whereHardwareIdQuery = EngineSyncComplianceEntry.COLUMN_HARDWARE_ID + " =  ? ";
        // Filters on the endTime alias computed in the SELECT list, which SQLite accepts in WHERE.
        // The bound is 24 hours before the current instant.
        String endTimeGreaterThan = "endTime" + " >" + Clock.nowUtc().minusHours(24).getMillis();

        // COALESCE gives open rows the current time. Ascending order with LIMIT 1 then picks the
        // single earliest end.
        String sql = "SELECT  COALESCE ( "
                + EngineSyncComplianceEntry.COLUMN_END_EVENT_TIME
                + " , ' "
                + Clock.nowUtc().getMillis()
                + "' ) endTime FROM "
                + EngineSyncComplianceEntry.TABLE_NAME
                + " WHERE "
                + whereHardwareIdQuery
                + " AND "
                + endTimeGreaterThan
                + " ORDER BY "
                + "endTime"
                + " ASC LIMIT 1 ";

        Cursor c = db.rawQuery(
                sql,
                new String[]{
                        String.valueOf(hardwareId)});

        if (c.moveToFirst()) {
            Long endTime = c.getLong(c.getColumnIndex("endTime"));
            c.close();
            return endTime;
        } else {
            c.close();
            return null;
        }
    }


    /* Inner class that defines the table contents */
    public static class EngineSyncComplianceEntry implements BaseColumns {
        /**
         * Table and column names used in every query above. BaseColumns also contributes the _ID
         * name.
         */
        public static final String TABLE_NAME = "ENGINE_SYNC_COMPLIANCE_TRACKER_EVENTS";
        public static final String COLUMN_HARDWARE_ID = "HARDWARE_ID";
        public static final String COLUMN_LOG_RECORD_EVENT_TYPE = "LOG_RECORD_EVENT_TYPE";
        public static final String COLUMN_START_EVENT_TIME = "START_EVENT_TIME";
        public static final String COLUMN_END_EVENT_TIME = "END_EVENT_TIME";

    }

}
