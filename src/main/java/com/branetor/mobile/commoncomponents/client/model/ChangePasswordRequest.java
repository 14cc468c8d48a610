/*
 * Carries a password change as three nullable strings: the old password, the new one and its
 * retyped copy. Nothing in this class compares the two new values.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * Defines the password changes.
 */
@ApiModel()

public class ChangePasswordRequest  extends ModelObject {
  
  /**
   * Defines the password changes.
   **/
  
    @JsonProperty("oldPassword")
    @Nullable
    public String oldPassword = null;
  
    @JsonProperty("password")
    @Nullable
    public String password = null;
  
    @JsonProperty("retypePassword")
    @Nullable
    public String retypePassword = null;
  
  
}
