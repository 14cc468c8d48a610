package com.mivilin.rescuesdk.internal;

/**
 * @exclude
 */
public interface Message2 {
}
