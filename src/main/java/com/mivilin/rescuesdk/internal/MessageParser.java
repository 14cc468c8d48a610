/*
 * Turns text into a frame; the shown implementations return null when the text does not match.
 */
package com.mivilin.rescuesdk.internal;

public interface MessageParser<T extends Frame> {
	T parse(String message);
}
