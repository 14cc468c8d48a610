/*
 * Response carrying a single nullable url string, bound to the JSON key url.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class InvoicingLinkResponse extends ModelObject {
    
    @JsonProperty("url")
    public @Nullable String url = null;
    
}
