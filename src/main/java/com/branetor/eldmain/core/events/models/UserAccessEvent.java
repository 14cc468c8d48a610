/*
 * Holds one user access record for a driver on a given hardware id: the access status, engine and
 * mileage totals, position, nearest city, VIN, power unit and timestamps. Most values live in
 * fields inherited from EldBaseEvent, and this class adds the driver id, location and originator
 * user name. The nested Builder gathers values and hands them to the single constructor, which
 * also fixes the record origin and record status. getLatitude and getLongitude turn the location
 * into text, and isMissingData reports when required identifying fields are absent.
 */
package com.branetor.eldmain.core.events.models;

import android.text.TextUtils;

import com.branetor.eldmain.core.dutystatus.eventStatus.RecordStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.UserAccessStatus;
import com.branetor.eldmain.core.malfunctions.MissingData;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class UserAccessEvent extends EldBaseEvent<UserAccessStatus> implements Cloneable, MissingData.MissingDataCheck {

    /**
     * Final, with no setter, so the driver can't change after construction, and a clone keeps the
     * same driver id.
     */
    private final Long driverId;
    /**
     * Protected and mutable through the LatLong it points to; clone() shares this object with the
     * original event.
     */
    protected LatLong location;
    private String originatorUserName;


    /**
     * Stores each argument unchanged, with no copies and no checks. Origin and record status are
     * not parameters: every event made here starts as an active driver edit or entry, whatever
     * produced it.
     */
    public UserAccessEvent(String eventId, String eventSequenceId,String vehicleID, Long driverId, String hardwareId, UserAccessStatus status, DateTime dateTime, BigDecimal totalEngineHours, Integer totalVehicleMiles, BigDecimal totalVehicleKilometers, LatLong location, ClosestCity closestCity, DateTime createdDateTime, DateTime updatedDateTime, String originatorUserName, String vin, String powerUnitNumber) {
        this.eventId = eventId;
        this.eventSequenceId = eventSequenceId;
        this.vehicleId = vehicleID;
        this.driverId = driverId;
        this.hardwareId = hardwareId;
        this.status = status;
        this.date = dateTime;
        this.totalEngineHours = totalEngineHours;
        this.totalVehicleMiles = totalVehicleMiles;
        this.totalVehicleKilometers = totalVehicleKilometers;
        this.eventRecordOrigin = RecordOrigin.DRIVER_EDIT_OR_ENTRY;
        this.eventRecordStatus = RecordStatus.ACTIVE.getRecordStatus();
        this.location = location;
        this.closestCity = closestCity;
        this.createdDateTime = createdDateTime;
        this.updatedDateTime = updatedDateTime;
        this.originatorUserName = originatorUserName;
        this.vin = vin;
        this.powerUnitNumber = powerUnitNumber;
    }

    /**
     * Field-by-field copy from Object.clone, so location, status, closest city, DateTime and
     * BigDecimal values are shared with the original. Changing the shared LatLong affects both
     * events, while setEventId or setDateTime on the clone only swap its own references.
     */
    @Override
    public UserAccessEvent clone() throws CloneNotSupportedException {
        return (UserAccessEvent) super.clone();
    }


    public String getEventId() {
        return eventId;
    }

    public Long getDriverId() {
        return driverId;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    /**
     * Reads the inherited date field, which the constructor fills from its dateTime argument.
     */
    public DateTime getDateTime() {
        return date;
    }

    public void setDateTime(DateTime dateTime) {
        this.date = dateTime;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public BigDecimal getTotalEngineHours() {
        return totalEngineHours;
    }

    public Integer getTotalVehicleMiles() {
        return totalVehicleMiles;
    }

    public BigDecimal getTotalVehicleKilometers() {
        return totalVehicleKilometers;
    }

    public String getVehicleId() { return vehicleId; }

    public LatLong getLocation() {
        return location;
    }

    public String getOriginatorUserName() {
        return originatorUserName;
    }

    /**
     * Returns null when there is no location. When the location carries an error type with a
     * non-empty input type, that text is returned in place of a number, and getLongitude returns
     * the same text, so both coordinates show the same marker. Otherwise it returns the latitude's
     * own toString.
     */
    public String getLatitude() {
        if (location != null) {
            if (location.getErrorType() != null && !TextUtils.isEmpty(location.getErrorType().getLocationInputType())) {
                return location.getErrorType().getLocationInputType();
            } else {
                return location.getLatitude().toString();
            }
        }
        return null;
    }

    /**
     * Follows the same rules as getLatitude, returning the longitude's text in the normal case.
     */
    public String getLongitude() {
        if (location != null) {
            if (location.getErrorType() != null && !TextUtils.isEmpty(location.getErrorType().getLocationInputType())) {
                return location.getErrorType().getLocationInputType();
            } else {
                return location.getLongitude().toString();
            }
        }
        return null;
    }

    /**
     * True when the status has no event type or event code (null or ""), the hardware id is empty,
     * or the driver id is null or 0. The null test must come before the 0 test because comparing a
     * Long with 0 unboxes it. For example, driverId 0L with every other field filled still returns
     * true.
     */
    @Override
    public boolean isMissingData() {
        if (StringUtils.isEmpty(status.getEventType()) || StringUtils.isEmpty(status.getEventCode()) || driverId == null
                || driverId == 0 || StringUtils.isEmpty(hardwareId)) {
            return true;
        }
        return false;
    }

    /**
     * Mutable collector with no validation: any value not set reaches the constructor as null.
     * build() can be called more than once, and each call makes a new event from the values held
     * at that moment. It has no methods for origin or record status because the constructor fixes
     * both.
     */
    public static class Builder {
        private String eventId;
        private String vehicleId;
        private String eventSequenceId;
        private Long driverId;
        private String hardwareId;
        private UserAccessStatus status;
        private DateTime dateTime;
        private BigDecimal totalEngineHours;
        private Integer totalVehicleMiles;
        private BigDecimal totalVehicleKilometers;
        private LatLong location;
        private ClosestCity closestCity;
        private DateTime createdDateTime;
        private DateTime updatedDateTime;
        private String originatorUserName;
        private String vin;
        private String powerUnitNumber;

        public Builder() {
        }

        public UserAccessEvent build() {
            return new UserAccessEvent(this.eventId, this.eventSequenceId,this.vehicleId, this.driverId, this.hardwareId, this.status, this.dateTime,
                    this.totalEngineHours, this.totalVehicleMiles, this.totalVehicleKilometers, this.location, this.closestCity,
                    this.createdDateTime, this.updatedDateTime, this.originatorUserName, this.vin, this.powerUnitNumber);
        }

        public UserAccessEvent.Builder eventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public UserAccessEvent.Builder vehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
            return this;
        }

        public UserAccessEvent.Builder eventSequenceId(String eventSequenceId) {
            this.eventSequenceId = eventSequenceId;
            return this;
        }

        public UserAccessEvent.Builder driverId(Long driverId) {
            this.driverId = driverId;
            return this;
        }

        public UserAccessEvent.Builder hardwareId(String hardwareId) {
            this.hardwareId = hardwareId;
            return this;
        }

        public UserAccessEvent.Builder status(UserAccessStatus status) {
            this.status = status;
            return this;
        }

        public UserAccessEvent.Builder dateTime(DateTime dateTime) {
            this.dateTime = dateTime;
            return this;
        }

        public UserAccessEvent.Builder totalEngineHours(BigDecimal totalEngineHours) {
            this.totalEngineHours = totalEngineHours;
            return this;
        }

        public UserAccessEvent.Builder totalVehicleMiles(Integer totalVehicleMiles) {
            this.totalVehicleMiles = totalVehicleMiles;
            return this;
        }

        public UserAccessEvent.Builder totalVehicleKilometers(BigDecimal totalVehicleKilometers) {
            this.totalVehicleKilometers = totalVehicleKilometers;
            return this;
        }

        public UserAccessEvent.Builder location(LatLong location) {
            this.location = location;
            return this;
        }

        public UserAccessEvent.Builder closestCity(ClosestCity closestCity) {
            this.closestCity = closestCity;
            return this;
        }

        public UserAccessEvent.Builder createdDateTime(DateTime createdDateTime) {
            this.createdDateTime = createdDateTime;
            return this;
        }

        public UserAccessEvent.Builder updatedDateTime(DateTime updatedDateTime) {
            this.updatedDateTime = updatedDateTime;
            return this;
        }

        public UserAccessEvent.Builder originatorUserName(String originatorUserName) {
            this.originatorUserName = originatorUserName;
            return this;
        }

        public UserAccessEvent.Builder powerUnitNumber(String powerUnitNumber) {
            this.powerUnitNumber = powerUnitNumber;
            return this;
        }

        public UserAccessEvent.Builder vin(String vin) {
            this.vin = vin;
            return this;
        }

    }
}
