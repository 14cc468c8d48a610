/*
 * Jackson-mapped data for one location type at a location: the type value, opening hours, fuel
 * flags, plain and categorized amenities, EV connector types and charger speeds, parking
 * attributes, phone and a closed flag. Only amenities starts as an empty list; the other lists
 * start null, so callers must tell an absent list from an empty one.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The type of location as well as specific information about that location type.
 */

@ApiModel
public class LocationType extends ModelObject {


    @JsonProperty("amenities")
    public List<String> amenities = new ArrayList<>();
    @JsonProperty("fuelTypeCng")
    @Nullable
    public Boolean fuelTypeCng = null;
    @JsonProperty("fuelTypeDiesel")
    @Nullable
    public Boolean fuelTypeDiesel = null;
    @JsonProperty("fuelTypeGas")
    @Nullable
    public Boolean fuelTypeGas = null;
    @JsonProperty("hours")
    @Nullable
    public LocationHours hours = null;
    @JsonProperty("id")
    @Nullable
    public Integer id = null;
    @JsonProperty("locationType")
    @Nullable
    public LocationTypeValue locationType = null;
    /**
     * The field name differs from its JSON key categorizedAmenities; Jackson binds by the
     * annotated key, so renaming the field leaves the wire format unchanged.
     */
    @JsonProperty("categorizedAmenities")
    @Nullable
    public CategorizedAmenities categoryAmenitiesList = null;

    /**
     * Has no initializer, but an unset Boolean field is null by Java default, just like the flags
     * above that are set to null explicitly.
     */
    @JsonProperty("fuelTypeLng")
    @Nullable
    public Boolean fuelTypeLng;
    @JsonProperty("fuelTypeElectric")
    @Nullable
    public Boolean fuelTypeElectric;

    /**
     * Starts null, unlike amenities, so a missing key stays null rather than becoming an empty
     * list.
     */
    @JsonProperty("connectorTypes")
    @Nullable
    public List<EvConnectorType> connectorTypes = null;

    @JsonProperty("chargerSpeeds")
    @Nullable
    public List<String> chargerSpeeds = null;
    @JsonProperty("parkingAttributes")
    @Nullable
    public List<String> parkingAttributes = null;
   @JsonProperty("phone")
    @Nullable
    public String phone = null;
   @JsonProperty("closed")
    @Nullable
    public Boolean closed;



}
