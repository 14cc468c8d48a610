/*
 * Video quality event created for the LOW value of VideoQuality.
 */
package com.mivilin.rescuesdk.internal;

public class LowQualityEvent extends VideoQualityEvent {
}
