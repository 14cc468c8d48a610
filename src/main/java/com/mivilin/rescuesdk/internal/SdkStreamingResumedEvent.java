/*
 * SDK subclass of the resumed streaming event, adding nothing to it.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.streaming.event.StreamingResumedEvent;

public class SdkStreamingResumedEvent extends StreamingResumedEvent {}
