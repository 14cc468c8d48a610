package com.mivilin.rescuesdk.internal;

import android.view.View;

import java.util.List;

/**
 * Finds the root views of the app's windows.
 */
public interface ViewFinder {

    List<View> getViews();
}
