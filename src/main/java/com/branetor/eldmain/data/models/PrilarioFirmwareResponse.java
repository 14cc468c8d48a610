/*
 * Receives a firmware lookup reply that Jackson maps from capitalised JSON keys. Every field is
 * nullable and starts null, so any key missing from the reply leaves its field null.
 */
package com.branetor.eldmain.data.models;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import com.branetor.mobile.commoncomponents.client.model.ModelObject;
import io.swagger.annotations.ApiModel;

@ApiModel
public class PrilarioFirmwareResponse extends ModelObject {

    @JsonProperty("DownloadUrl")
    @Nullable
    public String link = null;

    @JsonProperty("Version")
    @Nullable
    public Double version = null;

    @JsonProperty("ResponseCode")
    @Nullable
    public Integer responseCode = null;

    @JsonProperty("ProductId")
    @Nullable
    public Integer productId = null;
}
