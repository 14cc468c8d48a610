/*
 * Fieldless event; handlers tell a paused display stream by its type alone.
 */
package com.mivilin.rescuesdk.api.streaming.display.event;

import com.mivilin.rescuesdk.api.event.Event;

public final class DisplayStreamingPausedEvent extends Event {
}
