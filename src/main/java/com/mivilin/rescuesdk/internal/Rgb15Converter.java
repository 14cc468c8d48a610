/*
 * Writes each pixel as a little-endian 15-bit word: top 5 bits of the low byte in bits 0–4, the
 * middle byte's in 5–9, the high byte's in 10–14, bit 15 zero.
 */
package com.mivilin.rescuesdk.internal;

class Rgb15Converter implements PixelConverter {

    @Override
    public int convert(int[] frame, int fromIndex, byte[] buffer, int toIndex, int pixelCount) {
        int writeOffset = toIndex;

        for (int i = 0; i < pixelCount; i++) {
            int rgb24 = frame[fromIndex++];
            // The middle byte's 5 bits straddle: bits 11–13 go to bits 5–7 here, bits 14–15 to the
            // second byte's bits 0–1.
            buffer[writeOffset++] = (byte)(((rgb24 & 0xF8) >>> 3) | ((rgb24 & 0x3800) >>> 6));
            buffer[writeOffset++] = (byte)(((rgb24 & 0xF80000) >>> 17) | ((rgb24 & 0xC000) >>> 14));
        }

        return writeOffset - toIndex;
    }

    @Override
    public int getBitsPerPixel() {
        return 16;
    }
}
