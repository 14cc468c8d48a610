/*
 * One defect entry with a work code, a code, a description and a severe flag; severe is a boxed
 * Boolean, so callers must handle null as well as true and false.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class Defect extends ModelObject {

    @Nullable
    @JsonProperty("workCode")
    public String workCode = null;

    @Nullable
    @JsonProperty("code")
    public String code = null;

    @Nullable
    @JsonProperty("description")
    public String description = null;

    @Nullable
    @JsonProperty("severe")
    public Boolean severe = null;

}
