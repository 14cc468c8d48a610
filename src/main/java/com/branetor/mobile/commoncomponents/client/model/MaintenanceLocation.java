/*
 * Jackson-mapped maintenance location with address parts, district, phone, distance, coordinates
 * and service location codes, exposed to shared code through LocationInterface. Its getters return
 * the raw fields unchanged, so it can be handled through that interface in the same way as
 * LocationDetails.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;

import org.jetbrains.annotations.NotNull;

/**
 * MaintenanceLocation
 */

@ApiModel
public class MaintenanceLocation extends ModelObject implements LocationInterface {


    @JsonProperty("city")
    @Nullable
    public String city = null;

    @JsonProperty("state")
    @Nullable
    public String state = null;

    @JsonProperty("zip")
    @Nullable
    public String zip = null;

    @JsonProperty("name")
    @Nullable
    public String name = null;

    @JsonProperty("districtCode")
    @Nullable
    public String districtCode = null;

    @JsonProperty("loc")
    @Nullable
    public String loc = null;

    @JsonProperty("phone")
    @Nullable
    public String phone = null;

    @JsonProperty("address")
    @Nullable
    public String address = null;

    @JsonProperty("distance")
    @Nullable
    public BigDecimal distance = null;

    @JsonProperty("serviceLocationCorpCode")
    @JsonAlias("locationCorpCode")
    @Nullable
    public String serviceLocationCorpCode = null;

    /**
     * The code field is aliased the same way: input under locationCode or serviceLocationCode
     * lands here, and getServiceLocationCode returns it.
     */
    @JsonProperty("serviceLocationCode")
    @JsonAlias("locationCode")
    @Nullable
    public String serviceLocationCode = null;


    /**
     * Coordinates are held as separate BigDecimal latitude and longitude fields, not as the
     * GpsLocation object that LocationDetails uses.
     */
    @JsonProperty("latitude")
    @Nullable
    public BigDecimal latitude = null;

    @JsonProperty("longitude")
    @Nullable
    public BigDecimal longitude = null;

    @Override
    @NotNull
    public String getCity() {
        return city;
    }

    @Override
    @NotNull
    public String getState() {
        return state;
    }

    @Override
    @NotNull
    public String getAddress() {
        return address;
    }

    @Override
    @NotNull
    public String getZip() {
        return zip;
    }

    @Override
    @NotNull
    public String getName() {
        return name;
    }

    @Override
    @NotNull
    public String getServiceLocationCode() {
        return serviceLocationCode;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public String getServiceLocationCorpCode() {
        return serviceLocationCorpCode;
    }


}
