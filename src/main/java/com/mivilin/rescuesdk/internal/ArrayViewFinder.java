/*
 * Wraps the views object read by the base class as a fixed-size list when it is a View array, and
 * returns a new empty list otherwise.
 */
package com.mivilin.rescuesdk.internal;

import android.view.View;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ArrayViewFinder extends AbstractViewFinder {
    @Override
    public List<View> getViews() {
        Object views = readViewsObject();
        return views instanceof View[] ? Arrays.asList((View[]) views) : new ArrayList<View>();
    }
}
