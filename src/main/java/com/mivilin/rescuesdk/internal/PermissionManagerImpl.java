/*
 * Only permissions not yet granted are requested. Each request gets an id and is parked in a map,
 * then a PermissionRequest2 event is dispatched. When an ActivityResult2 with that id arrives
 * through the dispatcher, the entry is removed and the callback gets whether all those permissions
 * are now granted. A request whose result never arrives stays parked and its callback is not
 * called.
 */
package com.mivilin.rescuesdk.internal;

import android.content.Context;
import android.content.pm.PackageManager;

import com.google.inject.Inject;
import com.mivilin.rescuesdk.api.eventbus.EventDispatcher;
import com.mivilin.rescuesdk.api.eventbus.Subscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Asks the user for the permissions not yet granted (the permission screen, or its notification
 * while the app is in the background) and answers once the user has answered.
 */
public class PermissionManagerImpl implements PermissionManager {

    /**
     * Static, so ids are unique across all instances in the process, starting at 1.
     */
    private static final AtomicInteger NEXT_ID = new AtomicInteger(1);
    private final Context context;
    private final EventDispatcher dispatcher;
    /**
     * A concurrent map, so requests and results may come from different threads.
     */
    private final Map<Integer, Pending> pending = new ConcurrentHashMap<>();

    @Inject
    public PermissionManagerImpl(Context context, EventDispatcher dispatcher) {
        this.context = context;
        this.dispatcher = dispatcher;
        // Registering with the dispatcher is what lets onActivityResult receive results.
        dispatcher.add(this);
    }

    @Override
    public void request(ResultCallback callback, List<String> permissionList) {
        List<String> missing = missing(permissionList);
        // When nothing is missing, including for an empty list, the callback runs at once on the
        // caller's thread and no event is dispatched.
        if (missing.isEmpty()) {
            callback.onResult(true);
            return;
        }
        int id = NEXT_ID.getAndIncrement();
        // The entry is stored before dispatching, so a result delivered during dispatch still
        // finds it.
        pending.put(id, new Pending(callback, missing));
        dispatcher.dispatch(new PermissionRequest2(id, missing));
    }

    @Override
    public boolean isGranted(List<String> permissionList) {
        return missing(permissionList).isEmpty();
    }

    @Subscribe
    public void onActivityResult(ActivityResult2 result) {
        // Removing the entry makes a repeated or unknown request id a no-op.
        Pending request = pending.remove(result.getRequestId());
        if (request != null) {
            // Only the permissions that were missing are checked again; the answer is true only if
            // all of them are granted now.
            request.callback.onResult(isGranted(request.permissions));
        }
    }

    private List<String> missing(List<String> permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // The permission status is checked against the calling process or the app itself.
            if (context.checkCallingOrSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        return missing;
    }

    private static final class Pending {
        final ResultCallback callback;
        final List<String> permissions;

        Pending(ResultCallback callback, List<String> permissions) {
            this.callback = callback;
            this.permissions = permissions;
        }
    }
}
