/*
 * Slides the main layout up into place from one layout height below when the activity enters, and
 * slides it down by its own height on exit. The enter animation waits for the first pre-draw, when
 * the position and height are known, and removes its listener so it runs only once.
 */
package com.branetor.mobile.commoncomponents;

import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

import org.jetbrains.annotations.NotNull;

public abstract class OverlayActivity extends AnimatedActivity {

    @Override
    public void enterAnimation(@NotNull final ViewGroup mainLayout) {
        final ViewTreeObserver observer = mainLayout.getViewTreeObserver();
        observer.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                float startY = mainLayout.getY();
                // The starting point is exactly one layout height below the resting position.
                float startYTemp = mainLayout.getY() + mainLayout.getHeight();
                // Remove after self
                mainLayout.getViewTreeObserver().removeOnPreDrawListener(this);
                mainLayout.setY(startYTemp);
                mainLayout.animate().y(startY);
                // Returning true lets this frame draw, with the view already moved to its shifted
                // start.
                return true;
            }
        });
    }

    @NotNull
    @Override
    public ViewPropertyAnimator exitAnimation(@NotNull ViewGroup mainLayout) {
        // Returns the started animator, so callers can chain listeners or actions onto it.
        return mainLayout.animate().y(mainLayout.getY() + mainLayout.getHeight());
    }

}
