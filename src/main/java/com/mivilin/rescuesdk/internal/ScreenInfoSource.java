/*
 * Supplies a screen's width, height and depth as a ScreenMetrics value.
 */
package com.mivilin.rescuesdk.internal;

public interface ScreenInfoSource {

    ScreenMetrics getScreenMetrics();
}
