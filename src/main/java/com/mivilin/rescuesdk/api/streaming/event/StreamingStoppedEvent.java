/*
 * Fieldless stream-state event; handlers recognise a stop by its class alone.
 */
package com.mivilin.rescuesdk.api.streaming.event;

public class StreamingStoppedEvent extends StreamingStateEvent {
}
