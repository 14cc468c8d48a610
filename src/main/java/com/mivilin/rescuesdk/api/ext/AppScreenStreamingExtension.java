/*
 * Marker extension interface with no members of its own; its annotations name
 * AppScreenStreamingModule and a registration class string.
 */
package com.mivilin.rescuesdk.api.ext;

import com.mivilin.rescuesdk.internal.ExtensionRegistration;
import com.mivilin.rescuesdk.internal.ext.AppScreenStreamingModule;
import com.mivilin.rescuesdk.internal.ext.Requires;

@Requires(AppScreenStreamingModule.class)
@ExtensionRegistration("com.mivilin.rescuesdk.api.ext.DeviceScreenStreamingExtension")
public interface AppScreenStreamingExtension extends Extension {
}
