package com.mivilin.rescuesdk.api.streaming.event;

/**
 * The stream was paused or resumed.
 */
public class StreamingPauseStateEvent extends StreamingStateEvent {
}
