/*
 * Holds one page of SOS call log entries with its paging data. The entry list starts empty and
 * paging stays null until set.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class SosCallLogPage extends ModelObject {
  @JsonProperty("sosCallLogs")
  public List<SosCallLog> sosCallLogs = new ArrayList<>();

  @JsonProperty("paging")
  @Nullable
  public Page paging = null;
}
