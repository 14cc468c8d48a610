/*
 * Security statistics held as nullable Integer counts: active, abandoned and ungrouped users,
 * accounts outside groups, and empty and total groups.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel
public class SecurityMetrics extends ModelObject {
    
  /**
   * Boxed, so a missing count is null rather than 0, and unboxing it into an int would throw a
   * NullPointerException.
   */
  @JsonProperty("abandonedUsers")
  @Nullable
  public Integer abandonedUsers = null;
    
  @JsonProperty("accountsNotInGroups")
  @Nullable
  public Integer accountsNotInGroups = null;
    
  @JsonProperty("activeUsers")
  @Nullable
  public Integer activeUsers = null;
    
  @JsonProperty("activeUsersNotInGroups")
  @Nullable
  public Integer activeUsersNotInGroups = null;
    
  @JsonProperty("emptyGroups")
  @Nullable
  public Integer emptyGroups = null;
    
  @JsonProperty("totalGroups")
  @Nullable
  public Integer totalGroups = null;

  
}
