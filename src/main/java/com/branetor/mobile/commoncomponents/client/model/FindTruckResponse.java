/*
 * Returns one UnitLocationInfo per unit in a list that starts empty, so a reply without units
 * yields an empty list.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel(description = "Object with details of last truck location")
public class FindTruckResponse extends ModelObject {

    @JsonProperty("units")
    public List<UnitLocationInfo> units = new ArrayList<>();

}
