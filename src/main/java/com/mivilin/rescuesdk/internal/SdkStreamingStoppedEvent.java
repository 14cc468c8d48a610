/*
 * SDK subclass of the stopped streaming event, adding nothing to it.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.streaming.event.StreamingStoppedEvent;

public class SdkStreamingStoppedEvent extends StreamingStoppedEvent {}
