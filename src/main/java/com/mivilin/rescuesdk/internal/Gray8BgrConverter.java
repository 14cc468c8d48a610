/*
 * Writes one gray byte per pixel as (29·high + 150·middle + 76·low byte) >>> 8, ignoring the top
 * byte.
 */
package com.mivilin.rescuesdk.internal;

class Gray8BgrConverter implements PixelConverter {

    @Override
    public int convert(int[] frame, int fromIndex, byte[] buffer, int toIndex, int pixelCount) {
        int writeOffset = toIndex;

        for (int i = 0; i < pixelCount; i++) {
            int rgb24 = frame[fromIndex++];
            // The sum never exceeds 255 · 255, so the result is 0–254; white gives 254.
            buffer[writeOffset++] =
                    (byte)(((29 * ((rgb24 & 0xFF0000) >>> 16) + 150 * ((rgb24 & 0xFF00) >>> 8) + 76 * (rgb24 & 0xFF)) >>> 8));
        }

        return writeOffset - toIndex;
    }

    @Override
    public int getBitsPerPixel() {
        return 8;
    }
}
