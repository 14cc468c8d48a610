/*
 * Describes one vehicle assignment: power unit, VIN, shipping document, trailer list, driver and
 * co-driver, the time of the entry, and engine and mileage totals. Equality and hashing look only
 * at VIN, power unit, trailers and shipping document, with null and "" treated alike in some
 * places. Natural order and both nested comparators sort newest dateTime first. The Builder lets
 * trailers be given as a list or one by one. deepClone gives a fully independent copy, and
 * isMissingData reports the required fields for the MissingDataCheck contract.
 */
package com.branetor.eldmain.core.events.models;

import androidx.annotation.NonNull;

import com.branetor.eldmain.core.malfunctions.MissingData;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import org.apache.commons.lang3.StringUtils;
import org.joda.time.DateTime;

public class VehicleEntry implements Comparable, Serializable, Cloneable, MissingData.MissingDataCheck  {
    private String vehicleInfoId;
    private String powerUnitNumber;
    private String vin;
    private String shippingDocNumber;
    /**
     * Ordered list read by index in getTrailer1 to getTrailer3. The constructor, setter and
     * Builder all store the caller's list itself, not a copy.
     */
    private List<String> trailers;
    private Long driverId;
    private Long coDriverId;
    private DateTime dateTime;
    private Long createdDateTime;
    private Long updatedDateTime;
    /**
     * Primitive, so it is 0 when never set.
     */
    private int cmvOrderNumber;
    private BigDecimal totalEngineHours;
    private Integer totalVehicleMiles;
    /**
     * Boxed flags read through boolean getters, which unbox them. The Builder starts both at
     * FALSE.
     */
    private Boolean isToBeAdded;
    private Boolean isVinFromDB;

    protected Long syncDateTime;


    /**
     * The parameter order differs from the field order: isToBeAdded comes fourth and isVinFromDB
     * last, so positional calls must follow this signature. Values are stored as given, with no
     * copies or defaults.
     */
    public VehicleEntry(String vehicleInfoId, String powerUnitNumber, String vin, Boolean isToBeAdded,
                        String shippingDocNumber, List<String> trailers, Long driverId, Long coDriverId, DateTime dateTime,
                        Long createdDateTime, Long updatedDateTime, Long syncDateTime, int cmvOrderNumber,
                        BigDecimal totalEngineHours, Integer totalVehicleMiles, Boolean isVinFromDB) {
        this.vehicleInfoId = vehicleInfoId;
        this.powerUnitNumber = powerUnitNumber;
        this.vin = vin;
        this.shippingDocNumber = shippingDocNumber;
        this.trailers = trailers;
        this.driverId = driverId;
        this.coDriverId = coDriverId;
        this.dateTime = dateTime;
        this.createdDateTime = createdDateTime;
        this.updatedDateTime = updatedDateTime;
        this.syncDateTime = syncDateTime;
        this.cmvOrderNumber = cmvOrderNumber;
        this.totalEngineHours = totalEngineHours;
        this.totalVehicleMiles = totalVehicleMiles;
        this.isToBeAdded = isToBeAdded;
        this.isVinFromDB = isVinFromDB;
    }

    public VehicleEntry() {
    }

    /**
     * Shallow copy: the trailers list and the DateTime are shared with the original. Use deepClone
     * when the copy's trailer list must change independently.
     */
    @Override
    public VehicleEntry clone() throws CloneNotSupportedException {
        return (VehicleEntry) super.clone();
    }

    public String getVehicleInfoId() {
        return vehicleInfoId;
    }

    /**
     * Returns "" instead of null. isMissingData reads the field directly, and there a null and an
     * empty power unit both count as missing.
     */
    public String getPowerUnitNumber() {
        if (powerUnitNumber != null) {
            return powerUnitNumber;
        } else {
            return "";
        }
    }

    /**
     * Returns "" for a null VIN. hashCode relies on this so that null and "" hash alike.
     */
    public String getVin() {
        if (vin != null) {
            return vin;
        } else {
            return "";
        }
    }

    public String getShippingDocNumber() {
        return shippingDocNumber;
    }

    public List<String> getTrailers() {
        return trailers;
    }

    public Long getDriverId() {
        return driverId;
    }

    public DateTime getDateTime() {
        return dateTime;
    }

    public void setDateTime(DateTime dateTime) {
        this.dateTime = dateTime;
    }

    public Long getCreatedDateTime() {
        return createdDateTime;
    }

    public void setVehicleInfoId(String vehicleInfoId) {
        this.vehicleInfoId = vehicleInfoId;
    }

    public void setDriverId(Long driverId) {
        this.driverId = driverId;
    }

    public Long getCoDriverId() {
        return coDriverId;
    }

    public void setCoDriverId(Long coDriverId) {
        this.coDriverId = coDriverId;
    }

