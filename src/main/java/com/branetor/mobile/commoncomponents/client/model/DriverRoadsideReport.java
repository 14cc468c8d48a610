/*
 * Holds one page of report items, typed only as Object.
 */
package com.branetor.mobile.commoncomponents.client.model;

import java.util.ArrayList;
import java.util.List;

/**
 * DriverRoadsideReport
 */
public class DriverRoadsideReport {
  public Page paging = new Page();
  public List<Object> items = new ArrayList<>();

  /**
   * Zeroes the paging counters so that a new report describes an empty result.
   */
  public DriverRoadsideReport() {
    paging.totalPages = 0;
    paging.pageNumber = 0;
    paging.totalItems = 0;
  }
}
