/*
 * Stores and reads vehicle run info in the VEHICLE_INFO table, reached through EldDbHelper: a
 * power unit number, VIN, shipping document number, up to three trailers, a driver and co-driver,
 * and a timestamp. saveEntity inserts one row per call. The read methods build SQL from the names
 * held in VehicleInfoEntry and run it with bound arguments. They hand the cursor to one of three
 * private mappers, which walk it from the first row into VehicleEntry objects, and the caller then
 * closes the cursor. Many queries join the vehicle rows to the event views on VEHICLE_INFO_ID, so
 * a vehicle is found through the driver events that point at it. Sync export maps changed rows to
 * EldVehicleInfo, and purgeVehicles removes old rows that no event refers to.
 */
package com.branetor.eldmain.data.sqlLiteRepository;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;

import androidx.annotation.NonNull;

import com.branetor.eldmain.core.Clock;
import com.branetor.eldmain.core.dutystatus.eventStatus.CertificationStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.RecordStatus;
import com.branetor.eldmain.core.events.models.User;
import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.eldmain.data.EldDbHelper;
import com.branetor.mobile.commoncomponents.client.model.BaseEldLog;
import com.branetor.mobile.commoncomponents.client.model.EldVehicleInfo;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

/**
 * Every query and write method opens its database handle from the helper and keeps no cursor or
 * row between calls, so the methods carry no call-order requirement among themselves.
 */
public class VehicleInfoRepository {


    /**
     * Supplies the readable and writable database and convertToUTC, which turns caller DateTime
     * values into the UTC instants whose millis are stored by saveEntity and used in several date
     * windows; the repository never closes the database it gets from here.
     */
    private final EldDbHelper eldDbHelper;

    public VehicleInfoRepository(EldDbHelper eldDbHelper) {
        this.eldDbHelper = eldDbHelper;
    }

    /**
     * Always inserts a new row and never updates an existing one. It changes the passed entity:
     * the VIN may gain its marker and the trailer list is pruned in place, so the caller sees both
     * changes after the call. It returns the entity's own id on success and null when the insert
     * fails.
     */
    public String saveEntity(VehicleEntry entity, Clock clock) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();


        // Editable VINs are stored with a leading "-" marker
        if (entity.isVinEditable() && StringUtils.isNotEmpty(entity.getVin())) {
            // Because the entity itself is modified, the caller's object keeps the marked VIN;
            // getNearestEntryByVin searches for both the plain and the "-" form because of this
            // marker.
            entity.setVin("-" + entity.getStrippedOutVin());
        }

        // The id is taken from the entity rather than generated here, and it is also the value
        // returned on success.
        values.put(VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID, entity.getVehicleInfoId());

        // Null or blank power unit, VIN and shipping doc values are left out of values, so those
        // columns get the table default instead of an empty string. Queries elsewhere test
        // COALESCE(..., '') so NULL and '' both count as missing. Only the shipping doc number is
        // trimmed before storing; power unit and VIN keep any surrounding spaces.
        if (entity.getPowerUnitNumber() != null && !entity.getPowerUnitNumber().trim().equals("")) {
            values.put(VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER, entity.getPowerUnitNumber());
        }
        if (entity.getVin() != null && !entity.getVin().trim().equals("")) {
            values.put(VehicleInfoEntry.COLUMN_VIN, entity.getVin());
        }
        if (entity.getShippingDocNumber() != null && !entity.getShippingDocNumber().trim().equals("")) {
            values.put(VehicleInfoEntry.COLUMN_SHIPPING_DOC_NUMBER, entity.getShippingDocNumber().trim());
        }

        if (entity.getTrailers() != null) {
            // Removes every "" and null element in place from the entity's own list, so the sizes
            // tested below count only non-empty names. A whitespace-only name such as " " survives
            // this step and is turned into NULL by the trim checks below.
            entity.getTrailers().removeAll(Arrays.asList("", null));
            //Put the main trailers!
            if (entity.getTrailers().size() > 2) {
                String trailer1, trailer2, trailer3;

                trailer1 = entity.getTrailers().get(0).trim().isEmpty() ? null : entity.getTrailers().get(0).trim();
                values.put(VehicleInfoEntry.COLUMN_TRAILER_1, trailer1);

                trailer2 = entity.getTrailers().get(1).trim().isEmpty() ? null : entity.getTrailers().get(1).trim();
                values.put(VehicleInfoEntry.COLUMN_TRAILER_2, trailer2);

                trailer3 = entity.getTrailers().get(2).trim().isEmpty() ? null : entity.getTrailers().get(2).trim();
                values.put(VehicleInfoEntry.COLUMN_TRAILER_3, trailer3);
            } else if (entity.getTrailers().size() > 1) {
                String trailer1, trailer2;

                trailer1 = entity.getTrailers().get(0).trim().isEmpty() ? null : entity.getTrailers().get(0).trim();
                values.put(VehicleInfoEntry.COLUMN_TRAILER_1, trailer1);

                trailer2 = entity.getTrailers().get(1).trim().isEmpty() ? null : entity.getTrailers().get(1).trim();
                values.put(VehicleInfoEntry.COLUMN_TRAILER_2, trailer2);
            } else if (entity.getTrailers().size() > 0 && !entity.getTrailers().get(0).trim().isEmpty()) {
                String trailer1;
                trailer1 = entity.getTrailers().get(0).trim().isEmpty() ? null : entity.getTrailers().get(0).trim();
                values.put(VehicleInfoEntry.COLUMN_TRAILER_1, trailer1);
            }
        }

        // Driver and co-driver ids are put even when null, which stores SQL NULL; the readers then
        // map a NULL co-driver back to a null coDriverId.
        values.put(VehicleInfoEntry.COLUMN_DRIVER_ID, entity.getDriverId());
        values.put(VehicleInfoEntry.COLUMN_CO_DRIVER_ID, entity.getCoDriverId());
        // DATETIME holds the UTC-converted millis of the run info time. CREATED and UPDATED both
        // hold the insert time, which getCurrentPowerUnit and purgeVehicles compare against.
        // SYNCHRONIZED_DATETIME is not written here.
        values.put(VehicleInfoEntry.COLUMN_DATETIME, eldDbHelper.convertToUTC(entity.getDateTime()).getMillis());
        values.put(VehicleInfoEntry.COLUMN_CREATED_DATETIME, Clock.nowUtc().getMillis());
        values.put(VehicleInfoEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());


