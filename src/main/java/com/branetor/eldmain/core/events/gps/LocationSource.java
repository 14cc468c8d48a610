package com.branetor.eldmain.core.events.gps;

import com.jakewharton.rxrelay3.PublishRelay;
import com.branetor.eldmain.core.events.models.MobileGPS;

/**
 * Phone location provider. GpsController keeps a published MobileGPS as the phone position only
 * when it is accurate and its coordinates are not zero or null.
 */
public interface LocationSource {

    /**
     * Starts a new phone GPS request. The goal of this interface is to abstract getting the phone GPS unit, and is expected to wake itself up and do it's thing.
     */
    void startNewGpsRequest();

    /**
     * Used to stop refreshing GPS. If we're in a connected state, or data is destroyed, we should stop our gps requests. <br> <br>
     * Generally, we don't want to fetch GPS while connected, since we can get GPS from the truck adapter there.
     */
    void stopGpsRequest();

    /**
     * When the location source has finished getting a GPS lock, it should publish a new MobileGPS object, which can be used by other app components
     */
    PublishRelay<MobileGPS> getGpsRequestFinishRelay();
}
