/*
 * Holds the two Guice module halves of one extension; ExtensionLoaderModule picks one of them
 * through its Strategy.
 */
package com.mivilin.rescuesdk.internal.ext;

import com.google.inject.Module;

public interface ExtensionModule {
    Module bareModule();
    Module connectedModule();
}
