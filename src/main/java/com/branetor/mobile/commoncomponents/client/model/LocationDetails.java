/*
 * Jackson-mapped record for one location: address parts, diesel price, distance, GPS point,
 * location types, chain, promotion, and customer and contact details. It also implements
 * LocationInterface, exposing its address fields through getters so shared code can treat it like
 * MaintenanceLocation. Identity rests on locationId: equals and hashCode both use it when it is
 * present and fall back to the superclass otherwise, so the same location from separate responses
 * matches in sets and maps.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonValue;

import io.swagger.annotations.ApiModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

/**
 * LocationDetails
 */

@ApiModel
public class LocationDetails extends ModelObject implements LocationInterface {


    public enum ChainCode {
        PILOT("Pilot"),
        FLYING_J("Flying J");
        @JsonValue
        private final String value;

        ChainCode(String value) {
            this.value = value;
        }
    }

    @JsonProperty("address")
    @Nullable
    public String address = null;

    @JsonProperty("city")
    @Nullable
    public String city = null;

    @JsonProperty("dieselPrice")
    @Nullable
    public BigDecimal dieselPrice = null;

    @JsonProperty("dieselPriceUpdated")
    @Nullable
    public Long dieselPriceUpdated = null;

    @JsonProperty("distance")
    @Nullable
    public BigDecimal distance = null;

    @JsonProperty("dropBoxFacility")
    @Nullable
    public Boolean dropBoxFacility = null;

    /**
     * Starts as FALSE rather than null, so a location whose JSON omits this key reads as not a
     * favorite.
     */
    @JsonProperty("favorite")
    @Nullable
    public Boolean favorite = Boolean.FALSE;

    @JsonProperty("gpsLocation")
    @Nullable
    public GpsLocation gpsLocation = null;

    @JsonProperty("locationCode")
    @Nullable
    public String locationCode = null;

    @JsonProperty("locationCorpCode")
    @Nullable
    public String locationCorpCode = null;

    @JsonProperty("locationId")
    @Nullable
    public Integer locationId = null;

    /**
     * Starts empty, so a missing key gives an empty list; each entry holds the hours, fuel and
     * amenity data for one type at this location.
     */
    @JsonProperty("locationTypes")
    public List<LocationType> locationTypes = new ArrayList<>();

    @JsonProperty("name")
    @Nullable
    public String name = null;

    @JsonProperty("branetorLocation")
    @Nullable
    public Boolean branetorLocation = null;

    @JsonProperty("state")
    @Nullable
    public String state = null;

    @JsonProperty("timezone")
    @Nullable
    public String timezone = null;

    @JsonProperty("chainCode")
    @Nullable
    public LocationDetails.ChainCode chainCode = null;

    @JsonProperty("promotion")
    @Nullable
    public Promotion promotion = null;

    @JsonProperty("district")
    @Nullable
    public String district = null;

    @JsonProperty("address2")
    @Nullable
    public String address2 = null;

    @JsonProperty("serviceMainPhoneNumber")
    @Nullable
    public String serviceMainPhoneNumber = null;

    @JsonProperty("customerNumber")
    @Nullable
    public String customerNumber = null;

    @JsonProperty("customerBillGroup")
    @Nullable
    public String customerBillGroup = null;

    @JsonProperty("isOpenByHours")
    @Nullable
    public Boolean isOpenByHours = null;

    @JsonProperty("overheadClearanceMeters")
    @Nullable
    public Float overheadClearanceMeters = null;

    @JsonProperty("accountCode")
    @Nullable
    public String accountCode = null;
    @JsonProperty("zip")
    @Nullable
    public String zip = null;
    @JsonProperty("servicePhoneNumber")
    @Nullable
    public String servicePhoneNumber = null;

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
        // The interface's service location code is taken from this class's locationCode field,
        // while MaintenanceLocation fills the same method from serviceLocationCode.
        return locationCode;
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public String getServiceLocationCorpCode() {
        // Corporate-code counterpart, read from locationCorpCode; unlike the getters above, it is
        // annotated as possibly null.
        return locationCorpCode;
    }

    // Locations with the same id are equal; without an id the superclass decides.
    @Override
    public boolean equals(Object o) {
        // Example: two instances with locationId 7 are equal through the first clause. If this
        // locationId is null, or the other id differs, the result depends only on super.equals.
        return (o != null && (o instanceof com.branetor.mobile.commoncomponents.client.model.LocationDetails)
                && locationId != null
                && Objects.equals(((com.branetor.mobile.commoncomponents.client.model.LocationDetails) o).locationId,
                locationId)) || super.equals(o);
    }

    @Override
    public int hashCode() {
        // Uses the id itself as the hash, so id 7 hashes to 7 and equal ids give equal hashes;
        // without an id, the superclass hash matches the equals fallback.
        return locationId != null ? locationId : super.hashCode();
    }
}
