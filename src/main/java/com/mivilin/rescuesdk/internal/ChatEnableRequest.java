/*
 * Control message whose constructor passes type code nine to ControlMessage.
 */
package com.mivilin.rescuesdk.internal;

public class ChatEnableRequest extends ControlMessage {
	private static final int TYPE_CODE_ONE = 1;
	private static final int TYPE_CODE_EIGHT = 8;

	private static final int TYPE_CODE_NINE = 9;

	public ChatEnableRequest() {
		super(TYPE_CODE_NINE);
	}

}
