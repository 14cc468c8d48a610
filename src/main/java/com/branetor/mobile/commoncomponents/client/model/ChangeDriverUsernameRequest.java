/*
 * Carries an old and a new driver username as JSON strings.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * Defines the username changes.
 */
@ApiModel()

public class ChangeDriverUsernameRequest  extends ModelObject {
  
  /**
   * Defines the username changes.
   **/
  
    @JsonProperty("oldUsername")
    @Nullable
    public String oldUsername = null;
  
    /**
     * Both names are nullable, and this class does not check that they differ.
     */
    @JsonProperty("newUsername")
    @Nullable
    public String newUsername = null;
  
}
