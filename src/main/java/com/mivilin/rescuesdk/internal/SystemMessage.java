/*
 * Serializes a system message as "SYSMSG:<length>\n<text>".
 */
package com.mivilin.rescuesdk.internal;

import java.util.Locale;

public class SystemMessage implements LengthPrefixedMessage {

    private final String text;

    public SystemMessage(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    @Override
    public String serialize() {
        // The length counts bytes in the platform default charset, not characters; Locale.US keeps
        // the digits ASCII.
        return String.format(Locale.US, "SYSMSG:%d\n%s", text.getBytes().length, text);
    }
}
