/*
 * Callback that receives a new search term of caller-chosen type T.
 */
package com.branetor.mobile.commoncomponents.util;

public interface SearchChangedListener<T> {
    void onSearchChanged(T searchTerm);
}
