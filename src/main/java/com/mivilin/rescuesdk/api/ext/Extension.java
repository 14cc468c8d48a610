package com.mivilin.rescuesdk.api.ext;

/**
 * Marker of an optional SDK feature, passed to SessionFactory.useExtension().
 */
public interface Extension {
}
