/*
 * Intermediate event holding a container message, readable through getPayload or the
 * package-visible field.
 */
package com.mivilin.rescuesdk.internal;

/**
 * Event carrying a container message payload.
 */
public class ContainerEvent extends IntermediateEvent {

	final ContainerMessage payload;

	public ContainerEvent(final ContainerMessage payload) {
		this.payload = payload;
	}

	public ContainerMessage getPayload() {
		return payload;
	}
}
