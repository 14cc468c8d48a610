/*
 * Marker extension interface with no members, annotated to require DeviceInfoModule.
 */
package com.mivilin.rescuesdk.api.ext;

import com.mivilin.rescuesdk.internal.ext.DeviceInfoModule;
import com.mivilin.rescuesdk.internal.ext.Requires;

@Requires(DeviceInfoModule.class)
public interface DeviceInfoExtension extends Extension {

}
