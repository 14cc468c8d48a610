/*
 * Wraps a single optional corp string; FleetRentalContext has the same shape under a separate
 * type.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class FleetContext extends ModelObject {
    @JsonProperty("corp")
    @Nullable
    public String corp = null;

}
