/*
 * Search criteria for web mileage units: billing cycle, contract type and sub-types, district,
 * rental source, unit number filters, vehicle type, flags to hide entered or locked units, and
 * sorting. Scalar fields start as null; contractSubTypes starts as an empty list.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * web mileage unit search model
 */
@ApiModel
public class WebMileageUnitSearch extends ModelObject {
    @JsonProperty("billCycle")
    @Nullable
    public String billCycle = null;

    @JsonProperty("contractType")
    @Nullable
    public String contractType = null;

    @JsonProperty("contractSubTypes")
    public List<String> contractSubTypes = new ArrayList<String>();

    @JsonProperty("district")
    @Nullable
    public String district = null;

    @JsonProperty("hideEntered")
    @Nullable
    public Boolean hideEntered = null;

    @JsonProperty("hideLocked")
    @Nullable
    public Boolean hideLocked = null;

    @JsonProperty("rentalSource")
    @Nullable
    public String rentalSource = null;

    /**
     * Free-form sort key held as a String and paired with sortOrder below; both may be left null.
     */
    @JsonProperty("sortBy")
    @Nullable
    public String sortBy = null;

    /**
     * sort order
     */
    public enum SortOrderEnum {
        ASC,

        DESC
    }

    /**
     * With Jackson's default enum handling, ASC or DESC is written and read as the constant name.
     */
    @JsonProperty("sortOrder")
    @Nullable
    public WebMileageUnitSearch.SortOrderEnum sortOrder = null;

    @JsonProperty("unitNumWildcard")
    @Nullable
    public String unitNumWildcard = null;

    @JsonProperty("unitNumber")
    @Nullable
    public String unitNumber = null;

    @JsonProperty("vehicleType")
    @Nullable
    public String vehicleType = null;
}
