/*
 * Uptime clock abstraction; Clock2Impl and ChatClientSupport both read SystemClock.uptimeMillis.
 */
package com.mivilin.rescuesdk.internal;

public interface Clock2 {

    long uptimeMillis();
}
