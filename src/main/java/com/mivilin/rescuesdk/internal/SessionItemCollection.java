package com.mivilin.rescuesdk.internal;

import java.util.ArrayList;
import java.util.List;

/**
 * All the checks of the settings; they accept only when each one does.
 */
public class SessionItemCollection {

    private final List<SessionItem> items = new ArrayList<>();

    public void add(SessionItem item) {
        items.add(item);
    }

    public boolean accepts(Settings2 settings) {
        for (SessionItem item : items) {
            if (!item.accepts(settings)) {
                return false;
            }
        }
        return true;
    }
}
