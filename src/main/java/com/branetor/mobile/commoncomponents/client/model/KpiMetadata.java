/*
 * Jackson-mapped details of one KPI: a nullable description, a numeric id and a name, each left
 * null when its JSON key is missing.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * Details of the KPI
 */

@ApiModel
public class KpiMetadata extends ModelObject {


    @JsonProperty("description")
    @Nullable
    public String description = null;

    @JsonProperty("id")
    @Nullable
    public Integer id = null;

    @JsonProperty("name")
    @Nullable
    public String name = null;
}
