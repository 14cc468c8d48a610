/*
 * Writes a text failure reply: FAIL, a newline, a numeric code and a final newline. The
 * constructor is private, so instances come from the two factories, one for each code. Two replies
 * are equal when their codes are equal, and the hash follows the same rule.
 */
package com.mivilin.rescuesdk.internal;

import java.io.IOException;
import java.io.OutputStreamWriter;

/**
 * @exclude
 */
public class FailureReply implements Reply {

    private static final String UNSUPPORTED_TYPE_CODE = "4";
    private static final String NEGOTIATION_FAILED_CODE = "8";
    public static final String FAIL_PREFIX = "FAIL\n";
    /**
     * Holds one of the two code constants; it is never null when set by the factories.
     */
    private String code;

    private FailureReply(String code) {
        this.code = code;
    }

    public static FailureReply unsupportedType() {
        return new FailureReply(UNSUPPORTED_TYPE_CODE);
    }

    public static FailureReply negotiationFailed() {
        return new FailureReply(NEGOTIATION_FAILED_CODE);
    }

    @Override
    public void writeTo(OutputStreamWriter writer) throws IOException {
        // For example, negotiationFailed writes "FAIL\n8\n".
        writer.write(FAIL_PREFIX);
        writer.write(code);
        // No flush happens here, so the text may stay buffered until the caller flushes the
        // writer.
        writer.write("\n");
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Comparing getClass means an instance of a subclass is never equal to a FailureReply.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        FailureReply that = (FailureReply) o;

        return code != null ? code.equals(that.code) : that.code == null;
    }

    @Override
    public int hashCode() {
        return code != null ? code.hashCode() : 0;
    }
}
