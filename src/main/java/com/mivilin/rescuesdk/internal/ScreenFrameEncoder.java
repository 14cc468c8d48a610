package com.mivilin.rescuesdk.internal;

import java.util.ArrayList;

import org.slf4j.Logger;

/**
 * Frame encoder with diff calculation based on scanlines
 */

public class ScreenFrameEncoder implements StreamCallbacks {

    private int width;
    private int height;
    private int[] previousPixels;
    private int[] currentPixels;
    private ImageQuality quality;
    private Logger logger;
    private PixelConverter converter;
    private boolean initialized;
    /**
     * Chunks are flushed before a scanline would overflow this buffer. The first HEADER_LENGTH
     * bytes are never written here.
     */
    private byte[] outputBuffer = new byte[512 * 1024]; // Maximum uncompressed data length
    private ScanLine[] lines; // Array of scan lines
    private boolean headerWritten;

    private int maxRunLength; // Maximum length of a run-length encoded run

    /**
     * Bytes reserved at the start of outputBuffer. Writes start after them, and chunk sizes
     * exclude them.
     */
    private static final int HEADER_LENGTH = 40;
    /**
     * The top bit marks a changed (raw) run inside ScanLine.runs. maxRunLength keeps real lengths
     * far below this bit.
     */
    private static final int RAW_RUN_FLAG = 0x80000000;

    public ScreenFrameEncoder() {
        logger = LogFactory.getLogger(getClass());
        // Sets quality before any frame arrives, so selectColorDepth and qualityCode never switch
        // on a null quality. This also leaves initialized false.
        onQualityChanged(ImageQuality.DEFAULT());
    }

    @Override
    public void onStreamEvent() {
        // Forces prepareBuffers to rebuild on the next frame. That rebuild also clears
        // headerWritten, so the header packets are sent again.
        initialized = false;
    }

    @Override
    public void onQualityChanged(ImageQuality q) {
        quality = q;
        // The new quality only takes effect when the next frame rebuilds the converter and
        // buffers.
        initialized = false;
    }

    private ColorDepth selectColorDepth() {
        // GRAYSCALE8 is never chosen here. HIGH and any other quality get RGB24.
        switch (quality) {
            case MONO:
                return ColorDepth.GRAYSCALE4;
            case LOW:
                return ColorDepth.RGB8;
            case MED:
                return ColorDepth.RGB15;
            default:
                return ColorDepth.RGB24;
        }
    }

    @Override
    public boolean onSourceReady(StreamingController source) {
        try {
            Frame3 frame = source.getFrameForQuality(quality);
            if (frame != null) {
                // Must run before the swap. After a rebuild, previousPixels becomes a fresh zeroed
                // array, so the first frame is diffed against all zeros.
                prepareBuffers(source, frame);
                previousPixels = currentPixels;
                // The array itself is kept and compared against on the next call, so its contents
                // must stay as captured until then.
                currentPixels = frame.pixels;
                return diffLines();
            } else {
                return false;
            }
        } catch (Exception e) {
            logger.error("Failed to capture screen: {}", StackTraces.getStackTraceString(e));
            return false;
        }
    }

    private void prepareBuffers(StreamingController source, Frame3 frame) {
        boolean resized = frame.width != width || frame.height != height;
        // Rebuild on first use, after a quality or stream event, or when the frame size changes.
        boolean reinit = !initialized || resized;
        if (!reinit) {
            return;
        }

        width = frame.width;
        height = frame.height;

        PixelFormat fmt = source.getPixelFormat();
        ColorDepth depth = selectColorDepth();
        converter = new ConverterFactory(fmt, depth).createConverter();

        // This keeps a run's byte length within the single length byte (at most 254). For example,
        // 24 bpp gives 84 pixels and 252 bytes, 16 bpp gives 127 px and 254 bytes, and 4 bpp gives
        // 508 px and 254 bytes.
        maxRunLength = 2032 / converter.getBitsPerPixel();
        previousPixels = new int[width * height];
        currentPixels = new int[width * height];

        // Create scan lines
        lines = new ScanLine[height];
        // One ScanLine per row. The objects are reused for every frame until the next rebuild.
        for (int i = 0; i < height; i++) {
            lines[i] = new ScanLine();
        }

        initialized = true;
        headerWritten = false;
    }

