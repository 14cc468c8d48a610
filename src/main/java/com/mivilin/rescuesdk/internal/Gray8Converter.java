/*
 * Writes one gray byte per pixel as (29·low + 150·middle + 76·high byte) >>> 8, ignoring the top
 * byte.
 */
package com.mivilin.rescuesdk.internal;

class Gray8Converter implements PixelConverter {

    @Override
    public int convert(int[] frame, int fromIndex, byte[] buffer, int toIndex, int pixelCount) {
        int writeOffset = toIndex;

        for (int i = 0; i < pixelCount; i++) {
            int rgb24 = frame[fromIndex++];
            // Values above 127 show as negative Java bytes but keep their bit pattern.
            buffer[writeOffset++] =
                    (byte)(((29 * (rgb24 & 0xFF) + 150 * ((rgb24 & 0xFF00) >>> 8) + 76 * ((rgb24 & 0xFF0000) >>> 16)) >>> 8));
        }

        return writeOffset - toIndex;
    }

    @Override
    public int getBitsPerPixel() {
        return 8;
    }
}
