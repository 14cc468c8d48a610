/*
 * Jackson-mapped vehicle license plate record: the plate number, the issuing State, and an
 * expiration kept as raw text rather than a date, all nullable.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * License
 */

@ApiModel
public class License extends ModelObject {


    @JsonProperty("expiration")
    @Nullable
    public String expiration = null;

    @JsonProperty("plateNumber")
    @Nullable
    public String plateNumber = null;

    @JsonProperty("state")
    @Nullable
    public com.branetor.mobile.commoncomponents.client.model.State state = null;
}
