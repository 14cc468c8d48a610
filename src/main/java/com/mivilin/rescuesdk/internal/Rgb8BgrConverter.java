/*
 * Packs each pixel into one byte: top 2 bits of the high byte in bits 6–7, the middle byte's top 3
 * in 3–5, the low byte's top 3 in 0–2.
 */
package com.mivilin.rescuesdk.internal;

class Rgb8BgrConverter implements PixelConverter {

    @Override
    public int convert(int[] frame, int fromIndex, byte[] buffer, int toIndex, int pixelCount) {
        int writeOffset = toIndex;

        for (int i = 0; i < pixelCount; i++) {
            int rgb24 = frame[fromIndex++] & 0xC0E0E0;
            // Bits shifted above bit 7 are dropped by the byte cast.
            buffer[writeOffset++] =
                    (byte)((rgb24 >>> 16) | (rgb24 >>> 5) | (rgb24 >>> 10));
        }

        return writeOffset - toIndex;
    }

    @Override
    public int getBitsPerPixel() {
        return 8;
    }
}
