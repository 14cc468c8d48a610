/*
 * Callback that receives one frame of its type from a dispatcher.
 */
package com.mivilin.rescuesdk.internal;

public interface MessageHandler<T extends Frame> {
	void handleMessage(T message);

}
