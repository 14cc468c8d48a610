/*
 * Holds a cursor bitmap as width, height, hot spot, palette and pixel ints, and converts it to and
 * from CURSOR_IMAGE packets. The nested decoder reads six header ints, then the palette and pixel
 * arrays. toBytes writes them back in the same order, so a decoded image serializes to an
 * equivalent packet. The pixel count on the wire is half the pixel array length, since two ints
 * are read for each counted pixel.
 */
package com.mivilin.rescuesdk.internal;

import java.util.Arrays;

public class CursorImage implements SerializableMessage {
    private int palette[];
    private int pixels[];

    private int hotY;
    private int hotX;
    private int height;
    private int width;

    public static class CursorImageDecoder implements MessageDecoder {
        @Override
        public Message2 decode(PacketReader r) {
            return readCursorImage(r);
        }

        public CursorImage readCursorImage(PacketReader pr) {
            return new CursorImage(pr);
        }
    }

    public CursorImage(int width, int height) {
        this.width = width;
        this.height = height;
        hotX = 24;
        hotY = 24;
        palette = new int[] {24};
        pixels = new int[] {width, height};
    }

    /**
     * Field order must match toBytes: width, height, hotX, hotY, palette count, pixel count. The
     * pixel count is capped at Integer.MAX_VALUE / 2 so that doubling it cannot overflow.
     */
    private CursorImage(PacketReader reader) {
        width = reader.readInt();
        height = reader.readInt();
        hotX = reader.readInt();
        hotY = reader.readInt();
        int paletteLen = reader.readInt();
        int pixLen = reader.readInt();
        if (pixLen < 0 || pixLen > Integer.MAX_VALUE / 2)
            throw new IllegalArgumentException("Invalid cursor pixel count: " + pixLen);
        palette = readInts(reader, paletteLen);
        pixLen *= 2;
        pixels = readInts(reader, pixLen);
    }

    /**
     * Grows the array as ints arrive rather than allocating the full count at once: count 3000
     * starts at 1024, doubles to 2048 at index 1024, then grows to min(3000, 4096) = 3000 at index
     * 2048. A count of zero yields an empty array.
     */
    private static int[] readInts(PacketReader reader, int count) {
        if (count < 0)
            throw new IllegalArgumentException("Invalid cursor data length: " + count);
        int[] values = new int[Math.min(count, 1024)];
        for (int i = 0; i < count; i++) {
            if (i == values.length)
                values = Arrays.copyOf(values, (int) Math.min((long) count, 2L * values.length));
            values[i] = reader.readInt();
        }
        return values;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getHotX() {
        return hotX;
    }

    public int getHotY() {
        return hotY;
    }

    public int[] getPalette() {
        return palette;
    }

    public int[] getPixels() {
        return pixels;
    }

    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + hotX;
        result = prime * result + hotY;
        result = prime * result + Arrays.hashCode(palette);
        result = prime * result + height;
        result = prime * result + Arrays.hashCode(pixels);
        result = prime * result + width;
        return result;
    }

    /**
     * Compares the same six fields that hashCode mixes, with arrays compared by content.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        CursorImage other = (CursorImage) obj;
        if (hotX != other.hotX)
            return false;
        if (hotY != other.hotY)
            return false;
        if (!Arrays.equals(palette, other.palette))
            return false;
        if (height != other.height)
            return false;
        if (!Arrays.equals(pixels, other.pixels))
            return false;
        if (width != other.width)
            return false;
        return true;
    }

    /**
     * Capacity is 4 bytes for each of the six header ints, plus 4 for each palette and pixel int.
     */
    @Override
    public byte[] toBytes() {
        PacketBuilder pb = new PacketBuilder(MessageTypes.CURSOR_IMAGE, 4 * (palette.length + 6 + pixels.length));
        pb.writeInts(new int[] {width, height, hotX, hotY, palette.length, pixels.length/2});
        for(int i = 0; i < palette.length; i++)
            pb.writeInt(palette[i]);
        for(int i = 0; i < pixels.length; i++)
            pb.writeInt(pixels[i]);
        return pb.toByteArray();
    }
}
