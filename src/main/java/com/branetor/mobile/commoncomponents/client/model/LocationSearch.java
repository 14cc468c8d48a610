/*
 * Jackson-mapped criteria for a location search: a place given as free text or a GPS point with a
 * radius, plus filters for amenities, location types, fuel types, parking, favorites and price
 * display. Some filters start null, while others start at FALSE or ALL, so a freshly built search
 * already carries those values when serialized.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * LocationSearch
 **/

@ApiModel
public class LocationSearch extends ModelObject {


    /**
     * Sets which prices a search asks to show. Jackson matches these constants by name by default,
     * and the field below starts at ALL.
     */
    public enum PricesViewSettingEnum {
        ALL,
        BRANETOR,
        NONE
    }

    @JsonProperty("amenityType")
    public List<AmenityTypeValue> amenityType = new ArrayList<>();
    @JsonProperty("countryCode")
    @Nullable
    public String countryCode = null;
    @JsonProperty("customerNumber")
    @Nullable
    public String customerNumber = null;
    @JsonProperty("freeTextAddress")
    @Nullable
    public String freeTextAddress = null;
    @JsonProperty("fuelTypeCng")
    @Nullable
    public Boolean fuelTypeCng = null;
    @JsonProperty("fuelTypeDiesel")
    @Nullable
    public Boolean fuelTypeDiesel = null;
    @JsonProperty("fuelTypeGas")
    @Nullable
    public Boolean fuelTypeGas = null;
    /**
     * Marked non-null and starts FALSE, unlike the nullable Boolean filters around it, so callers
     * can read it without a null check.
     */
    @JsonProperty("hasParking")
    @NonNull
    public Boolean hasParking = Boolean.FALSE;
    @JsonProperty("fuelTypeNonBranetorOnly")
    @Nullable
    public Boolean fuelTypeNonBranetorOnly = null;
    @JsonProperty("fuelTypeBranetorOnly")
    @Nullable
    public Boolean fuelTypeBranetorOnly = null;
    @JsonProperty("gpsLocation")
    @Nullable
    public GpsLocation gpsLocation = null;
    @JsonProperty("locationType")
    public List<LocationTypeValue> locationType = new ArrayList<>();
    @JsonProperty("pricesViewSetting")
    @Nullable
    public PricesViewSettingEnum pricesViewSetting = PricesViewSettingEnum.ALL;
    @JsonProperty("radius")
    @Nullable
    public BigDecimal radius = null;

    @JsonProperty("fuelTypeLng")
    @Nullable
    public Boolean fuelTypeLng = Boolean.FALSE;
    @JsonProperty("fuelTypeElectric")
    @Nullable
    public Boolean fuelTypeElectric = Boolean.FALSE;

    @JsonProperty("showCustomerLocationsWithAccountCode")
    @Nullable
    public Boolean showCustomerLocationsWithAccountCode = Boolean.FALSE;

    @JsonProperty("favorites")
    @Nullable
    public Boolean favorites = Boolean.FALSE;
    @JsonProperty("showAllLocationTypes")
    @Nullable
    public Boolean showAllLocationTypes = Boolean.FALSE;
    public Boolean isOpen = null;


    /**
     * This accessor pair reads and writes the public isOpen field with no conversion, so a null
     * passed in stays null.
     */
    public void setOpen(Boolean open) {
        isOpen = open;
    }

    public Boolean getOpen() {
        return isOpen;
    }

}
