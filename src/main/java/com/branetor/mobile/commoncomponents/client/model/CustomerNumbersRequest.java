/*
 * Wraps a list of customer number strings as a request body; the list starts empty, so callers can
 * add to it directly.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel(description = "")
public class CustomerNumbersRequest extends ModelObject {

    @JsonProperty("customerNumbers")
    public List<String> customerNumbers = new ArrayList<>();
}
