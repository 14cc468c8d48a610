/*
 * Jackson-mapped KPI sub-category holding a name and its KPI metadata entries; the list starts
 * empty, so a missing key gives an empty list, not null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

/**
 * KpiSubCategory
 */

@ApiModel
public class KpiSubCategory extends ModelObject {


    @JsonProperty("kpiMetadata")
    public List<KpiMetadata> kpiMetadata = new ArrayList<>();

    @JsonProperty("name")
    @Nullable
    public String name = null;
}
