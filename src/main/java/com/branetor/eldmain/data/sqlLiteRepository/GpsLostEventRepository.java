/*
 * Records periods of lost GPS as rows of start time, duration and hardware id, and derives end
 * times as start plus duration instead of storing them. saveEntity inserts a period.
 * updateGPSDurationOfLastRecord fills in the duration of the newest row while it is still null. A
 * null duration makes start plus duration null, so both queries treat such a period as ending now
 * through COALESCE. getTotalSecondsGpsMissingComplianceTime sums the part of each period after a
 * cutoff, getEndTimeOfOldestPositionLostEvent finds the earliest end in the last 24 hours, and
 * removeOldData prunes rows by start time.
 */
package com.branetor.eldmain.data.sqlLiteRepository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.events.models.GpsLostEvent;
import com.branetor.eldmain.data.EldDbHelper;

import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;

public class GpsLostEventRepository {

    private final EldDbHelper eldDbHelper;

    /* Inner class that defines the table contents */
    public static class GpsLostEntry implements BaseColumns {
        /**
         * Table and column names shared by all queries in this class.
         */
        public static final String TABLE_NAME = "GPS_LOST_EVENT";
        public static final String COLUMN_START_TIME = "START_TIME";
        public static final String COLUMN_DURATION = "DURATION";
        public static final String COLUMN_HARDWARE_ID = "HARDWARE_ID";
    }

    public GpsLostEventRepository(EldDbHelper eldDbHelper) {
        this.eldDbHelper = eldDbHelper;
    }

    /**
     * Package-private. It returns null without opening the database when the event is null.
     * Otherwise it inserts the row and returns the event's own duration, not the row id, because
     * the insert result is discarded.
     */
    Long saveEntity(GpsLostEvent gpsLostEvent) {
        if (gpsLostEvent == null) {
            return null;
        }

        // Gets the data repository in write mode
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(GpsLostEntry.COLUMN_START_TIME, gpsLostEvent.getStartTime());
        values.put(GpsLostEntry.COLUMN_HARDWARE_ID, gpsLostEvent.getHardwareId());
        values.put(GpsLostEntry.COLUMN_DURATION, gpsLostEvent.getDuration());

        // Insert the new row
        db.insert(GpsLostEntry.TABLE_NAME, null, values);
        return gpsLostEvent.getDuration();
    }


    /**
     * Returns the earliest end, computed as start plus duration, among this device's periods
     * ending in the last 24 hours, or null when none qualify. Periods still open count as ending
     * now.
     */
    public Long getEndTimeOfOldestPositionLostEvent(String hardwareId) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        String endTimeAlias = "endTime";
        String gpsLostEventTimeRangeWhereClause =
                " FROM "
                        + GpsLostEntry.TABLE_NAME
                        + " WHERE "
                        + endTimeAlias
                        + " > CAST(? AS INTEGER)"
                        + " AND "
                        + GpsLostEntry.COLUMN_HARDWARE_ID
                        + " = ?";
        String orderBy = " ORDER BY " + endTimeAlias + " ASC";

        String sql =
                "SELECT COALESCE ( "
                        + GpsLostEntry.COLUMN_START_TIME
                        + " + "
                        + GpsLostEntry.COLUMN_DURATION
                        + ", CAST(? AS INTEGER)) "
                        + endTimeAlias
                        + gpsLostEventTimeRangeWhereClause
                        + orderBy
                        + " LIMIT 1 ";

        // The values are positional: the current time fills the COALESCE in the SELECT list, the
        // 24-hour bound fills the WHERE on the alias, then the hardware id. The two Clock reads
        // can differ by a few milliseconds.
        String[] selectionArgs = {
                String.valueOf(Clock.nowUtc().getMillis()),
                String.valueOf(Clock.nowUtc().minusHours(24).getMillis()),
                String.valueOf(hardwareId)};

        Cursor c = db.rawQuery(sql, selectionArgs);

