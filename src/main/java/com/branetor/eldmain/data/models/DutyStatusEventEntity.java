/*
 * Holds one duty-status event record as a mutable bean, created only through the nested Builder,
 * whose values the private constructor copies field by field. Most fields also have plain getters
 * and setters, but a few (co-driver, VIN, power unit, the checksum kept beside the kilometre
 * values, the total and kilometre readings, and the edited flag) can only be set at build time.
 * The event instant is stored as a Joda DateTime, but its getter returns epoch milliseconds. The
 * natural ordering sorts by that instant and breaks ties with DutyStatusComparator on the duty
 * status.
 */
package com.branetor.eldmain.data.models;

import com.branetor.eldmain.core.events.models.VehicleEntry;
import com.branetor.mobile.timercalculations.DutyStatus;
import com.branetor.mobile.timercalculations.DutyStatusComparator;

import java.math.BigDecimal;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

/**
 * DutyStatusEvent
 */
public class DutyStatusEventEntity implements Comparable<DutyStatusEventEntity> {

    /**
     * Not part of compareTo, so two events with different ids, the same instant and statuses that
     * DutyStatusComparator ranks equal compare as 0; a sorted set would keep only one of them.
     */
    private String eventId;
    private String eventSequenceId;
    private String vehicleId;
    /**
     * Boxed, so it stays null when the builder's driverId was never called.
     */
    private Long driverId;
    /**
     * Has a getter but no setter, so it keeps whatever the builder held at build time.
     */
    private Long coDriverId;
    private String hardwareId;
    /**
     * Primary sort key in compareTo and the source of getDateTime; a null value makes both throw
     * NullPointerException.
     */
    private DateTime dateTime;
    private String driverLocationDesc;
    /**
     * Secondary sort key, consulted only when two events share the same instant.
     */
    private DutyStatus status;
    private String recordOrigin;
    private String recordStatus;
    private String closestCityBearing;
    private String closestCityName;
    private String closestCityDistance;
    private String latitude;
    private String longitude;
    private String dataDiagnosticIndicator;
    private String malfunctionIndicatorStatus;
    private String commentAnnotation;
    private BigDecimal elapsedEngineHours;
    private BigDecimal totalEngineHours;
    private Long createdDateTime;
    private Long updatedDateTime;
    /**
     * Final and boxed: it can't change after construction, and if the builder never set it,
     * isEdited() throws NullPointerException when unboxing.
     */
    private final Boolean isEdited;
    private Long syncDateTime;
    private String originEventId;
    private String originatorUserName;
    private String action;
    private Long logId;
    private Long suggestedEditId;
    private String vin;
    private String powerUnitNumber;
    private VehicleEntry vehicleEntry;
    /**
     * Primitive flags like this one and the two below default to false when the builder setter is
     * skipped, unlike the boxed fields, which stay null.
     */
    private boolean isAutoRecorded;
    private boolean isOriginUnidentified;
    private boolean isPcEnd;
    private String dataCheckSum;
    /**
     * Like the kilometre fields and canadaCheckSum below, this has a getter but no setter, so it
     * is fixed once built.
     */
    private Integer totalVehicleMiles;
    private Integer accumulatedVehicleMiles;
    private Integer distanceSinceLastLatLong;
    private String canadaCheckSum;
    private BigDecimal totalVehicleKilometers;
    private BigDecimal accumulatedVehicleKilometers;
    private BigDecimal distanceSinceLastLatLongKilometers;

