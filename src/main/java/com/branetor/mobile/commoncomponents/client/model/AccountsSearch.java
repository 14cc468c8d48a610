/*
 * Jackson request body for an account search: an account-code query, free-text queries,
 * AccountsDimensions filters and two Boolean flags.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel()
public class AccountsSearch extends ModelObject {

  @JsonProperty("accountCodeQuery")
  @Nullable
  public String accountCodeQuery = null;
  @JsonProperty("dimensions")
  @Nullable
  public AccountsDimensions dimensions = null;
  /**
   * The flags are boxed Booleans, so null, meaning unset, stays distinct from false.
   */
  @JsonProperty("hideEmptyAccounts")
  @Nullable
  public Boolean hideEmptyAccounts = null;
  @JsonProperty("queries")
  public List<String> queries = new ArrayList<String>();
  @JsonProperty("showAccountsNotAddedToGroupsOnly")
  @Nullable
  public Boolean showAccountsNotAddedToGroupsOnly = null;

}
