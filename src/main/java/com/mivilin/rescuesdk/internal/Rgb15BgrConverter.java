/*
 * Writes each pixel as a little-endian 15-bit word: top 5 bits of the high byte in bits 0–4, the
 * middle byte's in 5–9, the low byte's in 10–14, bit 15 zero.
 */
package com.mivilin.rescuesdk.internal;

class Rgb15BgrConverter implements PixelConverter {

    @Override
    public int convert(int[] frame, int fromIndex, byte[] buffer, int toIndex, int pixelCount) {
        int writeOffset = toIndex;

        for (int i = 0; i < pixelCount; i++) {
            int rgb24 = frame[fromIndex++];
            // White 0xFFFFFF gives bytes 0xFF, 0x7F.
            buffer[writeOffset++] = (byte)(((rgb24 & 0xF80000) >>> 19) | ((rgb24 & 0x3800) >>> 6));
            buffer[writeOffset++] = (byte)(((rgb24 & 0xF8) >>> 1) | ((rgb24 & 0xC000) >>> 14));
        }

        return writeOffset - toIndex;
    }

    @Override
    public int getBitsPerPixel() {
        return 16;
    }
}
