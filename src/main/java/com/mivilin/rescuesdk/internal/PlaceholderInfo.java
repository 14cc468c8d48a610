package com.mivilin.rescuesdk.internal;

/**
 * Placeholder type without any data.
 */
public class PlaceholderInfo {
}