    public Long getSyncDateTime() {
        return syncDateTime;
    }

    public void setSyncDateTime(Long syncDateTime) {
        this.syncDateTime = syncDateTime;
    }

    public void setCreatedDateTime(Long createdDateTime) {
        this.createdDateTime = createdDateTime;
    }

    public Long getUpdatedDateTime() {
        return updatedDateTime;
    }

    public void setUpdatedDateTime(Long updatedDateTime) {
        this.updatedDateTime = updatedDateTime;
    }

    /**
     * The comparison is reversed to give descending order. With this entry at 10:00 and the other
     * at 12:00, the other's time compared to 10:00 is positive, so this entry sorts after it. Any
     * object that is not a VehicleEntry compares as equal (0).
     */
    @Override
    public int compareTo(@NonNull Object o) {
        if (!(o instanceof VehicleEntry)) {
            return 0;
        }
        return ((VehicleEntry) o).getDateTime().compareTo(dateTime);
    }

    public int getCmvOrderNumber() {
        return cmvOrderNumber;
    }

    public void setCmvOrderNumber(int cmvOrderNumber) {
        this.cmvOrderNumber = cmvOrderNumber;
    }

    public BigDecimal getTotalEngineHours() {
        return totalEngineHours;
    }

    public Integer getTotalVehicleMiles() {
        return totalVehicleMiles;
    }

    public boolean isVinFromDB() {
        return isVinFromDB;
    }

    public void setVinFromDB(boolean vinFromDB) {
        isVinFromDB = vinFromDB;
    }

    /**
     * Compares only VIN, power unit, trailers and shipping document; ids, drivers, dates, totals
     * and flags are ignored. Two entries for the same vehicle at different times are therefore
     * equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof VehicleEntry)) {
            return false;
        }
        VehicleEntry n = (VehicleEntry) o;

        // If this VIN is set, it must match the other's VIN, with a null there read as "", so ""
        // here matches null there. A null VIN here only matches a null VIN there, so null here
        // against "" there is unequal.
        if(vin != null && !vin.equals(n.vin!=null ? n.vin : "")) {
            return false;
        }else if(vin == null && n.vin != null) {
            return false;
        }
        // The power unit is checked only when this entry has one. Trailers use List.equals, so
        // order matters and two null lists match. The shipping document follows the same null and
        // "" rule as the VIN.
        return !(powerUnitNumber != null && !powerUnitNumber.equals(n.powerUnitNumber))
                && !(trailers != null ? !trailers.equals(n.trailers) : n.trailers != null)
                && !(shippingDocNumber != null ? !shippingDocNumber.equals(n.shippingDocNumber != null ? n.shippingDocNumber : "") : n.shippingDocNumber != null);
    }

    /**
     * Matches equals: a null VIN or shipping document number hashes like "", and the power unit
     * number is left out because a null one matches any value.
     */
    @Override
    public int hashCode() {
        int result = getVin().hashCode();
        result = 31 * result + (trailers != null ? trailers.hashCode() : 0);
        result = 31 * result + (shippingDocNumber != null ? shippingDocNumber.hashCode() : 0);
        return result;
    }

    public void setPowerUnitNumber(String powerUnitNumber) {
        this.powerUnitNumber = powerUnitNumber;
    }

    public void setShippingDocNumber(String shippingDocNumber) {
        this.shippingDocNumber = shippingDocNumber;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }

    public void setTrailers(List<String> trailers) {
        this.trailers = trailers;
    }

    /**
     * A round trip through Java serialization yields a copy with its own trailers list and
     * DateTime. Every value held must be serializable. A non-serializable trailers list raises
     * NotSerializableException, which is an IOException, so the method returns null and callers
     * must allow for that.
     */
    public VehicleEntry deepClone() {
        try {
            // Serialize this object into a byte array
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
            objectOutputStream.writeObject(this);

            // Deserialize the byte array into a new object
            ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
            ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
            return (VehicleEntry)objectInputStream.readObject();
        } catch (IOException | ClassNotFoundException e) {
            return null;
        }
    }

    /**
     * True only for a VIN that starts with "-". A null VIN gives false. The result is a boxed
     * Boolean.
     */
    public Boolean isVinEditable() {
        return vin != null && vin.startsWith("-");
    }

    public boolean isToBeAdded() {
        return isToBeAdded;
    }

    public void setToBeAdded(Boolean toBeAdded) {
        isToBeAdded = toBeAdded;
    }

    /**
     * All three trailer getters return null when the list is null or too short for that position.
     */
    public String getTrailer1() {
        return (trailers != null && trailers.size() >= 1) ? trailers.get(0) : null;
    }

    public String getTrailer2() {
        return (trailers != null && trailers.size() >= 2) ? trailers.get(1) : null;
    }

    public String getTrailer3() {
        return (trailers != null && trailers.size() >= 3) ? trailers.get(2) : null;
    }

