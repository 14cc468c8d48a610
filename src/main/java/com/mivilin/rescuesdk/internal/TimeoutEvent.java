/*
 * Event with no data, dispatched to signal a timeout.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.event.Event;

public class TimeoutEvent extends Event {
}
