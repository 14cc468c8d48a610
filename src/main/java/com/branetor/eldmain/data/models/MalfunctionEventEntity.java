/*
 * Carries one malfunction event record: identifiers for the event, vehicle, driver and hardware,
 * the event and malfunction codes, a timestamp, odometer and engine-hour readings, a duration,
 * nearest-city and coordinate text, and an unidentified-origin flag. An instance comes either from
 * the nineteen-argument constructor or from the nested Builder, whose build() passes its collected
 * values to that same constructor in a fixed order. Most values have both a getter and a setter,
 * so an entity can change after construction. The nearest-city and coordinate values only have
 * getters, so they can be set only at construction.
 */
package com.branetor.eldmain.data.models;

import java.math.BigDecimal;

import org.joda.time.DateTime;

public class MalfunctionEventEntity {
    private String eventId;

    private String eventSequenceId;

    private String vehicleId;

    private Long driverId;

    private String hardwareId;

    private String eventType;

    private String eventCode;

    private String malfunctionCode;

    private DateTime dateTime;

    /**
     * Miles are held as a whole Integer and kilometres as a BigDecimal, and each is stored on its
     * own. Nothing here converts one into the other, so a caller must supply both if both are
     * needed.
     */
    private BigDecimal totalEngineHours;

    private Integer totalVehicleMiles;

    private BigDecimal totalVehicleKilometers;

    private Long duration;

    /**
     * Nearest-city bearing, name and distance, like latitude and longitude below, are kept as text
     * and passed through unparsed.
     */
    private String closestCityBearing;

    private String closestCityName;

    private String closestCityDistance;

    private String latitude;

    private String longitude;

    /**
     * Primitive, so it is false unless the constructor or the setter says otherwise; the Builder
     * likewise starts it at false.
     */
    private boolean isOriginUnidentified;

