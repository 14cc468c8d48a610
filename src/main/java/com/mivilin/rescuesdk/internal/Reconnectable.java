/*
 * Something that can attempt to reconnect and report the result through the callback.
 */
package com.mivilin.rescuesdk.internal;

public interface Reconnectable {

	void reconnect(ReconnectListener callback);
}
