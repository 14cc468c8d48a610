/*
 * Holds two string constants; any comparison against them must match the full text exactly.
 */
package com.branetor.mobile.commoncomponents.client.model;

public class NotificationType {
	public static final String INITIALIZED = "24/7 - INITIALIZED";
	public static final String COMPLETE = "24/7 - COMPLETE";
}
