package com.mivilin.rescuesdk.api.streaming.event;

import com.mivilin.rescuesdk.api.event.Event;

/**
 * Base of the events telling the state of the screen stream.
 */
public class StreamingStateEvent extends Event {
}
