package com.mivilin.rescuesdk.internal;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads text lines (ended by \n, a \r before it dropped) and raw bytes from one stream, without
 * reading ahead past the current line.
 */
public class LineReader {

    private final InputStream input;

    public LineReader(InputStream input) {
        this.input = input;
    }

    /** The next line without its end, or null at the end of the stream. */
    public String readLine() throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        int c;
        while ((c = input.read()) != -1) {
            if (c == '\n') {
                return text(line);
            }
            line.write(c);
        }
        return line.size() > 0 ? text(line) : null;
    }

    private static String text(ByteArrayOutputStream line) {
        String text = new String(line.toByteArray(), StandardCharsets.UTF_8);
        return text.endsWith("\r") ? text.substring(0, text.length() - 1) : text;
    }

    /** Fills the buffer from the stream. */
    public int read(byte[] buffer) throws IOException {
        int total = 0;
        while (total < buffer.length) {
            int n = input.read(buffer, total, buffer.length - total);
            if (n < 0) {
                throw new IOException("Stream ended after " + total + " of " + buffer.length + " bytes");
            }
            total += n;
        }
        return total;
    }

    public void close() throws IOException {
        input.close();
    }
}
