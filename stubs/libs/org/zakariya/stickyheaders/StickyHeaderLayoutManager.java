// Stand-in for the sticky-headers library (org.zakariya.stickyheaders), which no registry serves: only what the app calls, written from its calls.
package org.zakariya.stickyheaders;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * The app's own copy of this library class (the library is not in the Maven registry), with the
 * members the app uses.
 * <p>
 * Vertical layout manager for a SectioningAdapter's list. Headers scroll with their sections.
 */
public class StickyHeaderLayoutManager extends LinearLayoutManager {

    public StickyHeaderLayoutManager() {
        super(null);
    }
}