    /**
     * Acts only when the VIN starts with "-", but replace then removes every hyphen: "-1AB-C"
     * becomes "1ABC". A VIN with hyphens inside but not at the start comes back unchanged, and a
     * null or empty VIN gives "".
     */
    public String getStrippedOutVin(){
        if(!StringUtils.isEmpty(vin)){
            if(vin.startsWith("-")){
                return vin.replace("-","");
            }
            else{
                return vin;
            }
        }
        else return "";
    }

    /**
     * True when the power unit is null or "", dateTime is null, or driverId is null or 0. The null
     * test comes before the 0 test because comparing with 0 unboxes the Long. VIN, co-driver and
     * trailers are not checked.
     */
    @Override
    public boolean isMissingData() {
        if(StringUtils.isEmpty(powerUnitNumber) ||  dateTime == null || driverId == null || driverId == 0){
            return true;
        }
        else return false;
    }

    public static class Comparators {

        /**
         * Newest first: b is compared to a, the same order as compareTo.
         */
        public static Comparator<VehicleEntry> DATETIME_DESC =
                (VehicleEntry a, VehicleEntry b) -> b.getDateTime().compareTo(a.getDateTime());
    }

    /**
     * Same descending order, so after sorting, the first element is the entry with the latest
     * dateTime.
     */
    public static class LastVehicleOfDayComparator implements Comparator<VehicleEntry> {

        @Override
        public int compare(VehicleEntry o1, VehicleEntry o2) {
            return o2.getDateTime().compareTo(o1.getDateTime());
        }
    }

    /**
     * Starts with an empty trailer list and both flags FALSE. build() passes the builder's own
     * list to the entry without copying it, so a trailerN call after build also appends to that
     * entry's trailers, and repeated builds share one list.
     */
    public static class Builder {
        private String vehicleInfoId;
        private String powerUnitNumber;
        private String vin;
        private Boolean isToBeAdded;
        private Boolean isVinFromDB;
        private String shippingDocNumber;
        private List<String> trailers = new ArrayList<>();
        private Long driverId;
        private Long coDriverId;
        private DateTime dateTime;
        private Long createdDateTime;
        private Long updatedDateTime;
        private Long syncDateTime;
        private int cmvOrderNumber;
        private BigDecimal totalEngineHours;
        private Integer totalVehicleMiles;

        public Builder() {
            isToBeAdded = Boolean.FALSE;
            isVinFromDB = Boolean.FALSE;
        }

        public VehicleEntry build() {
            return new VehicleEntry(this.vehicleInfoId,this.powerUnitNumber,this.vin,this.isToBeAdded,
                    this.shippingDocNumber,this.trailers,this.driverId,this.coDriverId,this.dateTime,this.createdDateTime,
                    this.updatedDateTime, this.syncDateTime, this.cmvOrderNumber, this.totalEngineHours, this.totalVehicleMiles,
                    this.isVinFromDB);
        }

        public Builder vehicleInfoId(String vehicleInfoId) {
            this.vehicleInfoId = vehicleInfoId;
            return this;
        }

        public Builder powerUnitNumber(String powerUnitNumber) {
            this.powerUnitNumber = powerUnitNumber;
            return this;
        }

        public Builder vin(String vin) {
            this.vin = vin;
            return this;
        }

        public Builder toBeAdded(Boolean toBeAdded) {
            isToBeAdded = toBeAdded;
            return this;
        }

        public Builder isVinFromDB(Boolean isVinFromDB) {
            this.isVinFromDB = isVinFromDB;
            return this;
        }


        public Builder shippingDocNumber(String shippingDocNumber) {
            this.shippingDocNumber = shippingDocNumber;
            return this;
        }

        /**
         * Replaces the builder's list, and later trailerN calls append to the list passed in here.
         */
        public Builder trailers(List<String> trailers) {
            this.trailers = trailers;
            return this;
        }

        /**
         * trailer1, trailer2 and trailer3 all append in the same way and skip null, so a trailer's
         * position comes from call order, not from the method name. trailer1(null) followed by
         * trailer2("B") puts "B" at index 0, and getTrailer1 then returns "B".
         */
        public Builder trailer1(String trailer) {
            if(trailer != null){
                this.trailers.add(trailer);
            }
            return this;
        }
        public Builder trailer2(String trailer) {
            if(trailer != null){
                this.trailers.add(trailer);
            }
            return this;
        }
        public Builder trailer3(String trailer) {
            if(trailer != null){
                this.trailers.add(trailer);
            }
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

        public Builder dateTime(DateTime dateTime) {
            this.dateTime = dateTime;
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

        public Builder cmvOrderNumber(int cmvOrderNumber) {
            this.cmvOrderNumber = cmvOrderNumber;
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
    }
}
