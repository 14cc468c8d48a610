/*
 * SDK subclass of the paused streaming event, adding nothing to it.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.streaming.event.StreamingPausedEvent;

public class SdkStreamingPausedEvent extends StreamingPausedEvent {}
