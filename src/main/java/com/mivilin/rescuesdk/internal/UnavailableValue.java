/*
 * KeyedCallable that always yields "N/A" but keeps its permission keys.
 */
package com.mivilin.rescuesdk.internal;

public class UnavailableValue extends KeyedCallable<String> {
    public UnavailableValue(String... keys) {
        super(() -> "N/A", keys);
    }
}
