/*
 * Packs two pixels per byte as 4-bit gray, first pixel in the high nibble, weighting the high byte
 * 29, the middle 150 and the low 76; an odd last pixel is neither read nor written.
 */
package com.mivilin.rescuesdk.internal;

class Gray4BgrConverter implements PixelConverter {

    @Override
    public int convert(int[] frame, int fromIndex, byte[] buffer, int toIndex, int pixelCount) {
        int writeOffset = toIndex;

        for (int i = 0; i < pixelCount / 2; i++) {
            int rgb24 = frame[fromIndex++];
            byte rgb8 = (byte)(((29 * ((rgb24 & 0xFF0000) >>> 16) + 150 * ((rgb24 & 0xFF00) >>> 8) + 76 * (rgb24 & 0xFF)) >>> 8) & 0xF0);
            rgb24 = frame[fromIndex++];
            // Shifting by 12 keeps the top 4 gray bits, 0–15, for the low nibble.
            rgb8 |= (byte)(((29 * ((rgb24 & 0xFF0000) >>> 16) + 150 * ((rgb24 & 0xFF00) >>> 8) + 76 * (rgb24 & 0xFF)) >>> 12));
            buffer[writeOffset++] = rgb8;
        }

        return writeOffset - toIndex;
    }

    @Override
    public int getBitsPerPixel() {
        return 4;
    }
}
