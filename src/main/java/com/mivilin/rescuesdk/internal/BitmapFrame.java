/*
 * Describes a screen frame by size and pixel format, and serializes it as a BITMAP_FRAME packet
 * that holds a bitmap header and, for palette formats, a color table. The constructor checks the
 * size and maps the format to bits per pixel, so any instance has a positive size and a known
 * format. toBytes builds the header from those fields, may run it through Compressor, and puts
 * three ints in front giving stored length, raw length and a compression flag.
 */
package com.mivilin.rescuesdk.internal;

import java.util.Arrays;
import java.util.Locale;

public class BitmapFrame implements SerializableMessage {
    static final String INVALID_SIZE_FORMAT = "Invalid screen size: width=%d, height=%d.";
    static final String UNKNOWN_FORMAT_FORMAT = "Unknown RC format: %d";

    private final int width;
    private final int height;
    private final int format;
    private final boolean compressed;
    private final int bitsPerPixel;

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getFormat() {
        return format;
    }

    public boolean isCompressed() {
        return compressed;
    }

    public int getBitsPerPixel() {
        return bitsPerPixel;
    }

    /**
     * Size is checked before the format, so a frame that is both too small and of unknown format
     * reports the size error; either case throws IllegalArgumentException.
     */
    public BitmapFrame(int width, int height, int format, boolean compressed) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.compressed = compressed;
        validateSize();
        bitsPerPixel = bitsPerPixelOf(format);
    }

    private void validateSize() {
        if (width < 1 || height < 1) {
            String message = String.format(Locale.US, INVALID_SIZE_FORMAT, width, height);
            throw new IllegalArgumentException(message);
        }
    }

    /**
     * Formats 1 to 5 map to 4, 8, 8, 16 and 24 bits per pixel; formats 2 and 3 both use 8 bits and
     * differ only in the color table that loadTemplate picks.
     */
    private int bitsPerPixelOf(int format) {
        switch (format) {
            case 2:
                return 8;
            case 1:
                return 4;
            case 5:
                return 24;
            case 4:
                return 16;
            case 3:
                return 8;
            default: {
                String message = String.format(Locale.US, UNKNOWN_FORMAT_FORMAT, format);
                throw new IllegalArgumentException(message);
            }
        }
    }

    /**
     * Field offsets inside the fixed 40-byte header, in the layout of a bitmap info header; bytes
     * not set here stay zero.
     */
    private static final int HEADER_SIZE = 40;
    private static final int OFFSET_SIGNATURE = 0;
    private static final int OFFSET_WIDTH = 4;
    private static final int OFFSET_HEIGHT = 8;
    private static final int OFFSET_PLANES = 12;
    private static final int OFFSET_BIT_COUNT = 14;
    private static final int OFFSET_IMAGE_SIZE = 20;
    private static final int OFFSET_COLORS_USED = 32;
    private static final int OFFSET_COLORS_IMPORTANT = 36;

    @Override
    public byte[] toBytes() {
        // The prefix is 12 bytes: stored length, uncompressed length, then 1 when compressed or 0
        // when not; an uncompressed 1040-byte buffer gives a 1052-byte payload starting 1040,
        // 1040, 0.
        byte[] buffer = buildHeader();
        PacketBuilder pb;
        if (compressed) {
            byte[] compressedBuffer = compress(buffer);
            pb = new PacketBuilder(MessageTypes.BITMAP_FRAME, 12 + compressedBuffer.length);
            pb.writeInts(new int[]{compressedBuffer.length, buffer.length, 1});
            pb.writeBytes(compressedBuffer);
        } else {
            pb = new PacketBuilder(MessageTypes.BITMAP_FRAME, 12 + buffer.length);
            pb.writeInts(new int[]{buffer.length, buffer.length, 0});
            pb.writeBytes(buffer);
        }
        return pb.toByteArray();
    }

    /**
     * Formats 4 and 5 get no color table and return null; unknown values also return null, though
     * the constructor already rejects them.
     */
    private byte[] loadTemplate(int format) {
        byte[] template = null;
        switch (format) {
            case 5:
                // do nothing
                break;
            case 4:
                // do nothing
                break;
            case 3:
                template = PaletteGenerator.createRgb332Palette();
                break;
            case 2:
                template = PaletteGenerator.createGrayscalePalette();
                break;
            case 1:
                template = PaletteGenerator.create16LevelPalette();
                break;
        }
        return template;
    }

    private byte[] buildHeader() {
        byte[] templateBuffer = loadTemplate(format);
        int colors = 0;
        int templateSize = 0;
        if (templateBuffer != null) {
            templateSize = templateBuffer.length;
            colors = templateSize / 4;
        }

        // Example: width 100, height 50 and format 3 give a bit count of 8 and an image size of
        // 100*50*8/8 = 5000; a 1024-byte table would give 1024/4 = 256 colors, written to both
        // color fields.
        byte[] buffer = new byte[HEADER_SIZE + templateSize];
        // The first field holds the header size itself, 40, not the buffer length.
        ByteUtils.putInt(buffer, HEADER_SIZE, OFFSET_SIGNATURE);
        ByteUtils.putInt(buffer, width, OFFSET_WIDTH);
        ByteUtils.putInt(buffer, height, OFFSET_HEIGHT);
        ByteUtils.putShort(buffer, (short) 1, OFFSET_PLANES);
        short bit_count = (short) bitsPerPixel;
        ByteUtils.putShort(buffer, bit_count, OFFSET_BIT_COUNT);
        ByteUtils.putInt(buffer, width * height * bit_count / 8, OFFSET_IMAGE_SIZE);
        ByteUtils.putInt(buffer, colors, OFFSET_COLORS_USED);
        ByteUtils.putInt(buffer, colors, OFFSET_COLORS_IMPORTANT);
        if (templateBuffer != null)
            System.arraycopy(templateBuffer, 0, buffer, HEADER_SIZE, templateSize);
        return buffer;
    }

    /**
     * The destination is twice the input size, so output that grows during compression still fits
     * up to that limit; the result is trimmed to the size Compressor returns.
     */
    private byte[] compress(byte[] source) {
        byte[] destination = new byte[2 * source.length];
        int compressedSize = Compressor.compress(source, source.length, destination, destination.length);
        return Arrays.copyOf(destination, compressedSize);
    }
}
