/*
 * Adds no members to AppScreenStreamingExtension; BareAppScreenStreamingModule binds it as a
 * singleton.
 */
package com.mivilin.rescuesdk.internal.ext;

import com.mivilin.rescuesdk.api.ext.AppScreenStreamingExtension;

class AppScreenStreamingExtensionImpl implements AppScreenStreamingExtension {
}