    private boolean diffLines() {
        boolean hasAnyDiff = false;

        // Calculates static areas (runs of pixels identical to previous frame)
        for (int y = 0; y < height; y++) {
            ScanLine line = lines[y];
            // Reset every frame because ScanLine objects are reused.
            line.changed = false;
            line.runs.clear();
            line.byteCount = 0;

            // Index one past the last pixel of row y.
            int scanlineEnd = y * width + width;

            // Iterate over scanline
            // Read blocks of pixels that are the same as in previous frame and report them
            //  as non-changed
            // After any non-changed run of pixels follow changed run with new pixel values
            int i = y * width;
            while (i < scanlineEnd) {
                // Look for equal (static/unchanged) pixels, advancing i counter
                int changeStart = i;
                // Pixels are compared in pairs, so runs come out even-sized, except where a row of
                // odd width ends in a single pixel. This keeps 4-bit output byte-aligned for Gray4
                // packing, and the 4-bit limit of 508 is also even.
                while (i < scanlineEnd && currentPixels[i] == previousPixels[i] &&
                        (i + 1 == scanlineEnd || currentPixels[i + 1] == previousPixels[i + 1])) {
                    i = Math.min(i + 2, scanlineEnd);
                }

                if (i != changeStart) {
                    // Long runs are split into maxRunLength pieces. For example, 200 static pixels
                    // at 24 bpp become 84, 84 and 32.
                    for (int remainingLength = (i - changeStart); remainingLength != 0; ) {
                        int runLength = remainingLength < maxRunLength ? remainingLength : maxRunLength;

                        line.runs.add(runLength);
                        // A static run costs only a tag byte and a length byte.
                        line.byteCount += 2;
                        remainingLength -= runLength;
                    }
                }

                // Look for changed pixels, advancing i counter
                changeStart = i;
                while (i < scanlineEnd && (currentPixels[i] != previousPixels[i] ||
                        (i + 1 < scanlineEnd && currentPixels[i + 1] != previousPixels[i + 1]))) {
                    i = Math.min(i + 2, scanlineEnd);
                }

                if (i != changeStart) {
                    for (int remainingLength = (i - changeStart); remainingLength != 0; ) {
                        int runLength = remainingLength < maxRunLength ? remainingLength : maxRunLength;

                        // Changed runs carry RAW_RUN_FLAG. The pixel count stays in the low bits.
                        line.runs.add(runLength | RAW_RUN_FLAG);
                        // 2 bytes for run length + run length * pixel depth
                        line.byteCount += 2 + converter.getBitsPerPixel() * runLength / 8;
                        remainingLength -= runLength;
                    }
                    // Only a raw run marks the line changed. A line made only of static runs is
                    // skipped when trimming in onFramesReady.
                    line.changed = true;
                }
            }

            // The result tells the caller whether any row differs from the previous frame.
            hasAnyDiff |= line.changed;
        }

        return hasAnyDiff;
    }

