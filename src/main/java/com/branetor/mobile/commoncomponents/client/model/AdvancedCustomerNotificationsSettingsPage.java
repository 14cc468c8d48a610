/*
 * Jackson data holder for one page of AdvancedCustomerNotificationsSettings plus its paging data.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel()
public class AdvancedCustomerNotificationsSettingsPage extends ModelObject {

  @JsonProperty("notificationsSettings")
  public List<AdvancedCustomerNotificationsSettings>
      notificationsSettings = new ArrayList<AdvancedCustomerNotificationsSettings>();
  /**
   * paging is typed as Object, so Jackson fills it in its untyped form, a Map for a JSON object,
   * rather than a Page.
   */
  @JsonProperty("paging")
  @Nullable
  public Object paging = null;

}
