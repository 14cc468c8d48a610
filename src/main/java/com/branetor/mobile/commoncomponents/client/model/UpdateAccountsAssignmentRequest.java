/*
 * Asks for account codes to be added to and removed from the listed group ids. All three lists
 * start empty, and nothing here stops a code from appearing in both the add and remove lists.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class UpdateAccountsAssignmentRequest extends ModelObject {
  @JsonProperty("addAccountCodes")
  public List<String> addAccountCodes = new ArrayList<>();

  @JsonProperty("groupIds")
  public List<Integer> groupIds = new ArrayList<>();

  @JsonProperty("removeAccountCodes")
  public List<String> removeAccountCodes = new ArrayList<>();
}
