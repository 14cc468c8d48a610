/*
 * Creates the view finder; WhiteboardSource treats UnsupportedOperationException as no views.
 */
package com.mivilin.rescuesdk.internal;

public interface ViewFinderProvider {

    ViewFinder createViewFinder();
}
