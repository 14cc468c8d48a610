/*
 * Base streaming controller that reports itself as inactive unless a subclass overrides isActive.
 */
package com.mivilin.rescuesdk.internal;

public abstract class BaseCapability implements StreamingController {
    @Override
    public boolean isActive() {
        return false;
    }
}
