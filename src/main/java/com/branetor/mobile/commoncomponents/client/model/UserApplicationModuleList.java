/*
 * Wraps a list of module details under the JSON key modules; the list starts empty, so an absent
 * key gives an empty list rather than null.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class UserApplicationModuleList extends ModelObject {
    @JsonProperty("modules")
    public List<UserApplicationModuleDetail> modules = new ArrayList<UserApplicationModuleDetail>();
}
