/*
 * Turns a throwable into its printed stack trace and bytes into UTF-8 text; null input to either
 * gives an empty string.
 */
package com.mivilin.rescuesdk.internal;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

public final class StackTraces {

    private StackTraces() {
    }

    public static String getStackTraceString(Throwable throwable) {
        if (throwable == null) {
            return "";
        }
        StringWriter writer = new StringWriter();
        // The text is what printStackTrace writes, causes included.
        throwable.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }

    public static String bytesToString(byte[] bytes) {
        return bytes == null ? "" : new String(bytes, StandardCharsets.UTF_8);
    }
}
