package com.mivilin.rescuesdk.internal;

/**
 * Mapping a frame class here counts as handling it, so the decoder does not log it as unhandled.
 */
public class NoOpHandler implements MessageHandler<Frame> {
	@Override
	public void handleMessage(final Frame frame) {
		// Messages routed here are intentionally ignored.
	}
}
