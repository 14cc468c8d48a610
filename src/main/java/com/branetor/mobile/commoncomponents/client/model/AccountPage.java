/*
 * Jackson data holder for one page of account results: the accounts list, the AccountsDimensions
 * shown with them, and a Page for paging.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel()
public class AccountPage extends ModelObject {

  @JsonProperty("accounts")
  public List<AccountDetails> accounts = new ArrayList<AccountDetails>();
  @JsonProperty("dimensions")
  @Nullable
  public AccountsDimensions dimensions = null;
  @JsonProperty("paging")
  @Nullable
  public Page paging = null;

}
