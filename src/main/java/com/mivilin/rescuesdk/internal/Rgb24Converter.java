/*
 * Writes three bytes per pixel, low byte first, dropping the top byte; 0x00112233 becomes 33 22
 * 11.
 */
package com.mivilin.rescuesdk.internal;

class Rgb24Converter implements PixelConverter {

    @Override
    public int convert(int[] frame, int fromIndex, byte[] buffer, int toIndex, int pixelCount) {
        int writeOffset = toIndex;

        for (int i = 0; i < pixelCount; i++) {
            int rgb24 = frame[fromIndex++];
            buffer[writeOffset++] = (byte)(rgb24 & 0xFF);
            buffer[writeOffset++] = (byte)((rgb24 & 0xFF00) >>> 8);
            buffer[writeOffset++] = (byte)((rgb24 & 0xFF0000) >>> 16);

        }

        return writeOffset - toIndex;
    }

    @Override
    public int getBitsPerPixel() {
        return 24;
    }
}
