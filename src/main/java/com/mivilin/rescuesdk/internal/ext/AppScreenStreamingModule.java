/*
 * Gives the extension loader a fresh BareAppScreenStreamingModule or
 * ConnectedAppScreenStreamingModule, depending on which strategy asks.
 */
package com.mivilin.rescuesdk.internal.ext;

import com.google.inject.Module;

public class AppScreenStreamingModule implements ExtensionModule {

    @Override
    public Module bareModule() {
        return new BareAppScreenStreamingModule();
    }

    @Override
    public Module connectedModule() {
        return new ConnectedAppScreenStreamingModule();
    }
}