    /**
     * Stores each argument as given, with no null checks. Many neighbouring parameters are
     * Strings, so swapping two of them in a call still compiles and puts values in the wrong
     * fields. Builder methods name each value, but Builder.build() calls this constructor by
     * position, so its argument order must match this one.
     */
    public MalfunctionEventEntity(String eventId, String eventSequenceId, String vehicleId, Long driverId, String hardwareId, String eventType, String eventCode, String malfunctionCode, DateTime dateTime, BigDecimal totalEngineHours, Integer totalVehicleMiles, BigDecimal totalVehicleKilometers, Long duration, String closestCityBearing, String closestCityName, String closestCityDistance, String latitude, String longitude, boolean isOriginUnidentified) {
        this.eventId = eventId;
        this.eventSequenceId = eventSequenceId;
        this.vehicleId = vehicleId;
        this.driverId = driverId;
        this.hardwareId = hardwareId;
        this.eventType = eventType;
        this.eventCode = eventCode;
        this.malfunctionCode = malfunctionCode;
        this.dateTime = dateTime;
        this.totalEngineHours = totalEngineHours;
        this.totalVehicleMiles = totalVehicleMiles;
        this.totalVehicleKilometers = totalVehicleKilometers;
        this.duration = duration;
        this.closestCityBearing = closestCityBearing;
        this.closestCityName = closestCityName;
        this.closestCityDistance = closestCityDistance;
        this.latitude = latitude;
        this.longitude = longitude;
        this.isOriginUnidentified = isOriginUnidentified;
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

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getEventCode() {
        return eventCode;
    }

    public void setEventCode(String eventCode) {
        this.eventCode = eventCode;
    }

    public String getMalfunctionCode() {
        return malfunctionCode;
    }

    public void setMalfunctionCode(String malfunctionCode) {
        this.malfunctionCode = malfunctionCode;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public BigDecimal getTotalEngineHours() {
        return totalEngineHours;
    }

    public void setTotalEngineHours(BigDecimal totalEngineHours) {
        this.totalEngineHours = totalEngineHours;
    }

    public Integer getTotalVehicleMiles() {
        return totalVehicleMiles;
    }

    public void setTotalVehicleMiles(Integer totalVehicleMiles) {
        this.totalVehicleMiles = totalVehicleMiles;
    }

    public BigDecimal getTotalVehicleKilometers() {
        return totalVehicleKilometers;
    }

    public void setTotalVehicleKilometers(BigDecimal totalVehicleKilometers) {
        this.totalVehicleKilometers = totalVehicleKilometers;
    }

    public Long getDuration() {
        return duration;
    }

    public void setDuration(Long duration) {
        this.duration = duration;
    }

    /**
     * Neither this value nor the four location values below has a setter, so they keep whatever
     * was passed at construction.
     */
    public String getClosestCityBearing() {
        return closestCityBearing;
    }

    public String getClosestCityName() {
        return closestCityName;
    }

    public String getClosestCityDistance() {
        return closestCityDistance;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public boolean isOriginUnidentified() {
        return isOriginUnidentified;
    }

    /**
     * Named without the field's "is" prefix, and its parameter name differs from the field, so the
     * assignment needs no this qualifier.
     */
    public void setOriginUnidentified(boolean originUnidentified) {
        isOriginUnidentified = originUnidentified;
    }

    /**
     * Mutable collector for every constructor argument. Each method stores one value and returns
     * the same Builder so calls can be chained, and any value never set stays null, or false for
     * the flag.
     */
    public static class Builder{

        private String eventId;

        private String eventSequenceId;

        private String vehicleId;

        private Long driverId;

        private String hardwareId;

        private String eventType;

        private String eventCode;

        private String malfunctionCode;

        private DateTime dateTime;

        private BigDecimal totalEngineHours;

        private Integer totalVehicleMiles;

        private BigDecimal totalVehicleKilometers;

        private Long duration;

        private String closestCityBearing;

        private String closestCityName;

        private String closestCityDistance;

        private String latitude;

        private String longitude;

        private boolean isOriginUnidentified;

        /**
         * Passes the collected values by position in the constructor's parameter order. It can be
         * called more than once, and each call makes a new entity from the Builder's current
         * values. Changing the Builder afterwards does not alter entities already built, because
         * each one holds its own field copies.
         */
        public MalfunctionEventEntity build(){
            return new MalfunctionEventEntity(eventId, eventSequenceId, vehicleId, driverId, hardwareId, eventType, eventCode, malfunctionCode, dateTime, totalEngineHours, totalVehicleMiles, totalVehicleKilometers, duration, closestCityBearing, closestCityName, closestCityDistance, latitude, longitude, isOriginUnidentified);
        }

        public Builder eventId(String eventId){
            this.eventId = eventId;
            return this;
        }

        public Builder eventSequenceId(String eventSequenceId){
            this.eventSequenceId = eventSequenceId;
            return this;
        }

        public Builder vehicleId(String vehicleId){
            this.vehicleId = vehicleId;
            return this;
        }

        public Builder driverId(Long driverId){
            this.driverId = driverId;
            return this;
        }

        public Builder hardwareId(String hardwareId){
            this.hardwareId = hardwareId;
            return this;
        }

        public Builder eventType(String eventType){
            this.eventType = eventType;
            return this;
        }

        public Builder eventCode(String eventCode){
            this.eventCode = eventCode;
            return this;
        }

        public Builder malfunctionCode(String malfunctionCode){
            this.malfunctionCode = malfunctionCode;
            return this;
        }

        public Builder dateTime(DateTime dateTime){
            this.dateTime = dateTime;
            return this;
        }

        public Builder totalEngineHours(BigDecimal totalEngineHours){
            this.totalEngineHours = totalEngineHours;
            return this;
        }

        public Builder totalVehicleMiles(Integer totalVehicleMiles){
            this.totalVehicleMiles = totalVehicleMiles;
            return this;
        }

        public Builder totalVehicleKilometers(BigDecimal totalVehicleKilometers){
            this.totalVehicleKilometers = totalVehicleKilometers;
            return this;
        }

        public Builder duration(Long duration){
            this.duration = duration;
            return this;
        }

        public Builder closestCityBearing(String closestCityBearing){
            this.closestCityBearing = closestCityBearing;
            return this;
        }

        public Builder closestCityName(String closestCityName){
            this.closestCityName = closestCityName;
            return this;
        }

        public Builder closestCityDistance(String closestCityDistance){
            this.closestCityDistance = closestCityDistance;
            return this;
        }

        public Builder latitude(String latitude){
            this.latitude = latitude;
            return this;
        }

        public Builder longitude(String longitude){
            this.longitude = longitude;
            return this;
        }

        /**
         * Unlike the other methods it takes a primitive, so this value can never be null.
         */
        public Builder isOriginUnidentified(boolean isOriginUnidentified){
            this.isOriginUnidentified = isOriginUnidentified;
            return this;
        }
    }
}
