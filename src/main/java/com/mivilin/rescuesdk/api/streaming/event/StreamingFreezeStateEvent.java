package com.mivilin.rescuesdk.api.streaming.event;

/**
 * The stream was frozen or unfrozen.
 */
public class StreamingFreezeStateEvent extends StreamingStateEvent {
}
