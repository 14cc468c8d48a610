package com.branetor.mobile.commoncomponents.singletons;

import android.os.SystemClock;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.Map;

/**
 * Debounces clicks with two windows: 300 ms across all clicks and, by default, 700 ms per object.
 */
public class FastClicksChecker {
    private static final Map<Integer, Long> lastClickTimesByViewHashCode = new HashMap<>();
    private static final long GLOBAL_THRESHOLD = 300;
    private static final long SAME_VIEW_THRESHOLD = 700;
    private static long globalLastClick;

    /**
     * Checks if click is considered too fast to execute
     * Default threshold for the same view is 700ms
     *
     * @return true if user can perform action, false otherwise
     */
    public static boolean checkClick() {
        return checkClick(null, SAME_VIEW_THRESHOLD);
    }

    /**
     * Checks if click is considered too fast to execute
     * Default threshold for the same view is 700ms
     *
     * @param obj - object associated with the click to filter only fast clicks from same obj,
     *            may be null
     * @return true if user can perform action, false otherwise
     * @see #checkClick(Object, long)
     */
    public static boolean checkClick(@Nullable Object obj) {
        return checkClick(obj, SAME_VIEW_THRESHOLD);
    }

    //If a RecyclerView item is passed, use the RecyclerView itself instead.
    private static Object ifListItem(Object obj) {
        // Rows of one RecyclerView share a single per-object entry, keyed by the list itself.
        if (obj instanceof View && ((View) obj).getParent() instanceof RecyclerView) {
            return ((View) obj).getParent();
        }
        return obj;
    }

    /**
     * Checks if click is considered too fast to execute
     * Click is evaluated both in global context and in context of the passed view object
     *
     * @param obj                    - object associated with the click to filter only fast clicks
     *                               from same obj
     *                               If null is passed, global click time is evaluated only
     * @param sameViewClickThreshold - threshold for clicks on same views, in millis
     * @return true if user can perform action, false otherwise
     */
    public static boolean checkClick(@Nullable Object obj, long sameViewClickThreshold) {
        obj = ifListItem(obj);

        boolean canPerformAction;
        long now = SystemClock.uptimeMillis();

        long lastClick = globalLastClick;
        // Updated on every call, refused ones included, so tapping faster than every 300 ms keeps
        // being refused.
        globalLastClick = now;
        // Example: clicks at 1000 and 1250 ms; the second is refused, 250 being within 300.
        if (now - lastClick <= GLOBAL_THRESHOLD) {
            return false;
        }
        if (obj == null) {
            return true;
        }

        // Keyed by hashCode, so distinct objects with equal hashes share one timestamp.
        int objHash = obj.hashCode();
        Long lastClickOnObj = lastClickTimesByViewHashCode.get(objHash);
        // Stored before the check, so a refused click still restarts that object's window.
        lastClickTimesByViewHashCode.put(objHash, now);

        if (lastClickOnObj != null && (now - lastClickOnObj <= sameViewClickThreshold)) {
            canPerformAction = false;
        } else {
            canPerformAction = true;
        }
        return canPerformAction;
    }

}
