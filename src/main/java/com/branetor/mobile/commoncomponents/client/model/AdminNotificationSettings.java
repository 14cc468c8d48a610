/*
 * Jackson data holder for admin notification settings: Boolean switches, two of which have a
 * matching Integer reminder interval field, plus daysWithoutLogin and
 * inactiveDaysReminderInterval.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

@ApiModel()
public class AdminNotificationSettings extends ModelObject {

  @JsonProperty("accountsNotInGroups")
  @Nullable
  public Boolean accountsNotInGroups = null;
  /**
   * Every field here is boxed, so null leaves a setting unset rather than zero or false.
   */
  @JsonProperty("accountsNotInGroupsReminderInterval")
  @Nullable
  public Integer accountsNotInGroupsReminderInterval = null;
  @JsonProperty("daysWithoutLogin")
  @Nullable
  public Integer daysWithoutLogin = null;
  @JsonProperty("groupsWithNoUsers")
  @Nullable
  public Boolean groupsWithNoUsers = null;
  @JsonProperty("groupsWithNoUsersReminderInterval")
  @Nullable
  public Integer groupsWithNoUsersReminderInterval = null;
  @JsonProperty("inactiveDaysReminderInterval")
  @Nullable
  public Integer inactiveDaysReminderInterval = null;
  @JsonProperty("updatesOnInactiveUsers")
  @Nullable
  public Boolean updatesOnInactiveUsers = null;
  /**
   * userAutoEnrolled has no matching interval field, unlike accountsNotInGroups and
   * groupsWithNoUsers.
   */
  @JsonProperty("userAutoEnrolled")
  @Nullable
  public Boolean userAutoEnrolled = null;

}
