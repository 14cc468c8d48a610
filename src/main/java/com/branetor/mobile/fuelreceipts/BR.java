package com.branetor.mobile.fuelreceipts;

/**
 * Data binding field ids for this module.
 */
public class BR {
  /**
   * Only the catch-all id exists; no other bindable fields are declared here.
   */
  public static final int _all = 0;
}
