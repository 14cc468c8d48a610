/*
 * Models one power on or off event recorded by the device, carrying the vehicle, driver, hardware
 * and sequence ids, the power status, odometer and engine-hour readings, a position and the
 * nearest city. Callers normally fill a Builder and call build, which hands every value to the
 * single constructor in one positional call. The constructor sets the record origin to
 * device-recorded and the record status to active. It also builds a ClosestCity from the three
 * city strings, which it keeps as separate fields too. In this class, setters exist only for the
 * date and the event id. isMissingDataConnected reports whether required fields are absent, and
 * adds the vehicle id to the check when its flag is set.
 */
package com.branetor.eldmain.core.events.models;

import com.branetor.eldmain.core.dutystatus.eventStatus.PowerStatus;
import com.branetor.eldmain.core.dutystatus.eventStatus.RecordStatus;
import com.branetor.eldmain.core.malfunctions.MissingData;

import java.math.BigDecimal;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

/**
 * Power on/off event wraps related data.
 */
public class PowerEvent extends PcMileageTrackableEvent<PowerStatus> implements MissingData.MissingDataConnectedCheck {
    /**
     * Null or zero counts as missing in isMissingData, so a usable driver id must be a non-zero
     * value.
     */
    private final Long driverId;
    /**
     * Latitude and longitude are kept as text; isMissingData treats only null as missing, so an
     * empty string here still passes that check.
     */
    private final String latitude;
    private final String longitude;
    /**
     * Kept alongside a separate BigDecimal kilometre figure; the constructor stores both as given
     * and does no conversion between them.
     */
    private final int distanceSinceLastLatLong;
    private final BigDecimal distanceSinceLastLatLongKilometers;
    /**
     * The three closest-city strings are stored here and also copied into the ClosestCity built in
     * the constructor; the overridden getters below return these fields.
     */
    private final String closestCityBearing;
    private final String closestCityName;
    private final String closestCityDistance;
    /**
     * Stored as given; it does not affect the record origin, which the constructor sets to
     * device-recorded whatever this flag holds.
     */
    private final boolean isOriginUnidentified;

    /**
     * Assigns the inherited fields directly and validates nothing, so null ids, dates or readings
     * are accepted here; isMissingData is where absent values are checked.
     */
    public PowerEvent(String eventId,
                      String eventSequenceId,
                      String vehicleId,
                      Long driverId,
                      String hardwareId,
                      PowerStatus powerStatus,
                      DateTime dateTime,
                      BigDecimal totalEngineHours,
                      Integer totalVehicleMiles,
                      BigDecimal totalVehicleKilometers,
                      String latitude,
                      String longitude,
                      int distanceSinceLastLatLong,
                      BigDecimal distanceSinceLastLatLongKilometers,
                      String closestCityBearing,
                      String closestCityName,
                      String closestCityDistance,
                      DateTime createdDateTime,
                      DateTime updatedDateTime,
                      String powerUnitNumber,
                      boolean isOriginUnidentified) {

        this.eventId = eventId;
        this.eventSequenceId = eventSequenceId;
        this.vehicleId = vehicleId;
        this.driverId = driverId;
        this.hardwareId = hardwareId;
        this.status = powerStatus;
        this.date = dateTime;
        this.totalEngineHours = totalEngineHours;
        this.totalVehicleMiles = totalVehicleMiles;
        this.totalVehicleKilometers = totalVehicleKilometers;
        this.latitude = latitude;
        this.longitude = longitude;
        this.distanceSinceLastLatLong = distanceSinceLastLatLong;
        this.distanceSinceLastLatLongKilometers = distanceSinceLastLatLongKilometers;
        this.closestCityBearing = closestCityBearing;
        this.closestCityName = closestCityName;
        this.closestCityDistance = closestCityDistance;
        this.eventRecordOrigin = RecordOrigin.RECORDED_BY_DEVICE;
        // Stores the value returned by getRecordStatus of ACTIVE, not the enum constant itself.
        this.eventRecordStatus = RecordStatus.ACTIVE.getRecordStatus();
        this.createdDateTime = createdDateTime;
        this.updatedDateTime = updatedDateTime;
        // Built from the same three strings kept in the fields above, so both copies hold equal
        // values at construction.
        this.closestCity = new ClosestCity.Builder()
                .cityName(closestCityName)
                .cityDistance(closestCityDistance)
                .cityBearing(closestCityBearing)
                .build();
        this.powerUnitNumber = powerUnitNumber;
        this.isOriginUnidentified = isOriginUnidentified;
    }

