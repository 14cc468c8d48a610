/*
 * Jackson data holder for one account: its code, bill group, billing address, customer, district,
 * unit count and the groups it belongs to.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel()
public class AccountDetails extends ModelObject {

  @JsonProperty("accountCode")
  @Nullable
  public String accountCode = null;
  @JsonProperty("billGroup")
  @Nullable
  public BillGroup billGroup = null;
  @JsonProperty("billingAddress")
  @Nullable
  public Address billingAddress = null;
  @JsonProperty("customer")
  @Nullable
  public Customer customer = null;
  @JsonProperty("district")
  @Nullable
  public District district = null;
  @JsonProperty("groups")
  public List<GroupDetails> groups = new ArrayList<GroupDetails>();
  @JsonProperty("unitsCount")
  @Nullable
  public Integer unitsCount = null;
 
}
