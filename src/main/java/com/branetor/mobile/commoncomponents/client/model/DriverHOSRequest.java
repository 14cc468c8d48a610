/*
 * Wraps a single nullable user name that Jackson reads and writes under the key userName.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * DriverHOSRequest
 */
@ApiModel
public class DriverHOSRequest extends ModelObject {
    @JsonProperty(value = "userName")
    @Nullable
    public String userName = null;

}
