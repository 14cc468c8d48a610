/*
 * Video quality event created for the HIGH value of VideoQuality.
 */
package com.mivilin.rescuesdk.internal;

public class HighQualityEvent extends VideoQualityEvent {
}
