/*
 * Carries the list of unit numbers whose locations are requested; the list starts empty and
 * callers add numbers to it.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel(description = "list of unit numbers to find the locations of")
public class FindTruckRequest extends ModelObject {
    @JsonProperty("unitNumbers")
    public List<String> unitNumbers = new ArrayList<>();
}
