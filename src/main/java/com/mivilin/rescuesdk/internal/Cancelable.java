/*
 * Contract for stopping work; CancellableTask calls cancel() on tasks that implement it.
 */
package com.mivilin.rescuesdk.internal;

public interface Cancelable {

    void cancel();
}
