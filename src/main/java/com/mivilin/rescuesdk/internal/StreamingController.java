/*
 * Contract for a frame source with stop listeners. By default it supplies a
 * LowQualityStreamSettings configurator and returns the current frame whatever quality is
 * requested.
 */
package com.mivilin.rescuesdk.internal;

public interface StreamingController {
    void addStopListener(StopListener listener);

    boolean isActive();

    void destroy();

    Frame3 getCurrentFrame();

    PixelFormat getPixelFormat();

    default DisplayConfigurator createDisplayConfigurator() {
        return new LowQualityStreamSettings();
    }

    default Frame3 getFrameForQuality(ImageQuality quality) {
        return getCurrentFrame();
    }

    interface StopListener {
        void onStop();
    }
}
