/*
 * Models a driver's certification event, created only through the nested Builder, which gathers
 * every value and passes them to the private constructor in one call. Inherited event fields (ids,
 * status, timestamps, odometer and engine totals, closest city, vin) are filled alongside this
 * class's own: driver, time zone offset, certification date, signature image, certified flag and
 * location. After construction, setters can change the ids, status, driver, dates and offset,
 * while the signature and certified flag stay as built. isMissingData reports whether the required
 * values are present, and the latitude and longitude getters render the location as strings.
 */
package com.branetor.eldmain.core.events.models;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.branetor.eldmain.core.dutystatus.eventStatus.CertificationStatus;
import com.branetor.eldmain.core.malfunctions.MissingData;

import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class CertifyEvent extends EldBaseEvent<CertificationStatus> implements Cloneable, MissingData.MissingDataCheck {

    private String timeZoneOffset;
    private Long driverId;
    private DateTime certificationDate;
    /**
     * Set only by the constructor; the Bitmap object is shared with the builder that supplied it
     * and with any clone.
     */
    private final Bitmap signature;
    /**
     * Boxed, but the builder passes a primitive boolean, so built events never hold null here; an
     * unset builder flag gives false.
     */
    private final Boolean isCertified;

    protected LatLong location;

    /**
     * Reached only from Builder.build, which passes arguments in this exact positional order.
     * Several neighbouring parameters share a type (String, DateTime), so a swap still compiles;
     * add or reorder fields in both lists together.
     */
    private CertifyEvent(String eventId, String eventSequenceId, String vehicleId, Long driverId, String hardwareId, CertificationStatus eventType,
                         String eventRecordStatus, String timeZoneOffset, DateTime createdDateTime,
                         DateTime updatedDateTime, DateTime syncDateTime, DateTime certificationDate,
                         Bitmap signature, Boolean isCertified, Integer totalVehicleMiles, BigDecimal totalVehicleKilometers,
                         BigDecimal totalEngineHours, LatLong location, ClosestCity closestCity, String vin, String powerUnitNumber) {

        this.eventId = eventId;
        this.eventSequenceId = eventSequenceId;
        this.vehicleId = vehicleId;
        this.driverId = driverId;
        this.hardwareId = hardwareId;
        this.status = eventType;
        this.eventRecordStatus = eventRecordStatus;
        this.timeZoneOffset = timeZoneOffset;
        this.date = createdDateTime;
        this.updatedDateTime = updatedDateTime;
        this.certificationDate = certificationDate;
        this.signature = signature;
        this.isCertified = isCertified;
        // Origin is not a builder option, so every event starts as RECORDED_BY_DEVICE.
        this.eventRecordOrigin = RecordOrigin.RECORDED_BY_DEVICE;
        this.syncDateTime = syncDateTime;
        this.totalVehicleMiles = totalVehicleMiles;
        this.totalVehicleKilometers = totalVehicleKilometers;
        this.totalEngineHours = totalEngineHours;
        this.location = location;
        this.closestCity = closestCity;
        this.vin = vin;
        this.powerUnitNumber = powerUnitNumber;
    }

    /**
     * Implementing Cloneable lets super.clone succeed instead of throwing. The copy shares this
     * class's object fields (signature, location, dates) with the original by reference.
     */
    @Override
    public CertifyEvent clone() throws CloneNotSupportedException {
        return (CertifyEvent)super.clone();
    }

    @Override
    public String getEventId() {
        return eventId;
    }

    @Override
    public String getVehicleId() {
        return vehicleId;
    }

    public Long getDriverId() {
        return driverId;
    }

    @Override
    public String getHardwareId() {
        return hardwareId;
    }

    public String getTimeZoneOffset(){
        return timeZoneOffset;
    }

    @Override
    public DateTime getCreatedDateTime() {
        return date;
    }

    @Override
    public void setCreatedDateTime(DateTime createdDateTime) {
        this.date = createdDateTime;
    }

    @Override
    public String getEventRecordStatus() {
        return eventRecordStatus;
    }

    public void setEventRecordStatus(String eventRecordStatus) {
        this.eventRecordStatus = eventRecordStatus;
    }

    public void setStatus(CertificationStatus eventType) {
        this.status = eventType;
    }

    /**
     * Re-encodes the whole bitmap to PNG on every call and returns the bytes. signature must be
     * non-null, otherwise compress is called on null and a NullPointerException results.
     */
    public byte[] getSignatureAsByteArray(){
        ByteArrayOutputStream blob = new ByteArrayOutputStream();
        signature.compress(Bitmap.CompressFormat.PNG, 100 /* Ignored for PNGs */, blob);
        return blob.toByteArray();
    }

    public DateTime getCertificationDate() {
        return certificationDate;
    }

    public Bitmap getSignature() {
        return signature;
    }

    public Boolean getCertified() {
        return isCertified;
    }

    public void setTimeZoneOffset(String timeZoneOffset) {
        this.timeZoneOffset = timeZoneOffset;
    }

    public void setCertificationDate(DateTime certificationDate) {
        this.certificationDate = certificationDate;
    }

    public void setEventId(String eventId){
        this.eventId = eventId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public LatLong getLocation() {
        return location;
    }

    /**
     * Returns null when no location is set. If the location carries an error type with a non-empty
     * input type, that string replaces the coordinate; otherwise the latitude's toString is used,
     * so the latitude must then be non-null. getLongitude follows the same rule, so in the error
     * case both return the same string.
     */
    public String getLatitude() {
        String latitude = null;
        if (location != null) {
            if (location.getErrorType() != null && !TextUtils.isEmpty(location.getErrorType().getLocationInputType()))
                latitude = location.getErrorType().getLocationInputType();
            else
                latitude = location.getLatitude().toString();
        }

        return latitude;
    }

    /**
     * Mirrors getLatitude: the error type's input type takes precedence over the coordinate, and a
     * null location yields null.
     */
    public String getLongitude() {
        String longitude = null;
        if (location != null) {
            if (location.getErrorType() != null && !TextUtils.isEmpty(location.getErrorType().getLocationInputType()))
                longitude = location.getErrorType().getLocationInputType();
            else
                longitude = location.getLongitude().toString();
        }

        return longitude;
    }

    /**
     * True as soon as any required value is absent: a null status, an empty event type or code, a
     * null or zero driverId, no certification date, an empty time zone offset or an empty
     * hardwareId. Example: an event with every field set but driverId 0 counts as missing data.
     * vehicleId, signature and location are not checked.
     */
    @Override
    public boolean isMissingData() {
        //isMissingData checks the object for necessary data
        return (status == null || StringUtils.isEmpty(status.getEventType())
                || StringUtils.isEmpty(status.getEventCode())
                || driverId == null || driverId == 0
                || certificationDate == null
                || StringUtils.isEmpty(timeZoneOffset)
                || StringUtils.isEmpty(hardwareId));
    }

    /**
     * Fluent builder: each setter stores one value and returns the same builder, and build hands
     * all of them to the private constructor. Fields never set stay null, except isCertified,
     * which defaults to false.
     */
    public static class Builder {

        private String eventId;
        private String eventSequenceId;
        private String vehicleId;
        private Long driverId;
        private String hardwareId;
        private CertificationStatus status;
        private String eventRecordStatus;
        private String timeZoneOffset;
        private DateTime createdDateTime;
        private DateTime updatedDateTime;
        private Bitmap signature;
        private DateTime certificationDate;
        private boolean isCertified;
        private DateTime syncDateTime;
        protected Integer totalVehicleMiles;
        protected BigDecimal totalVehicleKilometers;
        protected BigDecimal totalEngineHours;
        private LatLong location;
        private ClosestCity closestCity;
        private String vin;
        private String powerUnitNumber;

        /**
         * Each call creates a new event from the current values, so one builder can produce
         * several events that share any mutable objects passed in, such as the signature Bitmap
         * and the location.
         */
        public CertifyEvent build() {

            return new CertifyEvent(eventId, eventSequenceId, vehicleId, driverId, hardwareId, status, eventRecordStatus, timeZoneOffset,
                    createdDateTime, updatedDateTime, syncDateTime, certificationDate, signature, isCertified, totalVehicleMiles,
                    totalVehicleKilometers, totalEngineHours, location, closestCity, vin, powerUnitNumber);
        }

        public Builder eventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        public Builder eventSequenceId(String eventSequenceId) {
            this.eventSequenceId = eventSequenceId;
            return this;
        }

        public Builder vehicleId(String vehicleId) {
            this.vehicleId = vehicleId;
            return this;
        }

        public Builder driverId(Long driverId) {
            this.driverId = driverId;
            return this;
        }

        public Builder hardwareId(String hardwareId) {
            this.hardwareId = hardwareId;
            return this;
        }

        public Builder status(CertificationStatus status) {
            this.status = status;
            return this;
        }

        public Builder eventRecordStatus(String eventRecordStatus) {
            this.eventRecordStatus = eventRecordStatus;
            return this;
        }

        public Builder timeZoneOffset(String timeZoneOffset) {
            this.timeZoneOffset = timeZoneOffset;
            return this;
        }

        public Builder createdDateTime(DateTime createdDate) {
            this.createdDateTime = createdDate;
            return this;
        }

        public Builder updatedDateTime(DateTime updatedDateTime) {
            this.updatedDateTime = updatedDateTime;
            return this;
        }

        public Builder signature(Bitmap signature) {
            this.signature = signature;
            return this;
        }

        public Builder certificationDate(DateTime certificationDate) {
            this.certificationDate = certificationDate;
            return this;
        }

        public Builder isCertified(boolean isCertified) {
            this.isCertified = isCertified;
            return this;
        }

        public Builder syncDateTime(DateTime syncDateTime) {
            this.syncDateTime = syncDateTime;
            return this;
        }

        public Builder totalVehicleMiles (Integer totalVehicleMiles) {
            this.totalVehicleMiles = totalVehicleMiles;
            return this;
        }

        public Builder totalVehicleKilometers(BigDecimal totalVehicleKilometers) {
            this.totalVehicleKilometers = totalVehicleKilometers;
            return this;
        }

        public Builder totalEngineHours(BigDecimal totalEngineHours) {
            this.totalEngineHours = totalEngineHours;
            return this;
        }

        public Builder location(LatLong location) {
            this.location = location;
            return this;
        }

        public Builder closestCity(ClosestCity closestCity) {
            this.closestCity = closestCity;
            return this;
        }

        public Builder vin(String vin) {
            this.vin = vin;
            return this;
        }

        public Builder powerUnitNumber(String powerUnitNumber) {
            this.powerUnitNumber = powerUnitNumber;
            return this;
        }
    }
}
