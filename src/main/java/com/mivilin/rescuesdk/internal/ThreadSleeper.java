/*
 * Sleeps through Thread.sleep. An interrupt ends the sleep early, and the thread's interrupt flag
 * is set again.
 */
package com.mivilin.rescuesdk.internal;

public class ThreadSleeper implements Sleeper {

	@Override
	public void sleep(long milliseconds) {
		try {
			Thread.sleep(milliseconds);
		} catch (InterruptedException ex) {
			Thread.currentThread().interrupt();
		}
	}
}
