/*
 * Queue of permission requests grouped into sets of compatible requests; only the first request of
 * the head set is started. A new request joins the first set whose first element is compatible
 * with it. Otherwise it opens a new set at the tail, and that set starts at once if the queue was
 * empty. onFinished drops the head set and starts the next one.
 */
package com.mivilin.rescuesdk.internal;

import com.annimon.stream.Stream;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Queue;
import java.util.Set;

class PermissionQueueImpl implements PermissionQueue {
    final Queue<Set<PermissionRequest>> queue;

    PermissionQueueImpl() {
        queue = new LinkedList<>();
    }

    @Override
    public void enqueue(PermissionRequest request) {
        // Requests that are already finished are ignored and never queued.
        if (request.isFinished()) {
            return;
        }

        boolean foundCompatible = false;

        for (Set<PermissionRequest> entry : queue) {
            // Compatibility is tested against one element of each set, taken in HashSet iteration
            // order.
            if (entry.iterator().next().isCompatibleWith(request)) {
                foundCompatible = true;
                entry.add(request);
                break;
            }
        }

        if (!foundCompatible) {
            Set<PermissionRequest> newEntry = new HashSet<>();
            newEntry.add(request);

            boolean queueWasEmpty = queue.isEmpty();
            queue.add(newEntry);

            // If the queue was not empty, the new set waits until all earlier sets have finished.
            if (queueWasEmpty) {
                startHead();
            }
        }
    }

    private void startHead() {
        if (!queue.isEmpty()) {
            Set<PermissionRequest> current = queue.peek();

            PermissionRequest currentRequest = current.iterator().next();
            currentRequest.start();
        }
    }

    @Override
    public void onFinished(PermissionRequest self) {
        // Assumes a head set exists; Queue.remove throws NoSuchElementException on an empty queue.
        Set<PermissionRequest> current = queue.remove();

        Stream.of(current)
                .filter(item -> self != item)
                .forEach(PermissionRequest::isFinished);

        startHead();
    }
}
