/*
 * Pairs one nra value with a list of customer numbers in the same object; the list starts empty so
 * it can be appended to directly.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class NraCustomerNumbers extends ModelObject {

    @JsonProperty("nra")
    @Nullable public String nra = null;

    @JsonProperty("customerNumbers")
    public List<String> customerNumbers = new ArrayList<>();
}
