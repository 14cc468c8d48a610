package com.mivilin.rescuesdk.internal;

/**
 * Immutable, thread-safe pixel converter implementations
 */

public interface PixelConverter {

    /**
     * @param frameBuffer source pixel buffer, one integer per pixel (alpha ignored)
     * @param frameOffset starting offset within the source frame buffer
     * @param dstBuffer   target byte buffer
     * @param dstOffset   starting offset within target byte buffer
     * @param pixelCount  number of pixels to convert
     * @return number of bytes written to the target buffer
     */
    int convert(int[] frameBuffer, int frameOffset,
                byte[] dstBuffer, int dstOffset, int pixelCount);
    /**
     * The encoder sizes runs and byte counts from this, so convert must write bits * pixelCount /
     * 8 bytes.
     */
    int getBitsPerPixel();

}
