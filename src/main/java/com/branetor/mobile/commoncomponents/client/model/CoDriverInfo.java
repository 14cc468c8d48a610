package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

/**
 * If the log user is a team or a non-team driver, the driver’s second information is captured. In case the log user is a team driver, then the driverId, userName, givenName, and surname would have an integer/string value. In case of a non-team driver log, all the field would be empty.
 */
@ApiModel()

public class CoDriverInfo  extends ModelObject {
  
  /**
   * If the log user is a team or a non-team driver, the driver’s second information is captured. In case the log user is a team driver, then the driverId, userName, givenName, and surname would have an integer/string value. In case of a non-team driver log, all the field would be empty.
   **/
  
    @JsonProperty("driverId")
    @Nullable
    public Long driverId = null;
  
    /**
     * Per the class comment, all four fields are empty for a non-team log. Null fields here
     * therefore do not signal an error.
     */
    @JsonProperty("userName")
    @Nullable
    public String userName = null;
  
    /**
     * The names arrive as separate given and surname values and are not combined here.
     */
    @JsonProperty("givenName")
    @Nullable
    public String givenName = null;
  
    /**
     * Per the class comment, this is filled only for a team driver.
     */
    @JsonProperty("surname")
    @Nullable
    public String surname = null;
    
  }
