package com.mivilin.rescuesdk.internal;

import java.util.List;

/**
 * Told when the app's root views change.
 */
public interface WhiteboardListener {

    void onViewsChanged(List<ViewHandle> views);
}
