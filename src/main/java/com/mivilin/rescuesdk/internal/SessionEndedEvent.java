/*
 * Intermediate event that ChatSession dispatches when its connection ends or its handshake fails.
 */
package com.mivilin.rescuesdk.internal;

public class SessionEndedEvent extends IntermediateEvent {
}
