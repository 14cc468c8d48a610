/*
 * Builds a compressed screen-frame packet. The constructor deflates the image bytes that sit after
 * a 40-byte header area in the source buffer, writes a header, and appends the compressed data.
 * toBytes then returns that prebuilt array each time.
 */
package com.mivilin.rescuesdk.internal;

import java.util.zip.Deflater;

/**
 * @exclude
 */
public class CompressedFrame implements SerializableMessage {

    public final static int HEADER_SIZE = 40;

    private byte[] payload;

    public CompressedFrame(byte[] source, int imageSize, int top, int left, int bottom) {
        Deflater deflater = new Deflater(3, false);
        // Input starts after the header area, so source must hold at least HEADER_SIZE + imageSize
        // bytes.
        deflater.setInput(source, HEADER_SIZE, imageSize);
        deflater.finish();
        // The compressed output is written back into source from index 0, over the header area and
        // the image, and the copy below reads it from there.
        int compressedSize = deflater.deflate(source);
        deflater.end();

        payload = new byte[compressedSize + HEADER_SIZE];
        encodeFrame(payload, 0, imageSize, compressedSize, 0, left, top, bottom - left);
        // Copies the compressed bytes from the start of source into the payload, just after the
        // header.
        System.arraycopy(source, 0, payload, HEADER_SIZE, compressedSize);

    }

    private void encodeFrame(
            byte[] source, int offset, int decompressedImageLength, int compressedImageLenght,
            int flags, int left, int top, int length) {
        // The total length is the compressed size plus the header; for example, 1000 compressed
        // bytes give a 1040-byte packet.
        ByteUtils.writeHeader(source, offset, MessageTypes.COMPRESSED_FRAME,
                compressedImageLenght + HEADER_SIZE, compressedImageLenght,
                decompressedImageLength, flags, left, top, length, MessageTypes.MODE_1, MessageTypes.MODE_1);
    }

    @Override
    public byte[] toBytes() {
        return payload;
    }
}
