package com.mivilin.rescuesdk.internal;

/**
 * The queue is also the finish callback, so requests report back to the queue that runs them.
 */
interface PermissionQueue extends PermissionRequest.PermissionRequestCallback {
    /**
     * Enqueues a PermissionRequest in the queue.
     * @param request the request to be enqueued
     */
    void enqueue(PermissionRequest request);
}
