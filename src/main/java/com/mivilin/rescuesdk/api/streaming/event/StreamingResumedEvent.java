/*
 * Fieldless pause-state subtype; handlers tell a resume from a pause by this class.
 */
package com.mivilin.rescuesdk.api.streaming.event;

public class StreamingResumedEvent extends StreamingPauseStateEvent {
}
