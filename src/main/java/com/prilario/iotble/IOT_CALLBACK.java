/*
 * Callback receiving an Indication, its Logger_Result and an untyped payload; Null ignores every
 * call.
 */
package com.prilario.iotble;

public interface IOT_CALLBACK {
	void callback(Indication command, Logger_Result result, Object data);

	class Null implements IOT_CALLBACK {

		@Override
		public void callback(Indication command, Logger_Result result, Object data) {
		}
	}
}
