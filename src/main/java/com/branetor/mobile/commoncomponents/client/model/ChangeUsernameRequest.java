package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * The username details of the driver.
 */
@ApiModel()

public class ChangeUsernameRequest  extends ModelObject {
  
  /**
   * The username details of the driver.
   **/
  
    @JsonProperty("newUsername")
    @Nullable
    public String newUsername = null;
  
  
  
}