    /**
     * Delegates to the superclass clone and narrows the result to PowerEvent.
     */
    @Override
    public PowerEvent clone() throws CloneNotSupportedException {
        return (PowerEvent) super.clone();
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

    /**
     * Returns date of this event.
     *
     * @return date of the event.
     */
    public DateTime getDateTime() {
        return date;
    }

    /**
     * Replaces the date read by getDateTime and by isMissingData; passing null makes the event
     * report missing data.
     */
    public void setDateTime(DateTime date) {
        this.date = date;
    }

    /**
     * Returns total engine hours of the vehicle.
     *
     * @return engine hours of this event.
     */
    @Override
    public BigDecimal getTotalEngineHours() {
        return totalEngineHours;
    }

    /**
     * Returns total vehicle miles of the vehicle.
     *
     * @return total vehicle miles of this event.
     */
    @Override
    public Integer getTotalVehicleMiles() {
        return totalVehicleMiles;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public int getDistanceSinceLastLatLong() {
        return distanceSinceLastLatLong;
    }

    @Override
    public String getClosestCityBearing() {
        return closestCityBearing;
    }

    @Override
    public String getClosestCityName() {
        return closestCityName;
    }

    @Override
    public String getClosestCityDistance() {
        return closestCityDistance;
    }

    /**
     * Replaces the id returned by getEventId after construction.
     */
    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public boolean isOriginUnidentified() {
        return isOriginUnidentified;
    }


    /**
     * The builder for {@link PowerEvent}.
     */
    public static class Builder {
        /**
         * Each field mirrors a constructor parameter; any left unset reaches build as null, or as
         * 0 and false for the two primitives.
         */
        private String eventId;
        private String eventSequenceId;
        private String vehicleId;
        private Long driverId;
        private String hardwareId;
        private PowerStatus status;
        private DateTime dateTime;

        private BigDecimal totalEngineHours;
        private Integer totalVehicleMiles;
        private BigDecimal totalVehicleKilometers;

        private String latitude;
        private String longitude;
        private int distanceSinceLastLatLong;
        private BigDecimal distanceSinceLastLatLongKilometers;
        private String closestCityBearing;
        private String closestCityName;
        private String closestCityDistance;
        private DateTime createdDateTime;
        private DateTime updatedDateTime;
        private String powerUnitNumber;
        private boolean isOriginUnidentified;

        /**
         * Creates a new instance of {@link PowerEvent} with all provided params.
         *
         * @return a new instance of {@link PowerEvent}
         */
        public PowerEvent build() {
            // Passes values by position, so this argument order must match the constructor's
            // parameter order; swapping two adjacent String arguments would still compile but
            // store wrong data. Each call creates a new event from the builder's current values,
            // so one builder can produce several events.
            return new PowerEvent(eventId,
                    eventSequenceId,
                    vehicleId,
                    driverId,
                    hardwareId,
                    status,
                    dateTime,
                    totalEngineHours,
                    totalVehicleMiles,
                    totalVehicleKilometers,
                    latitude,
                    longitude,
                    distanceSinceLastLatLong,
                    distanceSinceLastLatLongKilometers,
                    closestCityBearing,
                    closestCityName,
                    closestCityDistance,
                    createdDateTime,
                    updatedDateTime,
                    powerUnitNumber,
                    isOriginUnidentified);
        }

        /**
         * Each setter stores its value and returns this builder so calls can be chained; calling
         * one twice keeps the last value.
         */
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

        public Builder status(PowerStatus status) {
            this.status = status;
            return this;
        }

        public Builder dateTime(DateTime dateTime) {
            this.dateTime = dateTime;
            return this;
        }

        public Builder totalEngineHours(BigDecimal totalEngineHours) {
            this.totalEngineHours = totalEngineHours;
            return this;
        }

        public Builder totalVehicleMiles(Integer totalVehicleMiles) {
            this.totalVehicleMiles = totalVehicleMiles;
            return this;
        }

        public Builder totalVehicleKilometers(BigDecimal totalVehicleKilometers) {
            this.totalVehicleKilometers = totalVehicleKilometers;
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

        public Builder distanceSinceLastLatLong(int distanceSinceLastLatLong) {
            this.distanceSinceLastLatLong = distanceSinceLastLatLong;
            return this;
        }

        public Builder distanceSinceLastLatLongKilometers(BigDecimal distanceSinceLastLatLongKilometers) {
            this.distanceSinceLastLatLongKilometers = distanceSinceLastLatLongKilometers;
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

        public Builder createdDateTime(DateTime createdDateTime) {
            this.createdDateTime = createdDateTime;
            return this;
        }

        public Builder updatedDateTime(DateTime updatedDateTime) {
            this.updatedDateTime = updatedDateTime;
            return this;
        }

        public Builder powerUnitNumber(String powerUnitNumber) {
            this.powerUnitNumber = powerUnitNumber;
            return this;
        }

        public Builder isOriginUnidentified(boolean isOriginUnidentified) {
            this.isOriginUnidentified = isOriginUnidentified;
            return this;
        }
    }

    /**
     * Returns true when any required field of the event is missing:
     * event type/code, date, latitude, longitude, a non-zero driverId or the hardwareId.
     */
    protected boolean isMissingData() {
        // The checks run left to right and stop at the first true one. status is dereferenced
        // first, so a null status throws NullPointerException instead of returning true. driverId
        // is tested for null before the comparison with 0, because that comparison unboxes the
        // Long and would throw on null. Example: driverId 0 with every other field present returns
        // true.
        return  StringUtils.isEmpty(status.getEventType()) ||
                StringUtils.isEmpty(status.getEventCode()) ||
                date == null || latitude == null || longitude == null ||
                driverId == null || driverId == 0 ||
                StringUtils.isEmpty(hardwareId);

    }

    @Override
    public boolean isMissingDataConnected(final boolean isEld4Eld5) {
        // With isEld4Eld5 false, only isMissingData decides; with it true, a null or empty
        // vehicleId also counts as missing. Example: all other fields present and vehicleId ""
        // gives true with the flag set and false without it.
        return isMissingData() ||
                (isEld4Eld5 && StringUtils.isEmpty(vehicleId));
    }

    public BigDecimal getDistanceSinceLastLatLongKilometers() {
        return distanceSinceLastLatLongKilometers;
    }
}
