/*
 * Wraps one page of ROListRecord rows and its paging data, exposing both through the Pager
 * getters.
 */
package com.branetor.mobile.commoncomponents.client.model;

import androidx.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

@ApiModel
public class ROListRecordPage extends ModelObject implements Pager<ROListRecord> {

  @JsonProperty("paging")
  @Nullable
  public Page paging = null;
  /**
   * Returns the paging field itself, which is null when the JSON had no paging key.
   */
  @Override
  @Nullable
  /**
   * Get paging
   * @return paging
   **/
  public Page getPage() {
    return paging;
  }

  @JsonProperty("roListRecord")
  public List<ROListRecord> roListRecord = new ArrayList<ROListRecord>();
  /**
   * Returns the backing list, not a copy, so edits through it change this page.
   */
  @Override
  @NotNull
  /**
   * Get roListRecord
   * @return roListRecord
   **/
  public List<ROListRecord> getItems() {
    return roListRecord;
  }
}
