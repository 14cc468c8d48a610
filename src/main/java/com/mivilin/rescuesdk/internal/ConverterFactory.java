/*
 * Picks the PixelConverter for a source pixel format and output color depth, one class per pair.
 */
package com.mivilin.rescuesdk.internal;

public class ConverterFactory {

    private PixelFormat pixelFormat;
    private ColorDepth colorDepth;

    public ConverterFactory(PixelFormat pixelFormat, ColorDepth colorDepth) {
        this.pixelFormat = pixelFormat;
        this.colorDepth = colorDepth;
        validate();
    }

    /**
     * Rejects a null format or depth at construction, with a bare NullPointerException, so
     * createConverter can switch on both.
     */
    private void validate() {
        if (pixelFormat == null || colorDepth == null) {
            throw new NullPointerException();
        }
    }

    public PixelConverter createConverter() {
        // ARGB32 gets converters whose gray weighting counts bits 16–23 as red; any other format
        // gets the Bgr twins, which count the low byte as red and mirror the byte or bit order of
        // the color outputs.
        switch (pixelFormat) {
            case ARGB32:
                switch (colorDepth) {
                    case GRAYSCALE4:
                        return new Gray4Converter();
                    case GRAYSCALE8:
                        return new Gray8Converter();
                    case RGB8:
                        return new Rgb8Converter();
                    case RGB15:
                        return new Rgb15Converter();
                    case RGB24:
                    // An unmatched depth falls back to 24-bit output.
                    default:
                        return new Rgb24Converter();
                }
            case RGBA32_LOWENDIAN:
            default:
                switch (colorDepth) {
                    case GRAYSCALE4:
                        return new Gray4BgrConverter();
                    case GRAYSCALE8:
                        return new Gray8BgrConverter();
                    case RGB8:
                        return new Rgb8BgrConverter();
                    case RGB15:
                        return new Rgb15BgrConverter();
                    case RGB24:
                    default:
                        return new Rgb24BgrConverter();
                }

        }
    }
}
