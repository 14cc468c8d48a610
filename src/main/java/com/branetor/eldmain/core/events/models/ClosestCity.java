/*
 * Holds the nearest city's name, distance and bearing. It is created either with the public no-arg
 * constructor and setters, which starts with all fields null, or through the nested Builder.
 * Equality and hashing use all three fields and treat two nulls as equal, and hasValidData tells
 * callers whether getCityDistance can be used.
 */
package com.branetor.eldmain.core.events.models;

import java.io.Serializable;
import java.math.BigDecimal;

public class ClosestCity implements Serializable {

    private String cityName;
    private BigDecimal cityDistance;
    private String cityBearing;

    public ClosestCity() {}

    private ClosestCity(String cityName, BigDecimal cityDistance, String cityBearing) {
        this.cityName = cityName;
        this.cityDistance = cityDistance;
        this.cityBearing = cityBearing;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setCityDistance(BigDecimal cityDistance) {
        this.cityDistance = cityDistance;
    }

    public void setCityBearing(String cityBearing) {
        this.cityBearing = cityBearing;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        ClosestCity that = (ClosestCity) o;

        if (cityName != null ? !cityName.equals(that.cityName) : that.cityName != null)
            return false;
        // BigDecimal.equals is scale-sensitive, so distances of 2.5 and 2.50 are unequal.
        if (cityDistance != null ? !cityDistance.equals(that.cityDistance) : that.cityDistance != null)
            return false;
        return cityBearing != null ? cityBearing.equals(that.cityBearing) : that.cityBearing == null;
    }

    /**
     * Combines the same three fields that equals compares, so equal cities hash equally.
     */
    @Override
    public int hashCode() {
        int result = cityName != null ? cityName.hashCode() : 0;
        result = 31 * result + (cityDistance != null ? cityDistance.hashCode() : 0);
        result = 31 * result + (cityBearing != null ? cityBearing.hashCode() : 0);
        return result;
    }

    /**
     * All three fields must be non-null. Check this before calling getCityDistance, which
     * dereferences the distance.
     */
    public boolean hasValidData() {
        return cityDistance != null && cityBearing != null && cityName != null;
    }

    public String getCityName() {
        return cityName;
    }

    public BigDecimal getCityDistanceData() {
        return cityDistance;
    }

    /**
     * Uses plain BigDecimal.toString and throws NullPointerException when no distance is set.
     */
    public String getCityDistance() {
        return this.cityDistance.toString();
    }

    public String getCityBearing() {
        return cityBearing;
    }

    /**
     * The numeric and String distance overloads normalize with stripTrailingZeros and ignore null,
     * keeping any earlier value. The BigDecimal overload stores its argument as given, null
     * included.
     */
    public static class Builder {

        private String cityName;
        private BigDecimal cityDistance;
        private String cityBearing;

        public ClosestCity build() {
            return new ClosestCity(cityName, cityDistance, cityBearing);
        }

        public Builder cityName(String cityName) {
            this.cityName = cityName;
            return this;
        }

        public Builder cityDistance(BigDecimal cityDistance) {
            this.cityDistance = cityDistance;
            return this;
        }

        public Builder cityBearing(String cityBearing) {
            this.cityBearing = cityBearing;
            return this;
        }

        /**
         * Parses through double, so "2.50" becomes 2.5. BigDecimal.valueOf(double) goes through
         * Double.toString, which keeps 0.1 as 0.1. Non-numeric text throws NumberFormatException,
         * and so do "NaN" and "Infinity", because BigDecimal rejects them.
         */
        public Builder cityDistance(String cityDistance) {
            if (cityDistance != null) {
                this.cityDistance =
                        BigDecimal.valueOf(Double.valueOf(Double.parseDouble(cityDistance))).stripTrailingZeros();
            }
            return this;
        }

        public Builder cityDistance(Double cityDistance) {
            if (cityDistance != null) {
                this.cityDistance = BigDecimal.valueOf(cityDistance).stripTrailingZeros();
            }
            return this;
        }

        /**
         * stripTrailingZeros switches whole numbers that end in zero to exponent form: 10 becomes
         * 1E+1, which getCityDistance renders as "1E+1".
         */
        public Builder cityDistance(Integer cityDistance) {
            if (cityDistance != null) {
                this.cityDistance = BigDecimal.valueOf(cityDistance).stripTrailingZeros();
            }
            return this;
        }
    }
}
