/*
 * Returns the views object read by the base class when it is an ArrayList, otherwise a new empty
 * list; the unchecked cast assumes the elements are Views.
 */
package com.mivilin.rescuesdk.internal;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class ListViewFinder extends AbstractViewFinder {
    @Override
    public List<View> getViews() {
        Object views = readViewsObject();
        return views instanceof ArrayList? (ArrayList<View>) views : new ArrayList<View>();
    }
}
