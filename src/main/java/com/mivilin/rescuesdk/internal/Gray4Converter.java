/*
 * Packs two pixels per byte as 4-bit gray, first pixel in the high nibble, with weights 29 for the
 * low byte, 150 middle and 76 high.
 */
package com.mivilin.rescuesdk.internal;

class Gray4Converter implements PixelConverter {

    @Override
    public int convert(int[] frame, int fromIndex, byte[] buffer, int toIndex, int pixelCount) {
        int writeOffset = toIndex;

        for (int i = 0; i < pixelCount / 2; i++) {
            int rgb24 = frame[fromIndex++];
            // The weights add to 255, so white gives 65025 >>> 8 = 254, masked to 0xF0.
            byte rgb8 = (byte)(((29 * (rgb24 & 0xFF) + 150 * ((rgb24 & 0xFF00) >>> 8) + 76 * ((rgb24 & 0xFF0000) >>> 16)) >>> 8) & 0xF0);
            rgb24 = frame[fromIndex++];
            rgb8 |= (byte)(((29 * (rgb24 & 0xFF) + 150 * ((rgb24 & 0xFF00) >>> 8) + 76 * ((rgb24 & 0xFF0000) >>> 16)) >>> 12));
            buffer[writeOffset++] = rgb8;
        }

        return writeOffset - toIndex;
    }

    @Override
    public int getBitsPerPixel() {
        return 4;
    }
}
