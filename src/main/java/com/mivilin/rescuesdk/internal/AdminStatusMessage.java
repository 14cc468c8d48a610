/*
 * Serializes a fixed admin-status frame: the line "ISADMIN:1:1" plus a newline, formatted with the
 * US locale.
 */
package com.mivilin.rescuesdk.internal;

import java.util.Locale;

public class AdminStatusMessage implements Frame {
	private static final boolean ADMIN_TRUE = true;
	private static final boolean ADMIN_FALSE = false;

	@Override
	public String serialize() {
		return String.format(
			Locale.US,
			"ISADMIN:%d:%d\n",
			ADMIN_TRUE ? 1 : 0,
			ADMIN_TRUE ? 1 : 0);
	}
}
