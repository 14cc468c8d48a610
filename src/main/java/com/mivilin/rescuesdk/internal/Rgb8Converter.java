/*
 * Packs each pixel into one byte: top 3 bits of the high byte in bits 0–2, the middle byte's top 3
 * in 3–5, the low byte's top 2 left in 6–7.
 */
package com.mivilin.rescuesdk.internal;

class Rgb8Converter implements PixelConverter {

    @Override
    public int convert(int[] frame, int fromIndex, byte[] buffer, int toIndex, int pixelCount) {
        int writeOffset = toIndex;

        for (int i = 0; i < pixelCount; i++) {
            // The mask keeps only the bits that survive, so the shifted copies cannot collide
            // below bit 8.
            int rgb24 = frame[fromIndex++] & 0xE0E0C0;
            buffer[writeOffset++] =
                    (byte)((rgb24 >>> 21) | (rgb24 >>> 10) | rgb24);
        }

        return writeOffset - toIndex;
    }

    @Override
    public int getBitsPerPixel() {
        return 8;
    }
}
