/*
 * Holds one engine-data log record: event type, odometer, engine hours, position, timestamp, and
 * the protocol, id and status of each sensor parameter it came from. Records are assembled through
 * the nested Builder, whose build call passes every field to the private constructor. Raw readings
 * are kept in kilometres and hours. The getValid* accessors convert or round them and return null
 * instead of a reading outside the limits in Constants. The power-on helpers subtract a power-on
 * reading from this record's reading and bound the difference, and
 * calculatePowerComplianceDuration turns the gap between ignition-off and current engine hours
 * into milliseconds.
 */
package com.branetor.eldmain.data.models;

import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.branetor.eldmain.core.Constants;
import com.branetor.eldmain.core.engine.AdapterLogRecordEventType;
import com.branetor.eldmain.core.events.models.ClosestCity;
import com.branetor.eldmain.core.events.models.LatLong;

import com.branetor.mobile.commoncomponents.client.model.ModelObject;
import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

import org.joda.time.DateTime;
import org.joda.time.base.BaseDateTime;

/**
 * With NON_NULL, null object fields are left out of the JSON. Primitive fields such as rpmStatus,
 * dctFormat and vehicleSpeed are always written, as 0 when the builder never set them.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@ApiModel
public class EldLogRecord extends ModelObject implements Cloneable {
    /**
     * Read by the isRecordUnidentified* and data-capture checks below, and still settable after
     * the record is built.
     */
    @JsonProperty("eventType")
    private AdapterLogRecordEventType eventType;

    /**
     * Raw odometer in kilometres at full precision. Rounding to whole kilometres and conversion to
     * miles happen only in the getters, so the stored value is never altered by them.
     */
    @JsonProperty("odometerKilometers")
    private BigDecimal odometerKilometers;

    @JsonProperty("accumulatedOdometerKilometers")
    private BigDecimal accumulatedOdometerKilometers;

    /**
     * Kept as a Double, unlike the BigDecimal distances. It is turned into a BigDecimal with
     * BigDecimal.valueOf only when a valid value is returned.
     */
    @JsonProperty("engineHours")
    private Double engineHours;

    @JsonProperty(value = "elapsedEngineHours")
    private Double elapsedEngineHours;

    @JsonProperty("vin")
    private String vin;

    /**
     * Has no JSON property of its own; getTimeStampAsLong writes it under the "timeStamp" key as
     * epoch milliseconds.
     */
    private DateTime timeStamp;

    @JsonProperty(value = "latLong")
    private LatLong latLong;

    /**
     * The parameter ids below are boxed from the constructor's int arguments, so they are never
     * null on a built record. An id the builder never set arrives as 0.
     */
    @JsonProperty("odometerParamProtocol")
    private final String odometerParamProtocol;

    @JsonProperty("odometerParamId")
    private final Integer odometerParamId;

    @JsonProperty("engineHoursParamProtocol")
    private final String engineHoursParamProtocol;

    @JsonProperty("engineHoursParamId")
    private final Integer engineHoursParamId;

    @JsonProperty("vehicleSpeedParamProtocol")
    private final String vehicleSpeedParamProtocol;

    @JsonProperty("vehicleSpeedParamId")
    private final Integer vehicleSpeedParamId;

    @JsonProperty("rpmParamProtocol")
    private final String rpmParamProtocol;

    @JsonProperty("rpmParamId")
    private final Integer rpmParamId;

    @JsonProperty("rpmStatus")
    private final int rpmStatus;

    @JsonProperty("dctFormat")
    private final byte dctFormat;

    @JsonProperty("engineHoursStatus")
    private final byte engHoursStatus;

    @JsonProperty("odometerStatus")
    private final int odomStatus;

    @JsonProperty("vehicleSpeedStatus")
    private final int vehicleSpeedStatus;

    /**
     * Serialized under the snake_case key "vehicle_speed", unlike the camelCase keys of the other
     * fields.
     */
    @JsonProperty("vehicle_speed")
    private int vehicleSpeed;

    private ClosestCity closestCity;
    /**
     * Engine-hours reading at ignition off; calculatePowerComplianceDuration subtracts it from
     * engineHours.
     */
    private Double engineHoursAtIgnOff;

    /**
     * Only records whose version is above Constants.LOG_RECORD_V2 can get a non-zero power
     * compliance duration. The builder leaves it 0 when unset.
     */
    private int recordVersion;

    /**
     * Private, so records are created only through Builder.build, which passes its arguments in
     * exactly this order. rpmStatus comes before rpmParamProtocol here, so a new parameter must go
     * in the same position in both places.
     */
    private EldLogRecord(AdapterLogRecordEventType eventType,
                         BigDecimal odometerKilometers,
                         BigDecimal accumulatedOdometerKilometers,
                         Double engineHours,
                         Double elapsedEngineHours,
                         String vin, DateTime timeStamp, LatLong latLong,
                         String odometerParamProtocol, int odometerParamId,
                         String engineHoursParamProtocol, int engineHoursParamId,
                         String vehicleSpeedParamProtocol, int vehicleSpeedParamId,
                         int rpmStatus, String rpmParamProtocol, int rpmParamId, byte dctFormat,
                         byte engHoursStatus, int odomStatus, int vehicleSpeedStatus,
                         int vehicleSpeed, ClosestCity closestCity,
                         Double engineHoursAtIgnOff, int recordVersion) {
        super();
        this.eventType = eventType;
        this.odometerKilometers = odometerKilometers;
        this.accumulatedOdometerKilometers = accumulatedOdometerKilometers;
        this.engineHours = engineHours;
        this.elapsedEngineHours = elapsedEngineHours;
        this.vin = vin;
        this.timeStamp = timeStamp;
        this.latLong = latLong;
        this.odometerParamProtocol = odometerParamProtocol;
        this.odometerParamId = odometerParamId;
        this.engineHoursParamProtocol = engineHoursParamProtocol;
        this.engineHoursParamId = engineHoursParamId;
        this.vehicleSpeedParamProtocol = vehicleSpeedParamProtocol;
        this.vehicleSpeedParamId = vehicleSpeedParamId;
        this.rpmParamProtocol = rpmParamProtocol;
        this.rpmParamId = rpmParamId;
        this.rpmStatus = rpmStatus;
        this.dctFormat = dctFormat;
        this.engHoursStatus = engHoursStatus;
        this.odomStatus = odomStatus;
        this.vehicleSpeedStatus = vehicleSpeedStatus;
        this.vehicleSpeed = vehicleSpeed;
        this.closestCity = closestCity;
        this.engineHoursAtIgnOff = engineHoursAtIgnOff;
        this.recordVersion = recordVersion;
    }

    public String getRpmParamProtocol() {
        return rpmParamProtocol;
    }

    public AdapterLogRecordEventType getEventType() {
        return eventType;
    }

    public void setEventType(AdapterLogRecordEventType eventType) {
        this.eventType = eventType;
    }

    public BigDecimal getOdometerKilometers() {
        return odometerKilometers;
    }

    /**
     * Checks the unrounded value against 0..MAX_DISTANCE. A reading a fraction above MAX_DISTANCE
     * is therefore rejected here but accepted by getValidOdometerKilometers, which validates after
     * rounding half-up. A null reading passes the check and null is returned.
     */
    public BigDecimal getValidOdometerKilometersNotRounded() {
        return isOdometerKilometersValid(odometerKilometers) ? odometerKilometers : null;
    }

    /**
     * Converts kilometres to whole miles and returns them only when they fall in 0..MAX_DISTANCE.
     * A missing reading and an out-of-range one both give null. Example: 100 km divides to 62.14
     * and rounds to 62.
     */
    @JsonIgnore
    public Integer getValidOdometerMiles() {
        return isOdometerMilesValid() ? getOdometerMiles() : null;
    }

    /**
     * Rounds half-up to whole kilometres before both the range check and the return, so 1234.5
     * becomes 1235 and 1234.49 becomes 1234.
     */
    @JsonIgnore
    public BigDecimal getValidOdometerKilometers() {
        return isOdometerKilometersValid(getOdometerKilometersRounded()) ?
                getOdometerKilometersRounded() : null;
    }

    public void setOdometerKilometers(BigDecimal odometerKilometers) {
        this.odometerKilometers = odometerKilometers;
    }

    public BigDecimal getAccumulatedOdometerKilometers() {
        return accumulatedOdometerKilometers;
    }

    /**
     * Bounded by MAX_ACCUMULATED_DISTANCE, the limit used for every accumulated-distance check,
     * not by MAX_DISTANCE.
     */
    @JsonIgnore
    public Integer getValidAccumulatedMiles() {
        return isAccumulatedOdometerMilesValid() ? getAccumulatedOdometerMiles() : null;
    }

    /**
     * Same bounds as getValidAccumulatedMiles, applied to the accumulated kilometres after half-up
     * rounding to a whole number.
     */
    @JsonIgnore
    public BigDecimal getValidAccumulatedKilometers() {
        return isAccumulatedOdometerKilometersValid() ?
                getAccumulatedOdometerKilometersRounded() : null;
    }

    public void setAccumulatedOdometerKilometers(BigDecimal accumulatedOdometerLength) {
        this.accumulatedOdometerKilometers = accumulatedOdometerLength;
    }

    public Double getEngineHours() {
        return engineHours;
    }

    /**
     * The null test is needed because isEngineHoursValid treats null as valid. Without it,
     * BigDecimal.valueOf would unbox a null Double and throw NullPointerException.
     */
    @JsonIgnore
    public BigDecimal getValidEngineHours() {
        if (engineHours != null && isEngineHoursValid(engineHours)) {
            return BigDecimal.valueOf(engineHours);
        }

        return null;
    }

    /**
     * Uses the same 0..MAX_ENGINE_HOURS bounds as getValidEngineHours, applied to the reading
     * stored at ignition off.
     */
    public BigDecimal getValidEngineHoursAtIgnOff() {
        if (engineHoursAtIgnOff != null && isEngineHoursValid(engineHoursAtIgnOff)) {
            return BigDecimal.valueOf(engineHoursAtIgnOff);
        }
        return null;
    }

    public void setEngineHours(Double engineHours) {
        this.engineHours = engineHours;
    }

    public Double getElapsedEngineHours() {
        return elapsedEngineHours;
    }

    public void setElapsedEngineHours(Double elapsedEngineHours) {
        this.elapsedEngineHours = elapsedEngineHours;
    }

    /**
     * Bounded by MAX_ELAPSED_ENGINE_HOURS, the same limit that
     * getElapsedEngineHoursFromLastPowerOn applies to its difference, not by MAX_ENGINE_HOURS.
     */
    @JsonIgnore
    public BigDecimal getValidElapsedEngineHours() {
        if (elapsedEngineHours != null && isElapsedEngineHoursValid()) {
            return BigDecimal.valueOf(elapsedEngineHours);
        }

        return null;
    }

    public String getVin() {
        return vin;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public DateTime getTimeStamp() {
        return timeStamp;
    }

    public void setTimeStamp(DateTime timeStamp) {
        this.timeStamp = timeStamp;
    }

    public LatLong getLatLong() {
        return latLong;
    }

    public void setLatLong(LatLong latLong) {
        this.latLong = latLong;
    }

    /**
     * The current odometer is converted and rounded to whole miles by getOdometerMiles. The
     * caller's odometerAtPowerOn is subtracted as is, so it has to be in miles too.
     */
    public Integer getAccumulatedOdometerMilesFromLastPowerOn(Integer odometerAtPowerOn) {
        return getAccumulatedOdometerFromLastPowerOn(odometerAtPowerOn, getOdometerMiles());
    }

    /**
     * Rounds the current kilometres half-up to an integer before subtracting. Example: power-on
     * 1000 and current 1012.6 round to 1013, giving 13 km. A current value of 998 gives -2 and
     * therefore null.
     */
    public BigDecimal getAccumulatedOdometerKilometersFromLastPowerOn(Integer odometerAtPowerOn) {
        Integer currentOdometer = getOdometerKilometers() != null ?
                getOdometerKilometersRounded().intValue() : null;

        Integer distanceTraveledInKilometers = getAccumulatedOdometerFromLastPowerOn(odometerAtPowerOn, currentOdometer);
        return distanceTraveledInKilometers != null ? BigDecimal.valueOf(distanceTraveledInKilometers) : null;
    }

    // Distance since power-on; null when unknown or outside 0..9999
    private Integer getAccumulatedOdometerFromLastPowerOn(Integer odometerAtPowerOn,
                                                          Integer currentOdometer) {
        Integer result = null;

        Integer difference = null;
        // If either reading is missing, difference stays null, and the range check below then
        // leaves result null.
        if (odometerAtPowerOn != null && currentOdometer != null) {
            difference = currentOdometer.intValue() - odometerAtPowerOn.intValue();
        }

        if (difference != null
                && difference >= 0
                && difference <= Constants.MAX_ACCUMULATED_DISTANCE) {
            result = difference;
        }

        return result;
    }

    // Engine hours since power-on, rounded to one decimal; null when unknown or outside 0..99.9
    public BigDecimal getElapsedEngineHoursFromLastPowerOn(Double engineHoursAtPowerOn) {
        BigDecimal result = null;
        Double difference = null;

        if (engineHoursAtPowerOn != null && engineHours != null) {
            difference = engineHours - engineHoursAtPowerOn;
        }

        // The range check runs on the unrounded double, so a difference slightly above
        // MAX_ELAPSED_ENGINE_HOURS is rejected even if it would round down to it. Example: 1250.37
        // minus 1248.0 is about 2.37, returned as 2.4.
        if (difference != null
                && !(difference < 0)
                && !(difference > Constants.MAX_ELAPSED_ENGINE_HOURS)) {
            result = BigDecimal.valueOf(difference).setScale(1,
                    RoundingMode.HALF_UP);
        }

        return result;
    }

    public int getVehicleSpeed() {
        return vehicleSpeed;
    }

    public void setVehicleSpeed(int vehicleSpeed) {
        this.vehicleSpeed = vehicleSpeed;
    }

    /**
     * A null odometer counts as valid here, so isOdometerOrEngHoursInvalid and the getValid*
     * callers treat a missing reading as acceptable.
     */
    private boolean isOdometerMilesValid() {
        Integer odometerMiles = getOdometerMiles();
        return odometerMiles == null
                || (odometerMiles >= 0
                && odometerMiles <= Constants.MAX_DISTANCE);
    }

    /**
     * compareTo != -1 and != 1 mean >= and <=. compareTo ignores scale, so 500 and 500.00 compare
     * equal. Null counts as valid.
     */
    private boolean isOdometerKilometersValid(BigDecimal kilometers) {
        BigDecimal odomMin = BigDecimal.valueOf(0L);
        BigDecimal odomMax = BigDecimal.valueOf(Constants.MAX_DISTANCE);

        return kilometers == null
                || (kilometers.compareTo(odomMin) != -1
                && kilometers.compareTo(odomMax) != 1);
    }

    /**
     * setScale with HALF_UP keeps the value exact as a BigDecimal: 12.5 becomes 13 and 12.4
     * becomes 12.
     */
    private BigDecimal getOdometerKilometersRounded() {
        return odometerKilometers != null ?
                odometerKilometers.setScale(0, RoundingMode.HALF_UP) : null;
    }

    private Integer getOdometerMiles() {
        return getMilesFromKilometers(odometerKilometers);
    }

    private Integer getAccumulatedOdometerMiles() {
        return getMilesFromKilometers(accumulatedOdometerKilometers);
    }

    /**
     * The value goes through doubleValue before dividing, and the quotient is rounded half-up to
     * whole miles. By the factor noted below, 160.9344 km becomes 100.
     */
    private Integer getMilesFromKilometers(BigDecimal kilometers) {
        if (kilometers != null) {
            // 1.609344 km per mile
            return BigDecimal.valueOf(kilometers.doubleValue() / Constants.KM_TO_MILES)
                    .setScale(0, RoundingMode.HALF_UP)
                    .intValue();
        }

        return null;
    }

    /**
     * Shared by the current reading and the ignition-off reading. Null counts as valid, so the
     * getValid* callers test for null separately.
     */
    private boolean isEngineHoursValid(Double hours) {
        return hours == null
                || (hours >= 0.0
                && hours <= Constants.MAX_ENGINE_HOURS);
    }

    private boolean isAccumulatedOdometerMilesValid() {
        Integer accumulatedOdometerMiles = getAccumulatedOdometerMiles();
        return accumulatedOdometerMiles == null
                || (accumulatedOdometerMiles >= 0
                && accumulatedOdometerMiles <= Constants.MAX_ACCUMULATED_DISTANCE);
    }

    /**
     * Validates the rounded value, so a fraction above MAX_ACCUMULATED_DISTANCE that rounds down
     * to it still passes.
     */
    private boolean isAccumulatedOdometerKilometersValid() {
        BigDecimal accumulatedOdometerKilometersRounded = getAccumulatedOdometerKilometersRounded();

        BigDecimal odomMin = BigDecimal.valueOf(0L);
        BigDecimal odomMax = BigDecimal.valueOf(Constants.MAX_ACCUMULATED_DISTANCE);

        return accumulatedOdometerKilometersRounded == null
                || (accumulatedOdometerKilometersRounded.compareTo(odomMin) != -1
                && accumulatedOdometerKilometersRounded.compareTo(odomMax) != 1);
    }

    private BigDecimal getAccumulatedOdometerKilometersRounded() {
        return accumulatedOdometerKilometers != null ?
                accumulatedOdometerKilometers.setScale(0, RoundingMode.HALF_UP) : null;
    }

    private boolean isElapsedEngineHoursValid() {
        return elapsedEngineHours == null
                || (elapsedEngineHours >= 0.0
                && elapsedEngineHours <= Constants.MAX_ELAPSED_ENGINE_HOURS);
    }

    public ClosestCity getClosestCity() {
        return closestCity;
    }

    public void setClosestCity(ClosestCity closestCity) {
        this.closestCity = closestCity;
    }

    /**
     * eventType must be non-null: equals is called on it, so a record built without an event type
     * throws NullPointerException here and in the three checks that follow.
     */
    @JsonIgnore
    public boolean isRecordUnidentifiedDutyStatusEvent() {
        return eventType.equals(AdapterLogRecordEventType.UNIDENTIFIED_DRIVING) ||
                eventType.equals(AdapterLogRecordEventType.UNIDENTIFIED_NOT_DRIVING) ||
                eventType.equals(AdapterLogRecordEventType.UNIDENTIFIED_PERIODIC_EVENT);
    }

    @JsonIgnore
    public boolean isRecordUnidentifiedPowerEvent() {
        return eventType.equals(AdapterLogRecordEventType.UNIDENTIFIED_IGNITION_ON) ||
                eventType.equals(AdapterLogRecordEventType.UNIDENTIFIED_IGNITION_OFF);
    }

    @JsonIgnore
    public boolean isUnidentifiedDataCaptureTimeout() {
        return eventType.equals(AdapterLogRecordEventType.UNIDENTIFIED_CAPTURE_TIMEOUT);
    }

    @JsonIgnore
    public boolean isUnidentifiedDataCaptureRecovery() {
        return eventType.equals(AdapterLogRecordEventType.UNIDENTIFIED_CAPTURE_TIMEOUT_RECOVERY);
    }

    public byte getDctFormat() {
        return dctFormat;
    }

    /**
     * Replaces the DateTime field in the JSON with epoch milliseconds. Under NON_NULL the key is
     * omitted when no timestamp is set.
     */
    @JsonGetter("timeStamp")
    public Long getTimeStampAsLong() {
        BaseDateTime baseDateTime = timeStamp;
        return baseDateTime == null ? null : baseDateTime.getMillis();
    }

    public Double getEngineHoursAtIgnOff() {
        return engineHoursAtIgnOff;
    }

    public int getRecordVersion() {
        return recordVersion;
    }

    /**
     * Returns 0 unless the version is above LOG_RECORD_V2, both readings are in range and
     * non-zero, and the ignition-off reading is lower. The null checks come first so that unboxing
     * in the final comparison never meets null. Example: 1200.5 and 1200.0 give 0.5 h × 3,600,000
     * = 1,800,000 ms; longValue drops any fraction of a millisecond.
     */
    public Long calculatePowerComplianceDuration() {
        Long defaultDuration = 0L;

        if (recordVersion > Constants.LOG_RECORD_V2
                && getValidEngineHours() != null
                && getValidEngineHoursAtIgnOff() != null
                && getValidEngineHours().compareTo(BigDecimal.ZERO) != 0
                && getValidEngineHoursAtIgnOff().compareTo(BigDecimal.ZERO) != 0
                && getEngineHoursAtIgnOff() < getEngineHours()) {
            return getValidEngineHours().subtract(getValidEngineHoursAtIgnOff())
                    .multiply(new BigDecimal(TimeUnit.HOURS.toMillis(1)))
                    .longValue();
        }
        return defaultDuration;
    }

    public String getOdometerParamProtocol() {
        return odometerParamProtocol;
    }

    public String getEngineHoursParamProtocol() {
        return engineHoursParamProtocol;
    }

    /**
     * Checks the odometer in miles rather than kilometres, and ignores accumulated distance and
     * elapsed hours. Null readings do not count as invalid.
     */
    @JsonIgnore
    public boolean isOdometerOrEngHoursInvalid() {
        return !isOdometerMilesValid() || !isEngineHoursValid(engineHours);
    }

    /**
     * True only when all four values are null or within their limits. This covers accumulated
     * distance and elapsed hours, which isOdometerOrEngHoursInvalid does not.
     */
    @JsonIgnore
    public boolean isMilesHoursIncludingAccumulatedAndElapsedValid() {
        return isOdometerMilesValid() && isEngineHoursValid(engineHours) &&
                isAccumulatedOdometerMilesValid() && isElapsedEngineHoursValid();
    }

    /**
     * Prints the sensor parameters first and leaves out closestCity, engineHoursAtIgnOff and
     * recordVersion.
     */
    @Override
    public String toString() {
        return "EldLogRecord{" +
                "odometerParamProtocol='" + odometerParamProtocol + '\'' +
                ", odometerParamId=" + odometerParamId +
                ", engineHoursParamProtocol='" + engineHoursParamProtocol + '\'' +
                ", engineHoursParamId=" + engineHoursParamId +
                ", vehicleSpeedParamProtocol='" + vehicleSpeedParamProtocol + '\'' +
                ", vehicleSpeedParamId=" + vehicleSpeedParamId +
                ", rpmParamProtocol='" + rpmParamProtocol + '\'' +
                ", rpmParamId=" + rpmParamId +
                ", rpmStatus=" + rpmStatus +
                ", dctFormat=" + dctFormat +
                ", engHoursStatus=" + engHoursStatus +
                ", odomStatus=" + odomStatus +
                ", vehicleSpeedStatus=" + vehicleSpeedStatus +
                ", vehicleSpeed=" + vehicleSpeed +
                ", eventType=" + eventType +
                ", odometer=" + odometerKilometers +
                ", accumulatedOdometer=" + accumulatedOdometerKilometers +
                ", engineHours=" + engineHours +
                ", elapsedEngineHours=" + elapsedEngineHours +
                ", vin='" + vin + '\'' +
                ", latLong=" + latLong +
                ", timeStamp=" + timeStamp +
                '}';
    }

    /**
     * Reference fields start null and numeric fields start 0, and build applies no checks. Set
     * eventType before calling the event-type checks on the result.
     */
    public static class Builder {
        private AdapterLogRecordEventType eventType;
        private BigDecimal odometer;
        private BigDecimal accumulatedOdometer;
        private Double engineHours;
        private Double elapsedEngineHours;
        private String vin;
        private DateTime timeStamp;
        private LatLong latLong;

        private String odometerParamProtocol;
        private int odometerParamId;
        private String engineHoursParamProtocol;
        private int engineHoursParamId;
        private String vehicleSpeedParamProtocol;
        private int vehicleSpeedParamId;
        private String rpmParamProtocol;
        private int rpmParamId;
        private byte dctFormat;
        private byte engHoursStatus;
        private int odomStatus;
        private int vehicleSpeedStatus;
        private int rpmStatus;

        private int vehicleSpeed;
        private ClosestCity closestCity;
        private Double engineHoursAtIgnOff;

        private int recordVersion;

        /**
         * Each call creates a new record from the builder's current values, so one builder can
         * yield several records. Later setter calls do not reassign fields of records already
         * built.
         */
        public EldLogRecord build() {
            return new EldLogRecord(eventType, odometer, accumulatedOdometer,
                    engineHours, elapsedEngineHours, vin, timeStamp, latLong,
                    odometerParamProtocol, odometerParamId,
                    engineHoursParamProtocol, engineHoursParamId,
                    vehicleSpeedParamProtocol, vehicleSpeedParamId,
                    rpmStatus, rpmParamProtocol, rpmParamId, dctFormat,
                    engHoursStatus, odomStatus, vehicleSpeedStatus,
                    vehicleSpeed, closestCity, engineHoursAtIgnOff, recordVersion);
        }

        public Builder eventType(AdapterLogRecordEventType eventType) {
            this.eventType = eventType;
            return this;
        }

        /**
         * Takes kilometres, as do accumulatedOdometer and the getters that read the resulting
         * fields.
         */
        public Builder odometer(BigDecimal odometer) {
            this.odometer = odometer;
            return this;
        }

        public Builder accumulatedOdometer(BigDecimal accumulatedOdometer) {
            this.accumulatedOdometer = accumulatedOdometer;
            return this;
        }

        public Builder engineHours(Double engineHours) {
            this.engineHours = engineHours;
            return this;
        }

        public Builder elapsedEngineHours(Double elapsedEngineHours) {
            this.elapsedEngineHours = elapsedEngineHours;
            return this;
        }

        public Builder vin(String vin) {
            this.vin = vin;
            return this;
        }

        public Builder timeStamp(DateTime timeStamp) {
            this.timeStamp = timeStamp;
            return this;
        }

        public Builder latLong(LatLong latLong) {
            this.latLong = latLong;
            return this;
        }

        public Builder odometerParamProtocol(String odometerParamProtocol) {
            this.odometerParamProtocol = odometerParamProtocol;
            return this;
        }

        public Builder odometerParamId(int odometerParamId) {
            this.odometerParamId = odometerParamId;
            return this;
        }

        public Builder engineHoursParamProtocol(String engineHoursParamProtocol) {
            this.engineHoursParamProtocol = engineHoursParamProtocol;
            return this;
        }

        public Builder engineHoursParamId(int engineHoursParamId) {
            this.engineHoursParamId = engineHoursParamId;
            return this;
        }

        public Builder vehicleSpeedParamProtocol(String vehicleSpeedParamProtocol) {
            this.vehicleSpeedParamProtocol = vehicleSpeedParamProtocol;
            return this;
        }

        public Builder vehicleSpeedParamId(int vehicleSpeedParamId) {
            this.vehicleSpeedParamId = vehicleSpeedParamId;
            return this;
        }

        public Builder rpmParamProtocol(String rpmParamProtocol) {
            this.rpmParamProtocol = rpmParamProtocol;
            return this;
        }

        public Builder rpmParamId(int rpmParamId) {
            this.rpmParamId = rpmParamId;
            return this;
        }

        public Builder dctFormat(byte dctFormat) {
            this.dctFormat = dctFormat;
            return this;
        }

        public Builder engHoursStatus(byte engHoursStatus) {
            this.engHoursStatus = engHoursStatus;
            return this;
        }

        public Builder odomStatus(int odomStatus) {
            this.odomStatus = odomStatus;
            return this;
        }

        public Builder vehicleSpeedStatus(int vehicleSpeedStatus) {
            this.vehicleSpeedStatus = vehicleSpeedStatus;
            return this;
        }

        public Builder rpmStatus(int rpmStatus) {
            this.rpmStatus = rpmStatus;
            return this;
        }

        public Builder vehicleSpeed(int vehicleSpeed) {
            this.vehicleSpeed = vehicleSpeed;
            return this;
        }

        public Builder closestCity(ClosestCity closestCity) {
            this.closestCity = closestCity;
            return this;
        }

        /**
         * Stored as engineHoursAtIgnOff, the value calculatePowerComplianceDuration compares with
         * engineHours.
         */
        public Builder engineHoursAtIgnitionOff(Double engineHoursAtIgnitionOff) {
            this.engineHoursAtIgnOff = engineHoursAtIgnitionOff;
            return this;
        }

        /**
         * A value above Constants.LOG_RECORD_V2 is what allows a non-zero power compliance
         * duration.
         */
        public Builder recordVersion(int recordVersion) {
            this.recordVersion = recordVersion;
            return this;
        }
    }
}