    /**
     * The only constructor, reached solely through Builder.build. Each field is copied by plain
     * assignment, so a new field needs a field here, a builder field with its setter, and a copy
     * line here; missing the copy leaves it silently null or false. References such as
     * vehicleEntry are shared with the builder, not cloned.
     */
    private DutyStatusEventEntity(Builder builder) {
        this.eventId = builder.eventId;
        this.eventSequenceId = builder.eventSequenceId;
        this.vehicleId = builder.vehicleId;
        this.driverId = builder.driverId;
        this.coDriverId = builder.coDriverId;
        this.hardwareId = builder.hardwareId;
        this.dateTime = builder.dateTime;
        this.driverLocationDesc = builder.driverLocationDesc;
        this.status = builder.status;
        this.recordOrigin = builder.recordOrigin;
        this.recordStatus = builder.recordStatus;
        this.closestCityBearing = builder.closestCityBearing;
        this.closestCityName = builder.closestCityName;
        this.closestCityDistance = builder.closestCityDistance;
        this.latitude = builder.latitude;
        this.longitude = builder.longitude;
        this.dataDiagnosticIndicator = builder.dataDiagnosticIndicator;
        this.malfunctionIndicatorStatus = builder.malfunctionIndicatorStatus;
        this.commentAnnotation = builder.commentAnnotation;
        this.elapsedEngineHours = builder.elapsedEngineHours;
        this.totalEngineHours = builder.totalEngineHours;
        this.createdDateTime = builder.createdDateTime;
        this.updatedDateTime = builder.updatedDateTime;
        this.isEdited = builder.isEdited;
        this.syncDateTime = builder.syncDateTime;
        this.originEventId = builder.originEventId;
        this.originatorUserName = builder.originatorUserName;
        this.action = builder.action;
        this.logId = builder.logId;
        this.suggestedEditId = builder.suggestedEditId;
        this.vin = builder.vin;
        this.powerUnitNumber = builder.powerUnitNumber;
        this.vehicleEntry = builder.vehicleEntry;
        this.isAutoRecorded = builder.isAutoRecorded;
        this.isOriginUnidentified = builder.isOriginUnidentified;
        this.isPcEnd = builder.isPcEnd;
        this.dataCheckSum = builder.dataCheckSum;
        this.totalVehicleMiles = builder.totalVehicleMiles;
        this.accumulatedVehicleMiles = builder.accumulatedVehicleMiles;
        this.distanceSinceLastLatLong = builder.distanceSinceLastLatLong;
        this.canadaCheckSum = builder.canadaCheckSum;
        this.totalVehicleKilometers = builder.totalVehicleKilometers;
        this.accumulatedVehicleKilometers = builder.accumulatedVehicleKilometers;
        this.distanceSinceLastLatLongKilometers = builder.distanceSinceLastLatLongKilometers;
    }

    /**
     * Collects values through chained setters that each store the argument and return this;
     * nothing is validated. One builder can produce several entities, each a snapshot of the
     * builder's values at the moment build is called, since later builder calls do not touch
     * entities already built.
     */
    public static class Builder {
        private String eventId;
        private String eventSequenceId;
        private String vehicleId;
        private Long driverId;
        private Long coDriverId;
        private String hardwareId;
        private DateTime dateTime;
        private String driverLocationDesc;
        private DutyStatus status;
        private String recordOrigin;
        private String recordStatus;
        private String closestCityBearing;
        private String closestCityName;
        private String closestCityDistance;
        private String latitude;
        private String longitude;
        private String dataDiagnosticIndicator;
        private String malfunctionIndicatorStatus;
        private String commentAnnotation;
        private BigDecimal elapsedEngineHours;
        private BigDecimal totalEngineHours;
        private Long createdDateTime;
        private Long updatedDateTime;
        private Boolean isEdited;
        private Long syncDateTime;
        private String originEventId;
        private String originatorUserName;
        private String action;
        private Long logId;
        private Long suggestedEditId;
        private String vin;
        private String powerUnitNumber;
        private VehicleEntry vehicleEntry;
        private boolean isAutoRecorded;
        private boolean isOriginUnidentified;
        private boolean isPcEnd;
        private String dataCheckSum;
        private Integer totalVehicleMiles;
        private Integer accumulatedVehicleMiles;
        private Integer distanceSinceLastLatLong;
        private String canadaCheckSum;
        private BigDecimal totalVehicleKilometers;
        private BigDecimal accumulatedVehicleKilometers;
        private BigDecimal distanceSinceLastLatLongKilometers;

