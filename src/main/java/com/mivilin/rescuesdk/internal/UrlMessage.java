/*
 * Serializes a URL as "URL:<length>\n<url>", where the length is the URL's byte count in the
 * platform default charset.
 */
package com.mivilin.rescuesdk.internal;

import java.util.Locale;

public class UrlMessage implements LengthPrefixedMessage {

    private final String url;

    public UrlMessage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }

    @Override
    public String serialize() {
        return String.format(Locale.US, "URL:%d\n%s", url.getBytes().length, url);
    }
}
