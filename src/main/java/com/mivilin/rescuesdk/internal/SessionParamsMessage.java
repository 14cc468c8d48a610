/*
 * Serializes key/value parameters as "SESSPARAMS:", the body's byte length and a newline, then one
 * "key@value" line per entry in the map's iteration order. For example, {a=1} gives
 * "SESSPARAMS:4\na@1\n".
 */
package com.mivilin.rescuesdk.internal;

import java.util.Locale;
import java.util.Map;

public class SessionParamsMessage implements Frame {
	private Map<String,String> params;

	public SessionParamsMessage(final Map<String,String> keyValues) {
		this.params = keyValues;
	}

	@Override
	public String serialize() {
		final String body = buildParamsText();
		return String.format(Locale.US, "SESSPARAMS:%d\n%s", body.getBytes().length, body);
	}

	private String buildParamsText() {
		final StringBuffer buffer = new StringBuffer();
		for (final Map.Entry<String,String> entry : params.entrySet()) {
			buffer.append(entry.getKey() + "@");
			buffer.append(entry.getValue() + "\n");
		}
		return buffer.toString();
	}
}
