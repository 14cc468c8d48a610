/*
 * Holds one frame of 32-bit pixels with its width, height and rotation. The int constructor keeps
 * the given array itself. The byte constructor reads the bytes as little-endian ints, one row at a
 * time. Both constructors reject a width or height below 1, a null array, and arrays too small for
 * width × height pixels. The byte form may carry rows wider than width, and it drops the extra
 * pixels at the end of each row.
 */
package com.mivilin.rescuesdk.internal;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.IntBuffer;
import java.util.Locale;

public class Frame3 {

    static final String INVALID_DIMENSION_MSG = "Invalid dimension: %dx%d.";
    static final String NULL_FRAME_MSG = "Frame must not be null.";
    static final String INVALID_SIZE_MSG = "Invalid frame size: %d bytes for dimension %dx%d.";
    public final int width;
    public final int height;
    /**
     * The array is public and mutable, and the int constructor keeps a reference to the caller's
     * array.
     */
    public final int[] pixels;
    public final int rotation;

    public Frame3(int width, int height, int[] pixels, int rotation) {
        checkDimensions(width, height);
        checkFrame(width, height, pixels);
        this.width = width;
        this.height = height;
        this.pixels = pixels;
        this.rotation = rotation;
    }

    public Frame3(int width, int height, byte[] pixels, int rotation) {
        checkDimensions(width, height);
        checkFrame(width, height, pixels);
        this.width = width;
        this.height = height;
        this.pixels = convertToPixels(width, height, pixels);
        this.rotation = rotation;
    }

    private void checkDimensions(int width, int height) {
        if (width < 1 || height < 1) {
            String message = String.format(Locale.US, INVALID_DIMENSION_MSG, width, height);
            throw new IllegalArgumentException(message);
        }
    }

    private void checkFrame(int width, int height, int[] data) {
        if (data == null) {
            throw new IllegalArgumentException(NULL_FRAME_MSG);
        }
        // The message reports the size in bytes (length × 4) so it reads like the byte variant.
        // For example, 3 ints for a 2x2 frame gives "12 bytes for dimension 2x2".
        if (data.length < width * height) {
            String message = String.format(Locale.US, INVALID_SIZE_MSG, data.length * 4, width, height);
            throw new IllegalArgumentException(message);
        }
    }

    private void checkFrame(int width, int height, byte[] data) {
        if (data == null) {
            throw new IllegalArgumentException(NULL_FRAME_MSG);
        }
        int pixels = width * height;
        // For example, a 100x50 frame needs 5000 pixels, so 20000 bytes.
        int bytes = pixels * 4;
        if (data.length < bytes) {
            String message = String.format(Locale.US, INVALID_SIZE_MSG, data.length, width, height);
            throw new IllegalArgumentException(message);
        }
    }

    private int[] convertToPixels(int width, int height, byte[] data) {
        // The result is sized from the whole input rather than width × height, so when rows carry
        // padding, the trailing entries stay zero.
        int[] newData = new int[data.length / 4];
        ByteBuffer byteBuffer = ByteBuffer.wrap(data);
        IntBuffer intData = byteBuffer.order(ByteOrder.LITTLE_ENDIAN).asIntBuffer();
        // Infers the row stride in pixels, assuming the data holds exactly height rows. For
        // example, 40 bytes, height 2 and width 4 give 10 ints, a stride of 5 and a skip of 1.
        // Rows land in newData[0..3] and newData[4..7], and newData[8..9] stay 0.
        int totalWidth = data.length / 4 / height;
        int skip = totalWidth - width;
        int destIndex = 0;
        for (int i = 0; i < height; ++i)
        {
            intData.get(newData, destIndex, width);
            ((Buffer) intData).position(intData.position() + skip);
            destIndex += width;
        }
        return newData;
    }
}
