/*
 * Summarises a vehicle's range of engine hours, mileage and kilometres, plus today's mileage and
 * kilometre totals, and formats those ranges as display strings. The Builder rounds hour values to
 * one decimal place, and the private constructor copies everything into final fields. A null
 * minHours marks the whole summary as empty, and each range formatter then returns an empty
 * string.
 */
package com.branetor.eldmain.data.models;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Locale;
import java.util.Objects;

public class TotalVehicleInfo {
    private final BigDecimal minHours;
    private final BigDecimal maxHours;
    private final Integer minMileage;
    private final Integer maxMileage;
    private final Integer minKilometers;
    private final Integer maxKilometers;
    private final int totalMileageToday;
    private final int totalKilometersToday;

    private TotalVehicleInfo(Builder builder) {
        minHours = builder.minHours;
        maxHours = builder.maxHours;
        minMileage = builder.minMileage;
        maxMileage = builder.maxMileage;
        minKilometers = builder.minKilometers;
        maxKilometers = builder.maxKilometers;
        totalMileageToday = builder.totalMileageToday;
        totalKilometersToday = builder.totalKilometersToday;
    }

    public BigDecimal getMinHours() {
        return minHours;
    }

    public BigDecimal getMaxHours() {
        return maxHours;
    }

    public Integer getMinMileage() {
        return minMileage;
    }

    public Integer getMaxMileage() {
        return maxMileage;
    }

    public String getMinMaxMileage() {
        //if minHours isNull - then this entity is empty
        return minHours == null
                ? ""
                : String.format(Locale.getDefault(), "%d - %d", minMileage, maxMileage);
    }

    /**
     * Also empty when minHours is zero. It uses compareTo because BigDecimal.equals also compares
     * scale, so 0.0 would not equal ZERO. With hours 12.3 and 15.0 in an English default locale
     * this gives "12.3 - 15.0"; a locale with a decimal comma gives "12,3 - 15,0".
     */
    public String getMinMaxHours() {
        return (minHours == null || minHours.compareTo(BigDecimal.ZERO) == 0)
                ? ""
                : String.format(Locale.getDefault(), "%.1f - %.1f", minHours, maxHours);
    }

    public Integer getMinKilometers() {
        return minKilometers != null ? minKilometers : 0;
    }

    public Integer getMaxKilometers() {
        return maxKilometers != null ? maxKilometers : 0;
    }

    /**
     * Returns the value given to Builder.totalDistanceToday, which is the mileage total, not
     * kilometres.
     */
    public int getTotalDistanceForToday() {
        return totalMileageToday;
    }

    /**
     * Uses the getters that turn null into 0, whereas getMinMaxMileage passes the raw Integers.
     * With minHours set and no kilometres, this gives "0 - 0".
     */
    public String getMinMaxKilometers() {
        return minHours == null
                ? ""
                : String.format(Locale.getDefault(), "%d - %d", getMinKilometers(), getMaxKilometers());
    }

    @Override
    public String toString() {
        return "TotalVehicleInfo{" +
                "minHours=" + minHours +
                ", maxHours=" + maxHours +
                ", minMileage=" + minMileage +
                ", maxMileage=" + maxMileage +
                '}';
    }

    /**
     * Compares only the hour and mileage bounds; kilometre bounds and today's totals are ignored.
     * Two summaries that differ only in those values are therefore equal, and hashCode below uses
     * the same four fields to stay consistent.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        TotalVehicleInfo that = (TotalVehicleInfo) o;
        return Objects.equals(minHours, that.minHours)
                && Objects.equals(maxHours, that.maxHours)
                && Objects.equals(minMileage, that.minMileage)
                && Objects.equals(maxMileage, that.maxMileage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(minHours, maxHours, minMileage, maxMileage);
    }

    public int getTotalKilometersToday() {
        return totalKilometersToday;
    }

    public static class Builder {
        private BigDecimal minHours;
        private BigDecimal maxHours;
        private Integer minMileage;
        private Integer maxMileage;
        private Integer minKilometers;
        private Integer maxKilometers;
        private int totalMileageToday;
        private int totalKilometersToday;

        /**
         * new BigDecimal(double) takes the double's exact binary value and then rounds half-up to
         * one decimal. So 2.25, which is exact in binary, becomes 2.3, while a value stored just
         * below a .x5 midpoint rounds down. Null stays null and so marks the summary as empty.
         */
        public Builder minHours(Double minHours) {
            this.minHours = minHours == null
                    ? null
                    : new BigDecimal(minHours).setScale(1, RoundingMode.HALF_UP);

            return this;
        }

        public Builder maxHours(Double maxHours) {
            this.maxHours = maxHours == null
                    ? null
                    : new BigDecimal(maxHours).setScale(1, RoundingMode.HALF_UP);

            return this;
        }

        public Builder minMileage(Integer minMileage) {
            this.minMileage = minMileage;
            return this;
        }

        public Builder minKilometers(Integer minKilometers) {
            this.minKilometers = minKilometers;
            return this;
        }

        public Builder maxMileage(Integer maxMileage) {
            this.maxMileage = maxMileage;
            return this;
        }

        public Builder maxKilometers(Integer maxKilometers) {
            this.maxKilometers = maxKilometers;
            return this;
        }

        public TotalVehicleInfo build() {
            return new TotalVehicleInfo(this);
        }

        public Builder totalDistanceToday(int totalMileageToday) {
            this.totalMileageToday = totalMileageToday;
            return this;
        }

        public Builder totalKilometersToday(int totalKilometersToday) {
            this.totalKilometersToday = totalKilometersToday;
            return this;
        }
    }
}
