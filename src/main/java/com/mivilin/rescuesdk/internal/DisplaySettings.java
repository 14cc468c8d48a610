package com.mivilin.rescuesdk.internal;

/**
 * An interface to provide basic getters for device display settings
 */

public interface DisplaySettings {

    /**
     * Is screen brightness in Auto mode?
     * @return true iff screen brightness is in Auto mode
     */
    boolean isAutoBrightness();

    /**
     * Screen time-out in milliseconds
     * @return screen time-out / sleep
     */
    long getScreenOffTimeout();
}
