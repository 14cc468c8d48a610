package com.mivilin.rescuesdk.internal;

/**
 * A false from onSourceReady makes PendingStreamTask sleep 200 ms rather than call onFramesReady.
 */
public interface StreamCallbacks {

    /**
     * Called to check whether the source is ready to use.
     * @param source the streaming source
     * @return true if the source is ready
     */
    boolean onSourceReady(StreamingController source);

    /**
     * Called with the cursor and image targets once the source is ready.
     * @param cursorMessage target for mouse pointer streams
     * @param imageMessage target for image streams
     */
    void onFramesReady(PacketHandler2 cursorMessage, PacketHandler2 imageMessage);

    /*
      called when a stream event message is received
     */
    void onStreamEvent();

    /*
      called when a new image quality is selected
     */
    void onQualityChanged(ImageQuality quality);
}
