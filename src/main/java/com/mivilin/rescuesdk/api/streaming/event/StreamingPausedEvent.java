/*
 * Fieldless pause-state subtype; handlers tell a pause from a resume by this class.
 */
package com.mivilin.rescuesdk.api.streaming.event;

public class StreamingPausedEvent extends StreamingPauseStateEvent {
}
