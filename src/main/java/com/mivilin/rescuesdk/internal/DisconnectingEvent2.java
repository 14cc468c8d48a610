/*
 * An event subclass with no fields beyond those inherited from the SDK's event type.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.event.Event;

public class DisconnectingEvent2 extends Event {
}
