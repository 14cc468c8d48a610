/*
 * Lists the app's root views as weakly held handles and pushes that list to listeners; the view
 * finder is created once, on first use, and shared by every read.
 */
package com.mivilin.rescuesdk.internal;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The app's root views, as found by the view finder; listeners are told the views when they
 * register and each time the views are read again.
 */
public class WhiteboardSource {

    private final ViewFinderProvider finderProvider;
    /**
     * The copy-on-write list lets refresh iterate while listeners are added or removed from other
     * threads.
     */
    private final List<WhiteboardListener> listeners = new CopyOnWriteArrayList<>();
    private ViewFinder finder;

    public WhiteboardSource(ViewFinderProvider finderProvider) {
        this.finderProvider = finderProvider;
    }

    public void addListener(WhiteboardListener listener) {
        listeners.add(listener);
        // A new listener gets the current views at once, without waiting for the next refresh.
        listener.onViewsChanged(getViewHandles());
    }

    public void removeListener(WhiteboardListener listener) {
        listeners.remove(listener);
    }

    public List<ViewHandle> getViewHandles() {
        List<ViewHandle> handles = new ArrayList<>();
        for (View view : finder().getViews()) {
            if (view != null) {
                // Weak references keep the handles from holding the views alive; null entries from
                // the finder are skipped.
                handles.add(new WeakViewHandle(new WeakReference<>(view)));
            }
        }
        return handles;
    }

    public void refresh() {
        // One list is built and the same instance goes to every listener.
        List<ViewHandle> handles = getViewHandles();
        for (WhiteboardListener listener : listeners) {
            listener.onViewsChanged(handles);
        }
    }

    /**
     * Synchronized, so concurrent first calls create the finder only once.
     */
    private synchronized ViewFinder finder() {
        if (finder == null) {
            try {
                finder = finderProvider.createViewFinder();
            } catch (UnsupportedOperationException e) {
                // Where no finder can be created, one that returns an empty list is used, so every
                // read yields no views instead of failing.
                finder = ArrayList::new;
            }
        }
        return finder;
    }
}