        // insert returns -1 when the row cannot be written, which becomes a null result. Any other
        // value is the new rowid, which is ignored in favour of the entity's own id.
        long newRowId = db.insert(VehicleInfoEntry.TABLE_NAME, null, values);
        if (newRowId == -1) {
            return null;
        }
        return entity.getVehicleInfoId();
    }

    /**
     * Returns a row with the greatest CREATED_DATETIME in the whole table, for any driver, or null
     * when the table is empty.
     */
    public VehicleEntry getCurrentPowerUnit() {

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        // The subquery computes the table-wide maximum once; the outer WHERE keeps every row tied
        // at that value, and only the first one the cursor yields is returned.
        String createDutyStatusTableQuery = "SELECT * FROM " + VehicleInfoEntry.TABLE_NAME + " WHERE " + VehicleInfoEntry.COLUMN_CREATED_DATETIME + " = ( SELECT MAX ( " + VehicleInfoEntry.COLUMN_CREATED_DATETIME + " ) FROM " + VehicleInfoEntry.TABLE_NAME + " ) ";

        Cursor cursor = db.rawQuery(createDutyStatusTableQuery, null);

        List<VehicleEntry> vehicleEntryList = getPowerUnitEntities(cursor);
        // The mapper never closes the cursor, so each caller closes it right after mapping.
        cursor.close();

        if (vehicleEntryList.isEmpty()) {
            return null;
        } else {
            return vehicleEntryList.get(0);
        }
    }

    /**
     * Full-row mapper for queries that select every VEHICLE_INFO column (SELECT * or V.*). It
     * moves to the first row and steps once per row count, so the cursor's prior position does not
     * matter, and an empty cursor gives an empty list. All columns except engine hours and miles
     * are looked up without a -1 check, so a query that omits any of them cannot use this mapper.
     */
    @NonNull
    private List<VehicleEntry> getPowerUnitEntities(Cursor cursor) {
        cursor.moveToFirst();
        List<VehicleEntry> vehicleEntries = new ArrayList<>();
        for (int i = 0; i < cursor.getCount(); i++) {
            String vehicleInfoId = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID));

            String powerUnitNumber = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER));
            String vin = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_VIN));
            String shippingDocNumber = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_SHIPPING_DOC_NUMBER));
            String trailer1 = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TRAILER_1));
            String trailer2 = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TRAILER_2));
            String trailer3 = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TRAILER_3));

            Long driverId = cursor.getLong(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_DRIVER_ID));
            // coDriverId keeps SQL NULL as null, so a solo entry stays distinguishable from a
            // co-driver whose id is 0.
            Long coDriverId = cursor.isNull(cursor.getColumnIndex(VehicleInfoEntry.COLUMN_CO_DRIVER_ID)) ? null : cursor.getLong(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_CO_DRIVER_ID));
            Long dateTimeInMills = cursor.getLong(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_DATETIME));
            Long createdDateTimeInMills = cursor.getLong(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_CREATED_DATETIME));
            Long UpdatedDateTimeInMills = cursor.getLong(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_UPDATED_DATETIME));

            // Engine hours and vehicle miles are optional. A column missing from the result
            // (getColumnIndex returns -1) or holding NULL gives null. Otherwise engine hours go
            // through a double into BigDecimal.valueOf, so a stored 1234.5 becomes 1234.5.
            BigDecimal totalEngineHours =
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TOTAL_ENGINE_HOURS) == -1
                            || cursor.isNull(cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TOTAL_ENGINE_HOURS))
                            ? null :
                            BigDecimal.valueOf(
                                    cursor.getDouble(
                                            cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TOTAL_ENGINE_HOURS)));
            Integer totalVehicleMiles = cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TOTAL_VEHICLE_MILES) == -1
                    || cursor.isNull(cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TOTAL_VEHICLE_MILES)) ? null :
                    cursor.getInt(
                            cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TOTAL_VEHICLE_MILES));


            // The three trailer columns become one list with NULLs removed and order kept, so a
            // row with TRAILER_1 NULL and TRAILER_2 "B" yields ["B"]; an empty string would be
            // kept.
            ArrayList<String> trailers = new ArrayList<>();
            trailers.add(trailer1);
            trailers.add(trailer2);
            trailers.add(trailer3);
            trailers.removeAll(Collections.singleton(null));

            VehicleEntry.Builder vehicleBuilder = new VehicleEntry.Builder()
                    .vehicleInfoId(vehicleInfoId)
                    .powerUnitNumber(powerUnitNumber)
                    .vin(vin)
                    .shippingDocNumber(shippingDocNumber)
                    .trailers(trailers)
                    .driverId(driverId)
                    .coDriverId(coDriverId)
                    .dateTime(new DateTime(dateTimeInMills))
                    .createdDateTime(createdDateTimeInMills)
                    .updatedDateTime(UpdatedDateTimeInMills)
                    .totalEngineHours(totalEngineHours)
                    .totalVehicleMiles(totalVehicleMiles);

            // The sync time is set on the builder only when the column holds a value; otherwise
            // the builder keeps its own default for it.
            if (!cursor.isNull(cursor.getColumnIndex(VehicleInfoEntry.COLUMN_SYNCHRONIZED_DATETIME))) {
                Long syncDateTimeInMills = cursor.getLong(
                        cursor.getColumnIndex(VehicleInfoEntry.COLUMN_SYNCHRONIZED_DATETIME));
                vehicleBuilder.syncDateTime(syncDateTimeInMills);
            }
            vehicleEntries.add(vehicleBuilder.build());

            cursor.moveToNext();
        }
        return vehicleEntries;
    }

    /**
     * Lean mapper for queries that return only VIN, POWER_UNIT_NUMBER and a DATETIME column, which
     * is either the MAX alias or V.DATETIME. Each entry carries just those three values, plus an
     * optional co-driver.
     */
    @NonNull
    private List<VehicleEntry> getRunInfoEntitiesByPowerVin(Cursor cursor) {
        cursor.moveToFirst();
        List<VehicleEntry> vehicleEntries = new ArrayList<>();
        for (int i = 0; i < cursor.getCount(); i++) {
            String vin = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_VIN));
            String powerUnitNumber = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER));
            Long dateTimeInMills = cursor.getLong(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_DATETIME));

            VehicleEntry.Builder vehicleBuilder = new VehicleEntry.Builder()
                    .vin(vin)
                    .powerUnitNumber(powerUnitNumber)
                    .dateTime(new DateTime(dateTimeInMills));
            // The co-driver is read only when the query selected that column, and none of the
            // grouped queries in this class do. When it is read, a value of 0 is treated as no
            // co-driver.
            if (cursor.getColumnIndex(VehicleInfoEntry.COLUMN_CO_DRIVER_ID) != -1) {
                Long coDriverId = cursor.getLong(cursor.getColumnIndex(VehicleInfoEntry.COLUMN_CO_DRIVER_ID));
                if (coDriverId != 0) {
                    vehicleBuilder.coDriverId(coDriverId);
                }
            }
            vehicleEntries.add(vehicleBuilder.build());

            cursor.moveToNext();
        }
        return vehicleEntries;
    }

    /**
     * Same walk as getRunInfoEntitiesByPowerVin, but it also reads the shipping doc and the three
     * trailer columns, so its query must select those too. It is used by the grouped all-info
     * queries and by getLastRunInfoVinByPowerUnit.
     */
    @NonNull
    private List<VehicleEntry> getRunInfoEntities(Cursor cursor) {
        cursor.moveToFirst();
        List<VehicleEntry> vehicleEntries = new ArrayList<>();
        for (int i = 0; i < cursor.getCount(); i++) {
            String vin = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_VIN));
            String powerUnitNumber = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER));
            String shippingDocNumber = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_SHIPPING_DOC_NUMBER));
            String trailer1 = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TRAILER_1));
            String trailer2 = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TRAILER_2));
            String trailer3 = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TRAILER_3));
            Long dateTimeInMills = cursor.getLong(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_DATETIME));

            ArrayList<String> trailers = new ArrayList<>();
            trailers.add(trailer1);
            trailers.add(trailer2);
            trailers.add(trailer3);
            trailers.removeAll(Collections.singleton(null));

            VehicleEntry.Builder vehicleBuilder = new VehicleEntry.Builder()
                    .vin(vin)
                    .powerUnitNumber(powerUnitNumber)
                    .shippingDocNumber(shippingDocNumber)
                    .trailers(trailers)
                    .dateTime(new DateTime(dateTimeInMills));

            // getLastRunInfoVinByPowerUnit selects *, so for that caller the co-driver is read;
            // the grouped queries leave the column out.
            if (cursor.getColumnIndex(VehicleInfoEntry.COLUMN_CO_DRIVER_ID) != -1) {
                Long coDriverId = cursor.getLong(cursor.getColumnIndex(VehicleInfoEntry.COLUMN_CO_DRIVER_ID));
                if (coDriverId != 0) {
                    vehicleBuilder.coDriverId(coDriverId);
                }
            }
            vehicleEntries.add(vehicleBuilder.build());

            cursor.moveToNext();
        }
        return vehicleEntries;
    }


    /**
     * Getting vehicleInfo by id.
     */

    public VehicleEntry getVehicleInfoById(String vehicleInfoId) {

        VehicleEntry vehicleEntry = null;
        // A null id returns null without opening the database. No match also gives null.
        if (vehicleInfoId == null) {
            return null;
        }

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        // The id is bound as a selection argument rather than spliced into the SQL text.
        String selection = String.format("(%s = ? )", VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID);
        String[] arg = new String[]{vehicleInfoId};

        Cursor cursor = db.query(VehicleInfoEntry.TABLE_NAME, null, selection, arg, null, null, null);

        // The count is checked first, so get(0) is only reached when a row exists; if several rows
        // share the id, the first one the cursor yields wins.
        if (cursor.getCount() > 0) {
            vehicleEntry = getPowerUnitEntities(cursor).get(0);
        }
        cursor.close();
        return vehicleEntry;
    }

    /**
     * Lists the distinct VIN and power unit pairs the driver used on the given day, found through
     * the events view; rows with an empty power unit are skipped. Returns an empty list, never
     * null, when nothing matches.
     */
    public List<VehicleEntry> getVehiclesForCurrentUser(DateTime date, User userEntity) {

        List<VehicleEntry> values = new ArrayList<>();
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        String queryVehicles = "SELECT DISTINCT VIN, POWER_UNIT_NUMBER FROM " + VehicleInfoEntry.TABLE_NAME + " V "
                + "JOIN " + VehicleInfoEntry.VIEW_VEHICLE_EVENTS + " E ON "
                + "E." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID + " = V." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID + " WHERE "
                + " COALESCE( V." + VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER + ",'') != '' "
                + " AND E." + VehicleInfoEntry.COLUMN_DRIVER_ID + " = ? "
                + " AND ((E." + VehicleInfoEntry.COLUMN_EVENT_TYPE + " = " + CertificationStatus.CERTIFICATION.getEventType() + " AND E." + VehicleInfoEntry.COLUMN_DATETIME + " = ?)"
                + " OR (E." + VehicleInfoEntry.COLUMN_EVENT_TYPE + " != " + CertificationStatus.CERTIFICATION.getEventType() + " AND E." + VehicleInfoEntry.COLUMN_DATETIME + " >= ? AND E." + VehicleInfoEntry.COLUMN_DATETIME + " < ?))"
                + " ORDER BY E." + VehicleInfoEntry.COLUMN_DATETIME + " DESC ";

        // Certification events must sit exactly at the day's UTC midnight. Every other event must
        // fall in the half-open range from utcStart up to, but not including, utcEnd. utcEnd is
        // the converted start moved forward one day by plusDays(1), so an event at exactly utcEnd
        // belongs to the next day.
        String endDateQueryParam = String.valueOf(Clock.getMidnightUtc(date).getMillis());
        String utcStart = String.valueOf(eldDbHelper.convertToUTC(date).getMillis());
        String utcEnd = String.valueOf(eldDbHelper.convertToUTC(date).plusDays(1).getMillis());
        // The four bound values follow the order of the placeholders: driver id, certification
        // midnight, range start, range end.
        Cursor cursor = db.rawQuery(queryVehicles, new String[]{String.valueOf(userEntity.getDriverId()), endDateQueryParam, utcStart, utcEnd});

        cursor.moveToFirst();

        for (int i = 0; i < cursor.getCount(); i++) {

            String powerUnitNumber = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER));
            String vin = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_VIN));

            // Only the power unit number and VIN are set on each entry; every other field stays at
            // the builder's defaults.
            values.add(new VehicleEntry.Builder().powerUnitNumber(powerUnitNumber).vin(vin).build());
            cursor.moveToNext();
        }
        cursor.close();
        return values;
    }

    /**
     * Finds the newest row where the log's driver appears as either driver or co-driver and
     * DATETIME lies in the window from startDateTime (inclusive) to endDateTime (exclusive). A
     * null log or no match returns null.
     */
    public VehicleEntry getCurrentRunInfoByDate(BaseEldLog eldLogMainResponse) {
        if (eldLogMainResponse == null) {
            return null;
        }

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        // ORDER BY rowid DESC picks the most recently inserted matching row, not the one with the
        // latest DATETIME.
        String selectQuery = "SELECT * FROM " + VehicleInfoEntry.TABLE_NAME +
                " WHERE " +
                " ( " + VehicleInfoEntry.COLUMN_DRIVER_ID + " = ?" +
                " OR " + VehicleInfoEntry.COLUMN_CO_DRIVER_ID + " = ? " + " ) " + " AND " +
                VehicleInfoEntry.COLUMN_DATETIME + " < ?" +
                " AND " + VehicleInfoEntry.COLUMN_DATETIME + " >= ?" +
                " ORDER BY rowid DESC LIMIT 1";

        // driverId is bound twice, once for each side of the OR. The end bound comes before the
        // start bound to match the order of the placeholders in the query.
        String[] selectionArgs = new String[]{
                String.valueOf(eldLogMainResponse.driverId),
                String.valueOf(eldLogMainResponse.driverId),
                eldLogMainResponse.endDateTime != null ? eldLogMainResponse.endDateTime.toString() : null,
                eldLogMainResponse.startDateTime != null ? eldLogMainResponse.startDateTime.toString() : null
        };

        Cursor cursor = db.rawQuery(selectQuery, selectionArgs);

        List<VehicleEntry> schemeList = getPowerUnitEntities(cursor);
        cursor.close();

        if (schemeList == null || schemeList.size() == 0) {
            return null;
        } else {
            return schemeList.get(0);
        }
    }

    //get last run info by date from events
    public VehicleEntry getLastVehicleFromEventsByDate(BaseEldLog dateTimeModel, User userEntity) {

        // Returns the vehicle row tied to the driver's latest non-certification event in the
        // window from the log's user start up to its user end of day, both converted to UTC. Rows
        // without a power unit are skipped, and no match gives null.
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();


        // V.* selects every vehicle column, which getPowerUnitEntities needs; the event columns
        // are used only for filtering and ordering.
        String query = "SELECT V.* FROM " + VehicleInfoEntry.TABLE_NAME + " V "
                + "JOIN " + VehicleInfoEntry.VIEW_VEHICLE_EVENTS + " E ON "
                + "E." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID + " = V." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID + " WHERE "
                + " COALESCE( V." + VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER + ",'') != '' "
                + " AND E." + VehicleInfoEntry.COLUMN_EVENT_TYPE + " != " + CertificationStatus.CERTIFICATION.getEventType()
                + " AND E." + VehicleInfoEntry.COLUMN_DRIVER_ID + " = ? "
                + " AND E." + VehicleInfoEntry.COLUMN_DATETIME + " >= ? AND E." + VehicleInfoEntry.COLUMN_DATETIME + " < ?"
                + " ORDER BY E." + VehicleInfoEntry.COLUMN_DATETIME + " DESC "
                + " LIMIT 1";
        Cursor cursor = db.rawQuery(query,
                new String[]{String.valueOf(userEntity.getDriverId()),
                        String.valueOf(eldDbHelper.convertToUTC(dateTimeModel.getUserStartDateTime()).getMillis()),
                        String.valueOf(eldDbHelper.convertToUTC(dateTimeModel.getUserEndOfDay()).getMillis())});

        List<VehicleEntry> vehicleEntries = getPowerUnitEntities(cursor);
        cursor.close();
        if (vehicleEntries != null && vehicleEntries.size() != 0) {
            return vehicleEntries.get(0);
        } else {
            return null;
        }
    }

    /**
     * Matches vehicle rows whose own DATETIME equals the model's getDateTime() millis exactly,
     * taken without the convertToUTC step. Among those it returns the most recently updated row,
     * or null.
     */
    public VehicleEntry getLastVehicleFromVehiclesByDate(BaseEldLog dateTimeModel, User userEntity) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();


        String query = "SELECT V.*" +
                " FROM " + VehicleInfoEntry.TABLE_NAME +
                " V" +
                " WHERE " +
                " COALESCE(V." + VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER + ",'') != '' " +
                " AND V." + VehicleInfoEntry.COLUMN_DRIVER_ID + " = ? " +
                " AND V." + VehicleInfoEntry.COLUMN_DATETIME + " = ?" +
                " ORDER BY " + "V." + VehicleInfoEntry.COLUMN_UPDATED_DATETIME + " DESC " + " LIMIT 1";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(userEntity.getDriverId()),
                String.valueOf(dateTimeModel.getDateTime().getMillis())});


        List<VehicleEntry> vehicleEntries = getPowerUnitEntities(cursor);
        cursor.close();
        if (CollectionUtils.isEmpty(vehicleEntries)) {
            return null;
        } else {
            return vehicleEntries.get(0);
        }
    }

    /**
     * Looks up the latest inserted row for a VIN and driver that carries no shipping doc and no
     * trailers, meaning a bare power unit entry. The VIN matches in both its plain and its
     * "-"-marked form.
     */
    public VehicleEntry getNearestEntryByVin(String vin, long driverId, Long coDriverId) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        StringBuilder query = new StringBuilder();
        query.append("SELECT * FROM ");
        query.append(VehicleInfoEntry.TABLE_NAME);
        query.append(" WHERE (");
        query.append(VehicleInfoEntry.COLUMN_VIN);
        query.append(" = ? OR ");
        query.append(VehicleInfoEntry.COLUMN_VIN);
        query.append(" = ?) AND ");
        query.append(VehicleInfoEntry.COLUMN_DRIVER_ID);
        query.append(" = ? ");
        // The co-driver filter is added only for a non-null, non-zero id, so a null or 0 co-driver
        // accepts rows with any co-driver value.
        if (coDriverId != null && coDriverId != 0) {
            query.append(" AND ");
            query.append(VehicleInfoEntry.COLUMN_CO_DRIVER_ID);
            query.append(" = ? ");
        }
        query.append(" AND COALESCE(").append(VehicleInfoEntry.COLUMN_SHIPPING_DOC_NUMBER).append(",'') = '' ")
                .append(" AND COALESCE(").append(VehicleInfoEntry.COLUMN_TRAILER_1).append(",'') = '' ")
                .append(" AND COALESCE(").append(VehicleInfoEntry.COLUMN_TRAILER_2).append(",'') = '' ")
                .append(" AND COALESCE(").append(VehicleInfoEntry.COLUMN_TRAILER_3).append(",'') = '' ")
                .append(" AND COALESCE(").append(VehicleInfoEntry.COLUMN_SHIPPING_DOC_NUMBER).append(",'') = '' ")
                .append(" ORDER BY rowid DESC LIMIT 1");

        // The argument array grows in step with the optional placeholder. For vin "ABC", driver 7
        // and co-driver 9 it is {"ABC", "-ABC", "7", "9"}; with no co-driver the last element is
        // dropped.
        String[] params = coDriverId == null || coDriverId == 0
                ? new String[]{vin, "-" + vin, String.valueOf(driverId)}
                : new String[]{vin, "-" + vin, String.valueOf(driverId), String.valueOf(coDriverId)};

        Cursor cursor = db.rawQuery(
                query.toString(),
                params);

        List<VehicleEntry> vehicleEntries = getPowerUnitEntities(cursor);
        cursor.close();
        if (CollectionUtils.isEmpty(vehicleEntries)) {
            return null;
        } else {
            return vehicleEntries.get(0);
        }
    }

    /**
     * Returns one entry per VIN and power unit pair used by the driver in the log's window, each
     * stamped with its latest matching event time and ordered newest first. Only active,
     * non-certification events count. Returns null, not an empty list, when nothing matches.
     */
    public List<VehicleEntry> getDistinctRunInfoForDateGroupByPowerVin(BaseEldLog baseEldLog, User userEntity) {

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();


        // MAX(E.DATETIME) is aliased as DATETIME so getRunInfoEntitiesByPowerVin can read it under
        // the usual column name; within each group, only the latest event time is kept.
        String query = "SELECT VIN, POWER_UNIT_NUMBER,  max(E.DATETIME) as DATETIME FROM " + VehicleInfoEntry.TABLE_NAME + " V "
                + "JOIN " + VehicleInfoEntry.VIEW_VEHICLE_EVENTS + " E ON "
                + "E." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID + " = V." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID + " WHERE "
                + " COALESCE( V." + VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER + ",'') != '' "
                + " AND E.RECORD_STATUS = " + RecordStatus.ACTIVE.getRecordStatus()
                + " AND E." + VehicleInfoEntry.COLUMN_EVENT_TYPE + " != " + CertificationStatus.CERTIFICATION.getEventType()
                + " AND E." + VehicleInfoEntry.COLUMN_DRIVER_ID + " = ? "
                + " AND E." + VehicleInfoEntry.COLUMN_DATETIME + " >= ? AND E." + VehicleInfoEntry.COLUMN_DATETIME + " <= ?"
                + " GROUP BY VIN, POWER_UNIT_NUMBER"
                + " ORDER BY " + "DATETIME DESC ";
        Cursor cursor = db.rawQuery(query,
                new String[]{String.valueOf(userEntity.getDriverId()), baseEldLog.startDateTime != null ? baseEldLog.startDateTime.toString() : null,
                        baseEldLog.endDateTime != null ? baseEldLog.endDateTime.toString() : null});

        List<VehicleEntry> vehicleEntries = getRunInfoEntitiesByPowerVin(cursor);
        cursor.close();
        if (vehicleEntries.isEmpty()) {
            return null;
        } else {
            return vehicleEntries;
        }
    }


    //get last run info by date
    public List<VehicleEntry> getDistinctRunInfoForDateGroupByAllVehicleInfo(BaseEldLog baseEldLog, User userEntity) {

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();


        // Groups on the full vehicle identity, so the same power unit with a different shipping
        // doc or trailer set becomes a separate entry. Besides certification events, the event
        // types in the NOT IN list are also left out.
        String query = "SELECT VIN, POWER_UNIT_NUMBER, SHIPPING_DOC_NUMBER, TRAILER_1, TRAILER_2, TRAILER_3,  max(E.DATETIME) as DATETIME FROM " + VehicleInfoEntry.TABLE_NAME + " V "
                + "JOIN " + VehicleInfoEntry.VIEW_VEHICLE_EVENTS + " E ON "
                + "E." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID + " = V." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID + " WHERE "
                + " COALESCE( V." + VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER + ",'') != '' "
                + " AND E.RECORD_STATUS = " + RecordStatus.ACTIVE.getRecordStatus()
                + " AND E." + VehicleInfoEntry.COLUMN_EVENT_TYPE + " != " + CertificationStatus.CERTIFICATION.getEventType()
                + " AND E." + VehicleInfoEntry.COLUMN_EVENT_TYPE + " NOT IN ('20','21','22','23')"
                + " AND E." + VehicleInfoEntry.COLUMN_DRIVER_ID + " = ? "
                + " AND E." + VehicleInfoEntry.COLUMN_DATETIME + " >= ? AND E." + VehicleInfoEntry.COLUMN_DATETIME + " <= ?"
                + " GROUP BY VIN, POWER_UNIT_NUMBER, SHIPPING_DOC_NUMBER, TRAILER_1, TRAILER_2, TRAILER_3"
                + " ORDER BY " + "DATETIME DESC ";

        Cursor cursor = db.rawQuery(query,
                new String[]{String.valueOf(userEntity.getDriverId()), baseEldLog.startDateTime != null ? baseEldLog.startDateTime.toString() : null,
                        baseEldLog.endDateTime != null ? baseEldLog.endDateTime.toString() : null});

        List<VehicleEntry> vehicleEntries = getRunInfoEntities(cursor);
        cursor.close();
        // Callers get null rather than an empty list here and must check for it.
        if (vehicleEntries.isEmpty()) {
            return null;
        } else {
            return vehicleEntries;
        }
    }

    /**
     * Returns true when no row with a power unit exists for exactly this driver, co-driver and
     * DATETIME, and false once one does; only the row count is used. A bound co-driver of 0 never
     * matches rows whose co-driver is NULL, because NULL equals no value in SQL.
     */
    public boolean isNeedToUpdateRunInfo(DateTime dateTime, long driverId, long coDriverId) {

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();


        String query = "SELECT " + VehicleInfoEntry.COLUMN_CO_DRIVER_ID + " FROM " + VehicleInfoEntry.TABLE_NAME + " V"
                + " WHERE "
                + " COALESCE( V." + VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER + ",'') != '' "
                + " AND V." + VehicleInfoEntry.COLUMN_DRIVER_ID + " = ? "
                + " AND V." + VehicleInfoEntry.COLUMN_CO_DRIVER_ID + " = ? "
                + " AND V." + VehicleInfoEntry.COLUMN_DATETIME + " = ?"
                + " ORDER BY " + "V." + VehicleInfoEntry.COLUMN_UPDATED_DATETIME + " DESC LIMIT 1";

        Cursor cursor = db.rawQuery(query, new String[]{String.valueOf(driverId), String.valueOf(coDriverId), String.valueOf(dateTime.getMillis())});


        int count = cursor.getCount();
        cursor.close();
        return count < 1;
    }


    // get last run info by date ----Edit Distinct
    public List<VehicleEntry> getEditDistinctRunInfoForDateGroupByPowerVin(BaseEldLog baseEldLog, User userEntity) {

        // Edit-view counterpart of getDistinctRunInfoForDateGroupByPowerVin. It joins
        // VIEW_EDIT_VEHICLE_EVENTS and applies no record-status or event-type filter. DISTINCT
        // covers VIN, power unit and the vehicle row's own DATETIME, so one pair can appear once
        // per distinct vehicle time. Results are ordered by event time, newest first, and the
        // method returns null when empty.
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        String query = "SELECT DISTINCT " + VehicleInfoEntry.COLUMN_VIN + ", " + VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER + ", V." + VehicleInfoEntry.COLUMN_DATETIME +
                " FROM " + VehicleInfoEntry.TABLE_NAME + " V"
                + " JOIN " + VehicleInfoEntry.VIEW_EDIT_VEHICLE_EVENTS + " E ON E." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID + " = V." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID
                + " WHERE "
                + " COALESCE( V." + VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER + ",'') != '' "
                + " AND E." + VehicleInfoEntry.COLUMN_DRIVER_ID + " = ? "
                + " AND E." + VehicleInfoEntry.COLUMN_DATETIME + " >= ?"
                + " AND E." + VehicleInfoEntry.COLUMN_DATETIME + " <= ?"
                + " ORDER BY " + "E." + VehicleInfoEntry.COLUMN_DATETIME + " DESC ";

        Cursor cursor = db.rawQuery(query,
                new String[]{String.valueOf(userEntity.getDriverId()), baseEldLog.startDateTime != null ? baseEldLog.startDateTime.toString() : null,
                        baseEldLog.endDateTime != null ? baseEldLog.endDateTime.toString() : null});

        List<VehicleEntry> vehicleEntries = getRunInfoEntitiesByPowerVin(cursor);
        cursor.close();
        if (vehicleEntries.isEmpty()) {
            return null;
        } else {
            return vehicleEntries;
        }
    }

    public List<VehicleEntry> getEditDistinctRunInfoForDateGroupByAllVehicleInfo(BaseEldLog baseEldLog, User userEntity) {

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        // Adds the shipping doc and trailers to the DISTINCT key and drops the event types in the
        // NOT IN list. Otherwise it behaves like getEditDistinctRunInfoForDateGroupByPowerVin,
        // including the null result when empty.
        String query = "SELECT DISTINCT " + VehicleInfoEntry.COLUMN_VIN + ", " + VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER +
                ", " + VehicleInfoEntry.COLUMN_SHIPPING_DOC_NUMBER + ", " + VehicleInfoEntry.COLUMN_TRAILER_1 + ", " + VehicleInfoEntry.COLUMN_TRAILER_2 +
                ", " + VehicleInfoEntry.COLUMN_TRAILER_3 + ", V." + VehicleInfoEntry.COLUMN_DATETIME +
                " FROM " + VehicleInfoEntry.TABLE_NAME + " V"
                + " JOIN " + VehicleInfoEntry.VIEW_EDIT_VEHICLE_EVENTS + " E ON E." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID + " = V." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID
                + " WHERE "
                + " COALESCE( V." + VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER + ",'') != '' "
                + " AND E." + VehicleInfoEntry.COLUMN_EVENT_TYPE + " NOT IN ('20','21','22','23')"
                + " AND E." + VehicleInfoEntry.COLUMN_DRIVER_ID + " = ? "
                + " AND E." + VehicleInfoEntry.COLUMN_DATETIME + " >= ?"
                + " AND E." + VehicleInfoEntry.COLUMN_DATETIME + " <= ?"
                + " ORDER BY " + "E." + VehicleInfoEntry.COLUMN_DATETIME + " DESC ";

        Cursor cursor = db.rawQuery(query,
                new String[]{String.valueOf(userEntity.getDriverId()), baseEldLog.startDateTime != null ? baseEldLog.startDateTime.toString() : null,
                        baseEldLog.endDateTime != null ? baseEldLog.endDateTime.toString() : null});

        List<VehicleEntry> vehicleEntries = getRunInfoEntities(cursor);
        cursor.close();
        if (vehicleEntries.isEmpty()) {
            return null;
        } else {
            return vehicleEntries;
        }
    }

    /**
     * Overwrites the VIN exactly as given, with no "-" marker added, and refreshes
     * UPDATED_DATETIME. For a row that already has an older sync time, this puts it back into
     * getUpdatedRecordsSinceLastSync. Returns the number of rows changed, 0 when the id is
     * unknown.
     */
    public int updateVehicleVinById(String vehicleId, String vin) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(VehicleInfoEntry.COLUMN_VIN, vin);
        values.put(VehicleInfoEntry.COLUMN_UPDATED_DATETIME, Clock.nowUtc().getMillis());
        String selection =
                VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID + " = ?";
        List<String> selectionArgs = new ArrayList<>();
        selectionArgs.add(vehicleId);
        return db.update(
                VehicleInfoEntry.TABLE_NAME,
                values,
                selection,
                selectionArgs.toArray(new String[selectionArgs.size()])

        );
    }

    /**
     * Finds the driver's most recently created row for this exact power unit number that has a
     * VIN, and returns that VIN passed through getStrippedOutVin; null when none exists.
     */
    public String getLastRunInfoVinByPowerUnit(String powerUnitNumber, Long driverId) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        String selectQuery = "SELECT " + " * " + " FROM " + VehicleInfoEntry.TABLE_NAME + " WHERE " +
                VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER + " = ?" +
                " AND " + VehicleInfoEntry.COLUMN_DRIVER_ID + " = ? " + " AND " + VehicleInfoEntry.COLUMN_VIN + " IS NOT NULL " + " ORDER BY " + VehicleInfoEntry.COLUMN_CREATED_DATETIME + " DESC " + " LIMIT 1 ";
        String[] selectionArgs = new String[]{powerUnitNumber, String.valueOf(driverId)};

        Cursor cursor = db.rawQuery(selectQuery, selectionArgs);

        // getRunInfoEntities is enough here because only the VIN is taken from the result.
        List<VehicleEntry> vehicleEntryList = getRunInfoEntities(cursor);
        cursor.close();

        if (vehicleEntryList.isEmpty()) {
            return null;
        } else {
            return vehicleEntryList.get(0).getStrippedOutVin();
        }
    }


    /**
     * Table, view and column names shared by every query in the repository; implementing
     * BaseColumns also brings in the standard _ID and _COUNT names.
     */
    public static class VehicleInfoEntry implements BaseColumns {
        public static final String TABLE_NAME = "VEHICLE_INFO";
        public static final String VIEW_VEHICLE_EVENTS = "VIEW_VEHICLE_EVENTS";
        public static final String VIEW_EDIT_VEHICLE_EVENTS = "VIEW_EDIT_VEHICLE_EVENTS";
        public static final String COLUMN_VEHICLE_INFO_ID = "VEHICLE_INFO_ID";
        public static final String COLUMN_POWER_UNIT_NUMBER = "POWER_UNIT_NUMBER";
        public static final String COLUMN_VIN = "VIN";
        public static final String COLUMN_SHIPPING_DOC_NUMBER = "SHIPPING_DOC_NUMBER";
        public static final String COLUMN_TRAILER_1 = "TRAILER_1";
        public static final String COLUMN_TRAILER_2 = "TRAILER_2";
        public static final String COLUMN_TRAILER_3 = "TRAILER_3";
        public static final String COLUMN_DRIVER_ID = "DRIVER_ID";
        public static final String COLUMN_CO_DRIVER_ID = "CO_DRIVER_ID";
        public static final String COLUMN_DATETIME = "DATETIME";
        public static final String COLUMN_CREATED_DATETIME = "CREATED_DATETIME";
        public static final String COLUMN_UPDATED_DATETIME = "UPDATED_DATETIME";
        /**
         * In this class it is only read from the event views; saveEntity does not write it to
         * VEHICLE_INFO.
         */
        public static final String COLUMN_EVENT_TYPE = "EVENT_TYPE";
        public static final String COLUMN_TOTAL_ENGINE_HOURS = "TOTAL_ENGINE_HOURS";
        public static final String COLUMN_TOTAL_VEHICLE_MILES = "TOTAL_VEHICLE_MILES";
        public static final String COLUMN_SYNCHRONIZED_DATETIME = "SYNCHRONIZED_DATETIME";
        /**
         * A row takes part in sync export only while this column is 0.
         */
        public static final String COLUMN_SYNC_FAILURE = "SYNC_FAILURE";
    }

    /**
     * Collects the driver's rows changed after their last sync: SYNCHRONIZED_DATETIME must be
     * lower than UPDATED_DATETIME. A row whose sync time is NULL never qualifies, since a
     * comparison with NULL is not true. Rows with a nonzero SYNC_FAILURE are skipped. Returns an
     * empty list, never null.
     */
    public Collection<? extends EldVehicleInfo> getUpdatedRecordsSinceLastSync(Long driverId, BaseEldLog eldAPISuccessResponse) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();

        String selection = VehicleInfoEntry.COLUMN_DRIVER_ID + " = ? " +
                "AND " + VehicleInfoEntry.COLUMN_SYNCHRONIZED_DATETIME + " < " +
                VehicleInfoEntry.COLUMN_UPDATED_DATETIME +
                " AND " + VehicleInfoEntry.COLUMN_DRIVER_ID + " IS NOT NULL" +
                " AND " + VehicleInfoEntry.COLUMN_SYNC_FAILURE + " = 0";

        List<String> selectionArgs = new ArrayList<>();
        // driverId must be non-null, since toString is called on it directly.
        selectionArgs.add(driverId.toString());

        // Each optional DATETIME bound is appended to the SQL and to the argument list together,
        // so placeholders and values stay aligned whichever bounds are present; a null response
        // adds neither.
        if (eldAPISuccessResponse != null && eldAPISuccessResponse.startDateTime != null) {
            selection += " AND " + VehicleInfoEntry.COLUMN_DATETIME + " >= ?";
            selectionArgs.add(String.valueOf(eldAPISuccessResponse.startDateTime));
        }
        if (eldAPISuccessResponse != null && eldAPISuccessResponse.endDateTime != null) {
            selection += " AND " + VehicleInfoEntry.COLUMN_DATETIME + " <= ?";
            selectionArgs.add(String.valueOf(eldAPISuccessResponse.endDateTime));
        }

        Cursor cursor = db.query(
                VehicleInfoEntry.TABLE_NAME,
                null,
                selection,
                selectionArgs.toArray(new String[selectionArgs.size()]),
                null,
                null,
                null
        );

        List<EldVehicleInfo> eldVehicleRecords = getEldVehicleInfoFromEntities(cursor);
        cursor.close();

        if (eldVehicleRecords.isEmpty()) {
            return Collections.emptyList();
        } else {
            return eldVehicleRecords;
        }


    }

    /**
     * Maps each row to an EldVehicleInfo. Unlike the VehicleEntry mappers, it copies the trailers
     * as three separate fields with NULLs kept. Driver and co-driver ids keep NULL as null, while
     * the time columns are read with getLong without a NULL check.
     */
    private List<EldVehicleInfo> getEldVehicleInfoFromEntities(Cursor cursor) {
        cursor.moveToFirst();
        List<EldVehicleInfo> eldVehicleRecords = new ArrayList<>();
        for (int i = 0; i < cursor.getCount(); i++) {
            String vehicleId = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID));
            Long driverId = cursor.isNull(cursor.getColumnIndex(VehicleInfoEntry.COLUMN_DRIVER_ID))
                    ? null : cursor.getLong(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_DRIVER_ID));
            Long coDriverId = cursor.isNull(cursor.getColumnIndex(VehicleInfoEntry.COLUMN_CO_DRIVER_ID))
                    ? null : cursor.getLong(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_CO_DRIVER_ID));
            String powerUnitNumber = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_POWER_UNIT_NUMBER));
            String vin = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_VIN));
            String shippingDocNumber = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_SHIPPING_DOC_NUMBER));
            String trailer1 = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TRAILER_1));
            String trailer2 = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TRAILER_2));
            String trailer3 = cursor.getString(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TRAILER_3));

            Long dateTimeInMills = cursor.getLong(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_DATETIME));
            Long createdDateTimeInMills = cursor.getLong(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_CREATED_DATETIME));
            Long updatedDateTimeInMills = cursor.getLong(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_UPDATED_DATETIME));
            Long synchronizedDateTimeInMills = cursor.getLong(
                    cursor.getColumnIndex(VehicleInfoEntry.COLUMN_SYNCHRONIZED_DATETIME));

            EldVehicleInfo vehicle = new EldVehicleInfo();
            vehicle.vehicleId = vehicleId;
            vehicle.driverId = driverId;
            vehicle.coDriverId = coDriverId;
            vehicle.powerUnitNumber = powerUnitNumber;
            vehicle.vin = vin;
            vehicle.shippingDocNumber = shippingDocNumber;
            vehicle.trailer1 = trailer1;
            vehicle.trailer2 = trailer2;
            vehicle.trailer3 = trailer3;
            vehicle.dateTime = dateTimeInMills;
            vehicle.createdDateTime = createdDateTimeInMills;
            vehicle.updatedDateTime = updatedDateTimeInMills;
            vehicle.synchronizedDateTime = synchronizedDateTimeInMills;

            eldVehicleRecords.add(vehicle);
            cursor.moveToNext();
        }
        return eldVehicleRecords;
    }

    /**
     * Returns the distinct trailer names from vehicles tied to the log driver's non-certification
     * events in the log's window, newest event first. A null log gives an empty list without
     * touching the database.
     */
    public List<String> getAllTrailersForDriverByDate(BaseEldLog baseEldLog, boolean isEdit) {

        if (baseEldLog == null) {
            return new ArrayList<>();
        }

        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        StringBuilder query = new StringBuilder();

        query.append("SELECT DISTINCT ");
        query.append(VehicleInfoEntry.COLUMN_TRAILER_1).append(", ")
                .append(VehicleInfoEntry.COLUMN_TRAILER_2).append(", ")
                .append(VehicleInfoEntry.COLUMN_TRAILER_3)
                .append(", V.").append(VehicleInfoEntry.COLUMN_DATETIME)
                .append(" FROM ")
                .append(VehicleInfoEntry.TABLE_NAME)
                .append(" V");

        // isEdit selects the edit view and also drops the active-record filter below, so the edit
        // path sees every record status.
        if (isEdit) {
            query.append(" JOIN ").append(VehicleInfoEntry.VIEW_EDIT_VEHICLE_EVENTS);
        } else {
            query.append(" JOIN ").append(VehicleInfoEntry.VIEW_VEHICLE_EVENTS);
        }

        query.append(" E ON E.").append(VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID)
                .append(" = V.").append(VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID)
                .append(" WHERE ");

        // The trailing " AND" is appended only together with the filter, keeping the WHERE clause
        // valid in both forms.
        if (!isEdit) {
            query.append("E.")
                    .append("RECORD_STATUS")
                    .append(" = ")
                    .append(RecordStatus.ACTIVE.getRecordStatus())
                    .append(" AND");
        }

        query.append(" E.").append(VehicleInfoEntry.COLUMN_EVENT_TYPE).append(" != ").append(CertificationStatus.CERTIFICATION.getEventType())
                .append(" AND E.").append(VehicleInfoEntry.COLUMN_DRIVER_ID).append(" = ? ")
                .append(" AND E.").append(VehicleInfoEntry.COLUMN_DATETIME).append(" >= ?")
                .append(" AND E.").append(VehicleInfoEntry.COLUMN_DATETIME).append(" <= ?")
                .append(" ORDER BY E.").append("DATETIME DESC ");

        // The driver id comes from the log itself here, not from a separate User argument as in
        // the other date queries.
        Cursor cursor = db.rawQuery(query.toString(),
                new String[]{String.valueOf(baseEldLog.driverId), baseEldLog.startDateTime != null ? baseEldLog.startDateTime.toString() : null,
                        baseEldLog.endDateTime != null ? baseEldLog.endDateTime.toString() : null});
        List<String> trailers = new ArrayList<>();
        // getCount is checked before moveToFirst; the do-while then reads every row and adds all
        // three trailer values, NULLs included.
        if (cursor.getCount() > 0 && cursor.moveToFirst()) {
            do {
                String trailer1 = cursor.getString(cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TRAILER_1));
                String trailer2 = cursor.getString(cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TRAILER_2));
                String trailer3 = cursor.getString(cursor.getColumnIndex(VehicleInfoEntry.COLUMN_TRAILER_3));
                trailers.add(trailer1);
                trailers.add(trailer2);
                trailers.add(trailer3);
            } while (cursor.moveToNext());
        }
        cursor.close();

        if (trailers.size() > 0) {
            // Drops NULLs and keeps the first copy of each duplicate, so order follows the newest
            // event: rows (A, B, NULL) then (A, NULL, NULL) give [A, B]. Empty strings are not
            // removed.
            return trailers.stream().filter(Objects::nonNull).distinct().collect(Collectors.toList());
        }

        return trailers;
    }

    /**
     * Deletes rows created on or before purgeDate whose update time is also on or before it or is
     * NULL, unless a row in VIEW_VEHICLE_EVENTS refers to them. Referenced rows survive whatever
     * their age. Returns the number of rows deleted.
     */
    public int purgeVehicles(DateTime purgeDate) {
        SQLiteDatabase db = eldDbHelper.getWritableDatabase();
        String selection = VehicleInfoEntry.COLUMN_CREATED_DATETIME + " <= ?" +
                " AND (" + VehicleInfoEntry.COLUMN_UPDATED_DATETIME + " <= ? OR " + VehicleInfoEntry.COLUMN_UPDATED_DATETIME + " IS NULL)" +
                " AND NOT EXISTS( SELECT " +
                VehicleInfoEntry.TABLE_NAME + "." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID +
                " FROM " + VehicleInfoEntry.VIEW_VEHICLE_EVENTS + " E" +
                " WHERE E." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID +
                " = " + VehicleInfoEntry.TABLE_NAME + "." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID + ")";
        // The same millis value is bound twice, once for the created test and once for the updated
        // test.
        String[] selectionArgs = {String.valueOf(purgeDate.getMillis()), String.valueOf(purgeDate.getMillis())};

        return db.delete(VehicleInfoEntry.TABLE_NAME, selection, selectionArgs);
    }

    /**
     * Returns the distinct VINs on vehicles linked to the driver's events from UTC midnight
     * fourteen days before today up to now; an empty list when none. VINs come back as stored, so
     * a "-"-marked and an unmarked form of one VIN are two separate values.
     */
    public List<String> getAllVinsForLast14Days(Long driverId) {
        SQLiteDatabase db = eldDbHelper.getReadableDatabase();
        String query = "SELECT DISTINCT V." + VehicleInfoEntry.COLUMN_VIN +
                " FROM " + VehicleInfoEntry.TABLE_NAME + " V "
                + " JOIN " + VehicleInfoEntry.VIEW_VEHICLE_EVENTS + " E ON "
                + " E." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID + " = V." + VehicleInfoEntry.COLUMN_VEHICLE_INFO_ID + " WHERE "
                + " E." + VehicleInfoEntry.COLUMN_DRIVER_ID + " = ? "
                + " AND V." + VehicleInfoEntry.COLUMN_VIN + " IS NOT NULL "
                + " AND  E." + VehicleInfoEntry.COLUMN_DATETIME + " >= ?" +
                " AND  E." + VehicleInfoEntry.COLUMN_DATETIME + " <= ?";

        // Example: called at 15:00 UTC, the window starts at 00:00 UTC fourteen days earlier, so
        // it covers those fourteen whole days plus today's fifteen hours.
        String utcStart = String.valueOf(Clock.nowUtc().withTimeAtStartOfDay().minusDays(14).getMillis());
        String utcEnd = String.valueOf(Clock.nowUtc().getMillis());

        Cursor cursor = db.rawQuery(query,
                new String[]{String.valueOf(driverId), utcStart, utcEnd});

        cursor.moveToFirst();
        List<String> allVins = new ArrayList<>();
        // The loop runs once per row from the first row, so an empty result leaves the list empty
        // rather than failing.
        for (int i = 0; i < cursor.getCount(); i++) {
            allVins.add(
                    cursor.getString(
                            cursor.getColumnIndex(VehicleInfoEntry.COLUMN_VIN)));
            cursor.moveToNext();
        }
        cursor.close();
        return allVins;
    }
}
