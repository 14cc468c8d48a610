/*
 * Base click listener that passes a click on to onDebouncedClick only when the same view hasn't
 * been clicked within minimumInterval milliseconds.
 */
package com.branetor.eldmain.ui.hoursofservice.view;

import android.os.SystemClock;
import android.view.View;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class DebouncedOnClickListener implements View.OnClickListener {

    private final long minimumInterval;
    /**
     * Holds one timestamp per view, so a single listener can debounce several views independently,
     * and the weak keys don't keep views alive.
     */
    private Map<View, Long> lastClickMap;

    public DebouncedOnClickListener(long minimumInterval) {
        this.minimumInterval = minimumInterval;
        this.lastClickMap = new WeakHashMap<>();
    }

    public abstract void onDebouncedClick(View v);

    @Override
    public void onClick(View clickedView) {
        Long previousClickTimestamp = lastClickMap.get(clickedView);
        long currentTimestamp = SystemClock.uptimeMillis();

        // Stored even for dropped clicks: at 500 ms, taps at 0, 300 and 700 fire only at 0, since
        // each gap is measured from the previous tap; a gap of exactly 500 is also dropped.
        lastClickMap.put(clickedView, currentTimestamp);

        if (previousClickTimestamp == null
                || Math.abs(currentTimestamp - previousClickTimestamp) > minimumInterval) {
            onDebouncedClick(clickedView);
        }
    }
}