        if (c.moveToFirst()) {
            Long endTime = c.getLong(c.getColumnIndexOrThrow(endTimeAlias));
            c.close();
            return endTime;
        } else {
            c.close();
            return null;
        }
    }

    /**
     * Returns whole seconds of lost GPS for the hardware id after lastPassengerTimeRecorded, with
     * open periods counted up to now.
     */
    public int getTotalSecondsGpsMissingComplianceTime(long lastPassengerTimeRecorded, String hardwareId) {
        String sql = "";
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        String endTimeAlias = "duration";

        // Need the cast to INTEGER so that the end time is a value if null is returned
        String endTime = " COALESCE( "
                + GpsLostEntry.COLUMN_START_TIME + " + " + GpsLostEntry.COLUMN_DURATION
                + ", CAST(? AS INTEGER))"
                + " - ";

        // Clamps each start to the cutoff. With cutoff 10000, a period with start 4000 and
        // duration 9000 ends at 13000 and contributes 13000 - 10000 = 3000 ms. A period starting
        // at 12000 contributes its full length.
        endTime += "(CASE WHEN "
                + GpsLostEntry.COLUMN_START_TIME
                + " < CAST(? AS INTEGER) THEN CAST(? AS INTEGER) ELSE "
                + GpsLostEntry.COLUMN_START_TIME
                + " END )";

        long nowTime = Clock.nowUtc().getMillis();

        String whereHardwareIdQuery = GpsLostEntry.COLUMN_HARDWARE_ID + " = ?";
        // Periods that ended before the cutoff are excluded, and open periods, whose end is null,
        // are kept.
        String whereEndTimeGreaterThan =
                "("
                        + GpsLostEntry.COLUMN_START_TIME
                        + " + "
                        + GpsLostEntry.COLUMN_DURATION
                        + " > CAST(? AS INTEGER)"
                        + " OR "
                        + GpsLostEntry.COLUMN_START_TIME
                        + " + "
                        + GpsLostEntry.COLUMN_DURATION
                        + " IS NULL"
                        + ")";

        String whereEndTimeGreaterTimeNow =
                whereEndTimeGreaterThan
                        + " AND "
                        + whereHardwareIdQuery;

        sql =
                "SELECT SUM( "
                        + endTime
                        + ") as "
                        + endTimeAlias
                        + " FROM "
                        + GpsLostEntry.TABLE_NAME
                        + " WHERE "
                        + whereEndTimeGreaterTimeNow;

        // There are five placeholders in SQL order: now for the COALESCE, the cutoff three times
        // (the CASE test, the CASE result and the WHERE bound), then the hardware id.
        String[] selectionArgs = {
                String.valueOf(nowTime),
                String.valueOf(lastPassengerTimeRecorded),
                String.valueOf(lastPassengerTimeRecorded),
                String.valueOf(lastPassengerTimeRecorded),
                String.valueOf(hardwareId)};

        long duration = 0;

        Cursor c = db.rawQuery(sql,selectionArgs);
        if (c.moveToFirst()) {
            Long durationMillis = c.getLong(c.getColumnIndexOrThrow(endTimeAlias));
            // toSeconds truncates rather than rounds, so 2999 ms becomes 2 seconds.
            duration = TimeUnit.MILLISECONDS.toSeconds(durationMillis);
        }

        c.close();
        // Narrowed to int for callers.
        return (int) duration;
    }

    /**
     * Writes a duration onto the row with the highest rowid, but only if that row's duration is
     * still null. If the newest row already has a duration, nothing changes, even when older rows
     * are open. There is no hardware id filter.
     */
    public void updateGPSDurationOfLastRecord(Long duration) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();

        // Format:
        // UPDATE <table_name> SET <col_name> = <value> WHERE...
        StringBuilder builder = new StringBuilder();
        builder.append("UPDATE ");
        builder.append(GpsLostEntry.TABLE_NAME);
        builder.append(" SET ");
        builder.append(GpsLostEntry.COLUMN_DURATION);
        builder.append(" = ");

        // A null argument lets SQLite compute the elapsed time. For example, with now at 50000 and
        // a start of 20000, the stored duration becomes 30000.
        if (duration != null) {
            builder.append(duration);
        } else {
            builder.append(Clock.nowUtc().getMillis() + " - " + GpsLostEntry.COLUMN_START_TIME);
        }

        // Only the latest record, and only while it is still missing a duration
        builder.append(" WHERE " + GpsLostEntry.COLUMN_DURATION + " IS NULL");
        builder.append(" AND ");
        builder.append("rowid ");
        builder.append(" = ");
        builder.append("(SELECT MAX(rowid) FROM ").append(GpsLostEntry.TABLE_NAME).append(" ) ");

        db.execSQL(builder.toString());
    }

    /**
     * This will delete all the data that is 2 days old
     *
     * @param timeStamp The timestamp to use to delete all data that is 2 day old and passed this date
     * @return true if erase was successful
     */
    public boolean removeOldData(DateTime timeStamp) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        // Pruning is by start time, so a period that began more than two days before the timestamp
        // is deleted even if its duration is still null.
        String selection = GpsLostEntry.COLUMN_START_TIME + " < ?";
        String[] selectionArgs = {String.valueOf(timeStamp.minusDays(2).getMillis())};

        return db.delete(GpsLostEntry.TABLE_NAME, selection, selectionArgs) > 0;
    }
}