        /**
         * Hands the builder itself to the private constructor, which reads every field at once;
         * call it after all setters, because later setter calls don't reach this entity.
         */
        public DutyStatusEventEntity build() {
            return new DutyStatusEventEntity(this);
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

        public Builder coDriverId(Long coDriverId) {
            this.coDriverId = coDriverId;
            return this;
        }

        public Builder hardwareId(String hardwareId) {
            this.hardwareId = hardwareId;
            return this;
        }

        /**
         * The DateTime keeps whatever zone it carries; getDateTime later returns the instant as
         * epoch milliseconds regardless of that zone.
         */
        public Builder dateTime(DateTime dateTime) {
            this.dateTime = dateTime;
            return this;
        }

        public Builder driverLocationDesc(String driverLocationDesc) {
            this.driverLocationDesc = driverLocationDesc;
            return this;
        }

        /**
         * Sets the tie-breaker used by compareTo for events at the same instant.
         */
        public Builder status(DutyStatus status) {
            this.status = status;
            return this;
        }

        public Builder dataCheckSum(String dataCheckSum) {
            this.dataCheckSum = dataCheckSum;
            return this;
        }

        public Builder recordOrigin(String recordOrigin) {
            this.recordOrigin = recordOrigin;
            return this;
        }

        public Builder recordStatus(String recordStatus) {
            this.recordStatus = recordStatus;
            return this;
        }

        public Builder closestCityBearing(String closestCityBearing) {
            this.closestCityBearing = closestCityBearing;
            return this;
        }

        public Builder closestCityName(String closestCityName) {
            this.closestCityName = closestCityName;
            return this;
        }

        public Builder closestCityDistance(String closestCityDistance) {
            this.closestCityDistance = closestCityDistance;
            return this;
        }

        public Builder latitude(String latitude) {
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(String longitude) {
            this.longitude = longitude;
            return this;
        }

        public Builder dataDiagnosticIndicator(String dataDiagnosticIndicator) {
            this.dataDiagnosticIndicator = dataDiagnosticIndicator;
            return this;
        }

        public Builder malfunctionIndicatorStatus(String malfunctionIndicatorStatus) {
            this.malfunctionIndicatorStatus = malfunctionIndicatorStatus;
            return this;
        }

        public Builder commentAnnotation(String commentAnnotation) {
            this.commentAnnotation = commentAnnotation;
            return this;
        }

        public Builder elapsedEngineHours(BigDecimal elapsedEngineHours) {
            this.elapsedEngineHours = elapsedEngineHours;
            return this;
        }

        public Builder accumulatedVehicleMiles(Integer accumulatedVehicleMiles) {
            this.accumulatedVehicleMiles = accumulatedVehicleMiles;
            return this;
        }

        public Builder totalVehicleMiles(Integer totalVehicleMiles) {
            this.totalVehicleMiles = totalVehicleMiles;
            return this;
        }

        public Builder totalEngineHours(BigDecimal totalEngineHours) {
            this.totalEngineHours = totalEngineHours;
            return this;
        }

        public Builder distanceSinceLastLatLong(Integer distanceSinceLastLatLong) {
            this.distanceSinceLastLatLong = distanceSinceLastLatLong;
            return this;
        }

        public Builder createdDateTime(Long createdDateTime) {
            this.createdDateTime = createdDateTime;
            return this;
        }

        public Builder updatedDateTime(Long updatedDateTime) {
            this.updatedDateTime = updatedDateTime;
            return this;
        }

        public Builder syncDateTime(Long syncDateTime) {
            this.syncDateTime = syncDateTime;
            return this;
        }

        /**
         * Boxed; passing null here or never calling it leads to a NullPointerException from the
         * entity's isEdited() getter.
         */
        public Builder isEdited(Boolean isEdited) {
            this.isEdited = isEdited;
            return this;
        }

        public Builder originEventId(String originEventId) {
            this.originEventId = originEventId;
            return this;
        }

        public Builder originatorUserName(String originatorUserName) {
            this.originatorUserName = originatorUserName;
            return this;
        }

        public Builder action(String action) {
            this.action = action;
            return this;
        }

        public Builder logId(Long logId) {
            this.logId = logId;
            return this;
        }

        public Builder suggestedEditId(Long suggestedEditId) {
            this.suggestedEditId = suggestedEditId;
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

        public Builder vehicleEntry(VehicleEntry vehicleEntry) {
            this.vehicleEntry = vehicleEntry;
            return this;
        }

        /**
         * Primitive, so an unset value builds as false rather than null.
         */
        public Builder isAutoRecorded(boolean isAutoRecorded) {
            this.isAutoRecorded = isAutoRecorded;
            return this;
        }

        public Builder isOriginUnidentified(boolean isOriginUnidentified) {
            this.isOriginUnidentified = isOriginUnidentified;
            return this;
        }

        public Builder isPcEnd(boolean isPcEnd) {
            this.isPcEnd = isPcEnd;
            return this;
        }

        public Builder canadaCheckSum(String canadaCheckSum) {
            this.canadaCheckSum = canadaCheckSum;
            return this;
        }

        public Builder totalVehicleKilometers(BigDecimal totalVehicleKilometers) {
            this.totalVehicleKilometers = totalVehicleKilometers;
            return this;
        }

        public Builder accumulatedVehicleKilometers(BigDecimal accumulatedVehicleKilometers) {
            this.accumulatedVehicleKilometers = accumulatedVehicleKilometers;
            return this;
        }

        public Builder distanceSinceLastLatLongKilometers(BigDecimal distanceSinceLastLatLongKilometers) {
            this.distanceSinceLastLatLongKilometers = distanceSinceLastLatLongKilometers;
            return this;
        }
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getEventSequenceId() {
        return eventSequenceId;
    }

    public void setEventSequenceId(String eventSequenceId) {
        this.eventSequenceId = eventSequenceId;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public Long getDriverId() {
        return driverId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public String getHardwareId() {
        return hardwareId;
    }

    public void setHardwareId(String hardwareId) {
        this.hardwareId = hardwareId;
    }

    /**
     * Returns epoch milliseconds, not the DateTime the setter accepts. withZone keeps the same
     * instant, so the result does not depend on the stored zone: 12:00 at UTC-5 and 17:00 UTC give
     * the same value. Throws NullPointerException if dateTime is null.
     */
    public Long getDateTime() {
        return dateTime.withZone(DateTimeZone.UTC).getMillis();
    }

    /**
     * Takes a DateTime while the getter yields a Long, so a caller reading and writing this
     * property must convert between the two.
     */
    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public String getDriverLocationDesc() {
        return driverLocationDesc;
    }

    public void setDriverLocationDesc(String driverLocationDesc) {
        this.driverLocationDesc = driverLocationDesc;
    }

    public DutyStatus getStatus() {
        return status;
    }

    public String getDataCheckSum() {
        return dataCheckSum;
    }

    public void setDataCheckSum(String dataCheckSum) {
        this.dataCheckSum = dataCheckSum;
    }

    public String getRecordOrigin() {
        return recordOrigin;
    }

    public void setRecordOrigin(String recordOrigin) {
        this.recordOrigin = recordOrigin;
    }

    public String getRecordStatus() {
        return recordStatus;
    }

    public void setRecordStatus(String recordStatus) {
        this.recordStatus = recordStatus;
    }

    /**
     * Changing the status of an entity already in a sorted collection can change its rank among
     * same-instant events without the collection reordering.
     */
    public void setStatus(DutyStatus status) {
        this.status = status;
    }

    public String getClosestCityBearing() {
        return closestCityBearing;
    }

    public void setClosestCityBearing(String closestCityBearing) {
        this.closestCityBearing = closestCityBearing;
    }

    public String getClosestCityName() {
        return closestCityName;
    }

    public void setClosestCityName(String closestCityName) {
        this.closestCityName = closestCityName;
    }

    public String getClosestCityDistance() {
        return closestCityDistance;
    }

    public void setClosestCityDistance(String closestCityDistance) {
        this.closestCityDistance = closestCityDistance;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDataDiagnosticIndicator() {
        return dataDiagnosticIndicator;
    }

    public void setDataDiagnosticIndicator(String dataDiagnosticIndicator) {
        this.dataDiagnosticIndicator = dataDiagnosticIndicator;
    }

    public String getMalfunctionIndicatorStatus() {
        return malfunctionIndicatorStatus;
    }

    public void setMalfunctionIndicatorStatus(String malfunctionIndicatorStatus) {
        this.malfunctionIndicatorStatus = malfunctionIndicatorStatus;
    }

    public String getCommentAnnotation() {
        return commentAnnotation;
    }

    public void setCommentAnnotation(String commentAnnotation) {
        this.commentAnnotation = commentAnnotation;
    }

    /**
     * Unboxes the final Boolean set at build time; a null value throws NullPointerException here.
     */
    public boolean isEdited() {
        return isEdited;
    }

    public BigDecimal getElapsedEngineHours() {
        return elapsedEngineHours;
    }

    public void setElapsedEngineHours(BigDecimal elapsedEngineHours) {
        this.elapsedEngineHours = elapsedEngineHours;
    }

    public Integer getAccumulatedVehicleMiles() {
        return accumulatedVehicleMiles;
    }

    public void setAccumulatedVehicleMiles(Integer accumulatedVehicleMiles) {
        this.accumulatedVehicleMiles = accumulatedVehicleMiles;
    }

    public Integer getTotalVehicleMiles() {
        return totalVehicleMiles;
    }

    public BigDecimal getTotalEngineHours() {
        return totalEngineHours;
    }

    public Integer getDistanceSinceLastLatLong() {
        return distanceSinceLastLatLong;
    }

    public void setDistanceSinceLastLatLong(Integer distanceSinceLastLatLong) {
        this.distanceSinceLastLatLong = distanceSinceLastLatLong;
    }

    public Long getCreatedDateTime() {
        return createdDateTime;
    }

    public void setCreatedDateTime(Long createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Long getUpdatedDateTime() {
        return updatedDateTime;
    }

    public Long getSyncDateTime() {
        return syncDateTime;
    }

    public void setSyncDateTime(Long syncDateTime) {
        this.syncDateTime = syncDateTime;
    }

    public void setUpdatedDateTime(Long updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    public Long getCoDriverId() {
        return coDriverId;
    }

    public String getOriginEventId() {
        return originEventId;
    }

    public void setOriginEventId(String originEventId) {
        this.originEventId = originEventId;
    }

    public String getOriginatorUserName() {
        return originatorUserName;
    }

    public void setOriginatorUserName(String originatorUserName) {
        this.originatorUserName = originatorUserName;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public Long getLogId() {
        return logId;
    }

    public void setLogId(Long logId) {
        this.logId = logId;
    }

    public Long getSuggestedEditId() {
        return suggestedEditId;
    }

    public void setSuggestedEditId(Long suggestedEditId) {
        this.suggestedEditId = suggestedEditId;
    }

    public String getVin() {
        return vin;
    }

    public String getPowerUnitNumber() {
        return powerUnitNumber;
    }

    /**
     * Stores the reference as given, so later changes to that VehicleEntry object are visible
     * through this entity.
     */
    public void setVehicleEntry(VehicleEntry vehicleEntry) {
        this.vehicleEntry = vehicleEntry;
    }

    public VehicleEntry getVehicleEntry() {
        return this.vehicleEntry;
    }

    public boolean isAutoRecorded() {
        return isAutoRecorded;
    }

    public void setAutoRecorded(boolean isAutoRecorded) {
        this.isAutoRecorded = isAutoRecorded;
    }

    public boolean isOriginUnidentified() {
        return isOriginUnidentified;
    }

    public void setOriginUnidentified(boolean isOriginUnidentified) {
        this.isOriginUnidentified = isOriginUnidentified;
    }

    public boolean isPcEnd() {
        return isPcEnd;
    }

    public void setPcEnd(boolean isPcEnd) {
        this.isPcEnd = isPcEnd;
    }

    /**
     * Orders events by instant and, on a tie, by duty status; the same ordering drives any sort or
     * sorted collection of these entities.
     */
    @Override
    public int compareTo(DutyStatusEventEntity other) {
        // Joda compares instants by their milliseconds, so two equal instants held in different
        // zones count as a tie and fall through to the status comparison.
        if (this.dateTime.compareTo(other.dateTime) == 0) {
            // Tie-break example: two events both at 08:00 UTC are ranked purely by
            // DutyStatusComparator on their statuses. A new comparator is made on each tie, and a
            // null status is passed to it as is.
            return new DutyStatusComparator().compare(this.status, other.status);
        } else {
            // Different instants decide the order alone: an event at 07:59 sorts before one at
            // 08:00 whatever their statuses.
            return this.dateTime.compareTo(other.dateTime);
        }
    }

    /**
     * No setter exists; the value is fixed by the builder's canadaCheckSum at build time.
     */
    public String getCanadaCheckSum() {
        return canadaCheckSum;
    }

    /**
     * BigDecimal here, while the mile readings are Integer; code mixing the two must convert
     * explicitly.
     */
    public BigDecimal getTotalVehicleKilometers() {
        return totalVehicleKilometers;
    }

    public BigDecimal getAccumulatedVehicleKilometers() {
        return accumulatedVehicleKilometers;
    }

    /**
     * Built once like the other kilometre readings and read back unchanged; it stays null if the
     * builder never set it.
     */
    public BigDecimal getDistanceSinceLastLatLongKilometers() {
        return distanceSinceLastLatLongKilometers;
    }

}
