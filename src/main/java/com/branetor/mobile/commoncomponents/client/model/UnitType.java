/*
 * Gathers unit type names as string constants that are compared by value, spaces included.
 */
package com.branetor.mobile.commoncomponents.client.model;

public class UnitType {
  public static final String TYPE_RENTAL = "RENTAL";
  public static final String TYPE_CONTRACT_MAINTENANCE = "CONTRACT MAINTENANCE";
  public static final String TYPE_FULL_SERVICE_LEASE = "FULL SERVICE LEASE";
}
