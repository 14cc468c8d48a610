/*
 * Builds color lookup tables as byte arrays with four bytes per entry: three color bytes followed
 * by a zero byte. It offers a 16-entry gray palette taken from levelValues, a 256-entry linear
 * gray ramp, and a 256-entry RGB 3-3-2 palette.
 */
package com.mivilin.rescuesdk.internal;

public class PaletteGenerator {
    /**
     * gray levels of the 16 entry palette
     */
    static int[] levelValues = new int[]{ 0x00, 0x1C, 0x37, 0x4B, 0x5E, 0x73, 0x88, 0x9E, 0xB5, 0xCB, 0xE1, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF  };

    private PaletteGenerator() {
    }

    /**
     * Builds a palette of 16 gray entries, 4 bytes each.
     */
    public static byte[] create16LevelPalette() {

        // 16 entries of 4 bytes give 64 bytes, and index advances by exactly 4 per entry, so entry
        // i starts at byte 4*i.
        byte[] p = new byte[16 * 4];
        int index = 0;
        for (int i = 0; i < 16; ++i) {
            p[index++] = (byte) levelValues[i];
            p[index++] = (byte) levelValues[i];
            p[index++] = (byte) levelValues[i];
            // unused fourth byte
            p[index++] = (byte) 0;
        }
        return p;
    }

    public static byte[] createGrayscalePalette() {
        // Entry i repeats i in all three color bytes, so entry 200 is stored as (byte)200, which
        // reads back as -56 in Java's signed byte.
        byte p[] = new byte[256 * 4];
        int index = 0;
        for (int i=0; i<256; ++i){
            p[index++]= (byte) i;
            p[index++]= (byte) i;
            p[index++]= (byte) i;
            // unused fourth byte
            p[index++]= (byte) 0;
        }

        return p;
    }

    public static byte[] createRgb332Palette() {
        byte[] paletteData = new byte[256 * 4];
        int index = 0;
        for (int i = 0; i < 256; ++i) {

            // Worked example: i = 0xB5 (1011 0101) gives r=2, g=6, b=5, stored as 170, 219, 183.
            int r = i >> 6;     // 1100 0000 >> 6
            int g = (i >> 3) & 0x07; // 0011 1000 >> 3  , and 0011 1000
            int b = i & 0x07;        // 0000 0111
            // The top values stay in range: 3*85 = 255 for red, and 7*36+3 = 255 for green and
            // blue.
            paletteData[index++] = (byte) ((r * 85));  // 255 / 3 = 85
            paletteData[index++] = (byte) (g * 36 + 3);  // 255 / 7 = 36,4286 - limit colors to legal range
            paletteData[index++] = (byte) (b * 36 + 3);  // 255 / 7 = 36,4286 - limit colors to legal range
            paletteData[index++] = (byte) (0);
        }
        return paletteData;
    }
}
