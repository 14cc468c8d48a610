/*
 * Video quality event created for the MEDIUM value of VideoQuality.
 */
package com.mivilin.rescuesdk.internal;

public class MediumQualityEvent extends VideoQualityEvent {
}