    @Override
    public void onFramesReady(PacketHandler2 buffered, PacketHandler2 streaming) {
        // Header packets go out once per rebuild of the buffers.
        if (!headerWritten) {
            buffered.handle(new CursorImage(width, height));
            int qualityFlag = qualityCode(quality);
            streaming.handle(new BitmapFrame(width, height, qualityFlag, true));
            headerWritten = true;
        }

        // Find out sets of continuous modified scan lines

        int firstDirtyLine = 0;

        // Skip static scan lines at the beginning
        while (firstDirtyLine < height && !lines[firstDirtyLine].changed) {
            firstDirtyLine++;
        }

        // Skip static scan lines at the end
        int lastDirtyLine = height;
        // If no line changed, both bounds end at height. The y loop then never runs, and an empty
        // chunk covering height..height is still sent.
        while (lastDirtyLine > firstDirtyLine && !lines[lastDirtyLine - 1].changed) {
            lastDirtyLine--;
        }

        int writePosition = HEADER_LENGTH;

        // Lines are appended bottom-up. Each chunk covers rows [startLine, endLine). Unchanged
        // rows between dirty ones are included as static runs.
        int y = lastDirtyLine - 1;
        while (y >= firstDirtyLine) {
            ScanLine line = lines[y];

            // Check if current scanline can fit in current buffer
            if (writePosition + line.byteCount > outputBuffer.length) {
                // Send current block and start gathering a new sequence of dirty scanlines
                sendChunk(streaming, outputBuffer, writePosition - HEADER_LENGTH,
                        y + 1, lastDirtyLine);
                // Rows y+1 up to the old lastDirtyLine were just sent, so the next chunk ends at
                // y+1.
                writePosition = HEADER_LENGTH;
                lastDirtyLine = y + 1;
            }

            // Append current scanline
            int sourcePixelIndex = y * width;

            // Runs replay from the row start in order. sourcePixelIndex advances for both kinds,
            // so static runs skip their pixels.
            for (int runLength : line.runs) {
                boolean changed = (runLength & RAW_RUN_FLAG) != 0;

                if (changed) {
                    runLength &= ~RAW_RUN_FLAG;

                    // Only for changed runs
                    outputBuffer[writePosition++] = 3; // Run with RAW pixels
                    // The length byte holds bytes, not pixels; for example, 84 pixels at 24 bpp
                    // give 252. The cast keeps the bit pattern for values above 127.
                    outputBuffer[writePosition++] = (byte)(converter.getBitsPerPixel() * runLength / 8);
                    // The converter returns the byte count it wrote, which advances the write
                    // position.
                    writePosition += converter.convert(currentPixels,
                            sourcePixelIndex, outputBuffer, writePosition, runLength);
                } else {
                    outputBuffer[writePosition++] = 1; // Run, same as previous frame
                    // Static runs record their length in bytes at the current depth, using the
                    // same formula as raw runs.
                    outputBuffer[writePosition++] = (byte)(converter.getBitsPerPixel() * runLength / 8);
                }

                sourcePixelIndex += runLength;
            }

            y--;
        }

        // Send any leftover scan lines
        sendChunk(streaming, outputBuffer, writePosition - HEADER_LENGTH,
                firstDirtyLine, lastDirtyLine);
    }

    /**
     * Maps quality to the BitmapFrame flag. The value 2 is never produced, and unlisted qualities
     * give 0.
     */
    private int qualityCode(ImageQuality quality) {
        int qualityFlag;
        switch (quality) {
            case MONO:
                qualityFlag = 1;
                break;
            case LOW:
                qualityFlag = 3;
                break;
            case MED:
                qualityFlag = 4;
                break;
            case HIGH:
                qualityFlag = 5;
                break;
            default:
                qualityFlag = 0;
                break;
        }
        return qualityFlag;
    }


    /**
     * The same outputBuffer is passed every time and is overwritten by the next chunk after this
     * returns.
     */
    private void sendChunk(PacketHandler2 streaming, byte[] buffer, int size,
                           int startLine, int endLine) {
        streaming.handle(new CompressedFrame(buffer, size, width, startLine, endLine));
    }

    /**
     * Internal scanline representation
     */
    static class ScanLine {
        /**
         * Run lengths in row order. Raw runs carry RAW_RUN_FLAG. byteCount is the encoded size of
         * this row.
         */
        ArrayList<Integer> runs = new ArrayList<Integer>();
        boolean changed;
        int byteCount;
    }

}
