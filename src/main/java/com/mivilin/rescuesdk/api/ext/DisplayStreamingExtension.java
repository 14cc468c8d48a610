package com.mivilin.rescuesdk.api.ext;

import com.mivilin.rescuesdk.internal.ExtensionRegistration;
import com.mivilin.rescuesdk.internal.ext.AppScreenStreamingModule;
import com.mivilin.rescuesdk.internal.ext.Requires;

/**
 * <p>Display streaming.
 *
 * @deprecated Superseded by {@link DeviceScreenStreamingExtension}
 */
@Deprecated
@Requires(AppScreenStreamingModule.class)
@ExtensionRegistration("com.mivilin.rescuesdk.api.ext.DeviceScreenStreamingExtension")
public interface DisplayStreamingExtension extends Extension {
}
