/*
 * Response body holding a list of fuel receipts; it starts empty, so a reply without receiptList
 * still yields a non-null list.
 */
package com.branetor.mobile.commoncomponents.client.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import io.swagger.annotations.ApiModel;

import java.util.ArrayList;
import java.util.List;

@ApiModel
public class HistoryResponse extends ModelObject {
  
  @JsonProperty("receiptList")
  public List<FuelReceipt> receiptList = new ArrayList<>();
  

}
