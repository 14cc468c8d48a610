/*
 * Fieldless event; listeners react to its type alone.
 */
package com.mivilin.rescuesdk.internal;

import com.mivilin.rescuesdk.api.event.Event;

public class ConnectedEvent2 extends Event {
}
