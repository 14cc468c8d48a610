/*
 * Jackson request body listing account codes and group ids; both lists start empty rather than
 * null, so callers can add to them directly.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel()
public class AssignAccountsRequest extends ModelObject {

  @JsonProperty("accountCodes")
  public List<String> accountCodes = new ArrayList<String>();
  @JsonProperty("groupIds")
  public List<Integer> groupIds = new ArrayList<Integer>();

}
