/*
 * Gives a numeric id for the kind of device the app runs on.
 */
package com.mivilin.rescuesdk.internal;

public interface DeviceType {

    int getId();
}
