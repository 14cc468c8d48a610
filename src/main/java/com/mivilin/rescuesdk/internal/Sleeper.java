/*
 * Pauses the current thread for a number of milliseconds.
 */
package com.mivilin.rescuesdk.internal;

public interface Sleeper {
	void sleep(long milliseconds);
}
