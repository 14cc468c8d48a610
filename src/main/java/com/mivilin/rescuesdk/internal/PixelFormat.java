/*
 * Source pixel layouts: ARGB32 selects the plain converters, the other the Bgr ones.
 */
package com.mivilin.rescuesdk.internal;

public enum PixelFormat {
    ARGB32,
    RGBA32_LOWENDIAN
}
