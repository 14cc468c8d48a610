/*
 * Chat event carrying a URL received in a message, stamped either with the creation time or with a
 * time supplied by the caller.
 */
package com.mivilin.rescuesdk.api.chat.event;

import com.mivilin.rescuesdk.internal.BaseChatEvent;

import java.net.URL;

/**
 * Signals received message with a URL link inside.
 *
 * @see ChatClient
 */
public final class UrlMessageEvent extends BaseChatEvent {

    private final long time;
    private final URL url;

    /**
     * Stamps the event with System.currentTimeMillis(), in epoch milliseconds.
     */
    public UrlMessageEvent(URL url) {
        time = System.currentTimeMillis();
        this.url = url;
    }

    public UrlMessageEvent(URL url, long time) {
        this.time = time;
        this.url = url;
    }

    public long getTime() {
        return time;
    }

    public URL getUrl() {
        return url;
    }
}
