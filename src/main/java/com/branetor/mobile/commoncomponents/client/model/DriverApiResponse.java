/*
 * Generic response envelope holding a name, a success flag, untyped data, error details and
 * paging; some subclasses redeclare these fields with narrower types.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel(description = "")
public class DriverApiResponse extends ModelObject {

    @Nullable
    @JsonProperty("responseName")
    public String responseName = null;

    @Nullable
    @JsonProperty("success")
    public Boolean success = null;

    /**
     * Declared as Object, so Jackson fills it with its default untyped form, such as maps and
     * lists.
     */
    @Nullable
    @JsonProperty("data")
    public Object data = null;

    @Nullable
    @JsonProperty("errorData")
    public DriverApiExceptionModel errorData = null;

    @Nullable
    @JsonProperty("page")
    public Page page = null;
}
