/*
 * Removes in place every entry for which the subclass's matches returns false.
 */
package com.mivilin.rescuesdk.internal;

import java.util.Iterator;
import java.util.List;

public abstract class ListFilter {
    public void filter(List<ListEntry> apps) {
        // Entries are removed through the iterator, so the list passed in must support removal.
        Iterator<ListEntry> it = apps.iterator();
        while (it.hasNext()) {
            if (!matches(it.next())) {
                it.remove();
            }
        }
    }

    public abstract boolean matches(ListEntry appInfo);
}
