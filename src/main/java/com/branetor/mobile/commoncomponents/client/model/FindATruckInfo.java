/*
 * Adds nothing to UnitLocationInfo; it only gives those inherited fields a separate type name.
 */
package com.branetor.mobile.commoncomponents.client.model;

public class FindATruckInfo extends UnitLocationInfo {

}
