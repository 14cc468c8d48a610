/*
 * Output depths, mapped by ConverterFactory to 4, 8, 8, 16 and 24 bits per pixel.
 */
package com.mivilin.rescuesdk.internal;

public enum ColorDepth {
    GRAYSCALE4,
    GRAYSCALE8,
    RGB8,
    RGB15,
    RGB24
}
