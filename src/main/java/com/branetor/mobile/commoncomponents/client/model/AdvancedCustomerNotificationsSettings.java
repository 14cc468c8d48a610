/*
 * Jackson data holder for one advanced notification setting: customer, bill group and district
 * identifiers, a contact value, a notification type id, a warning flag, and the contact methods
 * with their counts.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel()
public class AdvancedCustomerNotificationsSettings extends ModelObject {

  @JsonProperty("billGroup")
  @Nullable
  public String billGroup = null;
  @JsonProperty("contactValue")
  @Nullable
  public String contactValue = null;
  @JsonProperty("customerPrime")
  @Nullable
  public String customerPrime = null;
  @JsonProperty("districtName")
  @Nullable
  public String districtName = null;
  @JsonProperty("districtNumber")
  @Nullable
  public String districtNumber = null;
  @JsonProperty("id")
  @Nullable
  public Integer id = null;
  /**
   * methods starts as an empty list; each AdvancedNotificationContactMethod entry carries a method
   * id, caption and count.
   */
  @JsonProperty("methods")
  public List<AdvancedNotificationContactMethod> methods = new ArrayList<AdvancedNotificationContactMethod>();
  @JsonProperty("notificationTypeId")
  @Nullable
  public Integer notificationTypeId = null;
  /**
   * warning is a boxed Boolean, so null stays distinct from false.
   */
  @JsonProperty("warning")
  @Nullable
  public Boolean warning = null;

}
