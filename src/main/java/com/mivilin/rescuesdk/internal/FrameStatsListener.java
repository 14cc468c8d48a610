package com.mivilin.rescuesdk.internal;

/**
 * Receives the frame size and the streaming statistics.
 */
public interface FrameStatsListener {

    void onSizeChanged(int width, int height);

    void onStats(long elapsedTime, long bytesSent, int frameCount, int totalFrames, int avgBytes);
}
