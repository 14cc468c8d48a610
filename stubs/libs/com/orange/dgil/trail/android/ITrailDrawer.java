// Stand-in for the trail-drawing library (com.orange.dgil.trail), which no registry serves: only what the whiteboard calls, written from its calls.
package com.orange.dgil.trail.android;

import android.graphics.Canvas;

import com.orange.dgil.trail.android.animation.AnimParameters;
import com.orange.dgil.trail.android.animation.IAnimListener;

/**
 * Draws the strokes a finger or pen traces on a view.
 */
public interface ITrailDrawer {

    void setMultistrokeEnabled(boolean enabled);

    TrailOptions getTrailOptions();

    AnimParameters getAnimationParameters();

    void setAnimationListener(IAnimListener listener);

    void touchDown(int x, int y);

    void touchMove(int x, int y);

    void touchUp();

    /** Fades the trail from the given colour to transparent, then tells the animation listener. */
    void animateAlpha(int color);

    void clear();

    void draw(Canvas canvas);
}
