/*
 * Filter choices for the log list, each keyed by a display label; lookups turn label strings back
 * into constants, with NONE ("All") as the fallback.
 */
package com.branetor.eldmain.core.hoursofservice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public enum ViewAllLogsFilter {
  CERTIFIED_RECORDS("Certified Records"),
  UNCERTIFIED_RECORDS("Uncertified Records"),
  REQUESTED_EDITS_RECORDS("Requested Edits"),
  DATE_WITH_NO_LOGS_RECORDS("Date With No Logs"),
  NONE("All");

  private final String description;

  ViewAllLogsFilter(String description) {
    this.description = description;
  }

  public static List<ViewAllLogsFilter> getFilterList(ArrayList<String> filterList) {
    // A null input gives an empty list; otherwise each string maps to one constant, so unknown
    // labels become NONE and the output size matches the input.
    if (filterList == null) {
      return Collections.emptyList();
    }
    ArrayList<ViewAllLogsFilter> newList = new ArrayList<>();
    for (String editFilter : filterList) {
      newList.add(getFilterType(editFilter));
    }
    return newList;
  }

  public String getDescription() {
    return description;
  }

  public static ViewAllLogsFilter getFilterType(String filter) {
    for (ViewAllLogsFilter viewAllLogsFilter : values()) {
      if (viewAllLogsFilter.getDescription().equals(filter)) {
        return viewAllLogsFilter;
      }
    }

    return NONE;
  }

  /**
   * Overloads rather than overrides Object.equals, so it is chosen only when the argument's static
   * type is String.
   */
  public Boolean equals(String other) {
    return description.equals(other);
  }
}
