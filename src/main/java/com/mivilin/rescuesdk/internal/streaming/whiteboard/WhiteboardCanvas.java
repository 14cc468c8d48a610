/*
 * Draws a remote pointer as a quill trail that fades out on clear, plus an optional pointer dot.
 * endPointerAt starts a stroke (only while the dot is hidden) and sets touching, movePointerTo
 * extends the stroke while touching, and cancelStroke or clearCanvas end it. After a fade the
 * trail drawer calls animationFinished, which wipes the trail. The flags penUp, touching,
 * pointerVisible and trailDirty carry stroke state between these calls, and onDraw paints the
 * trail first so the dot sits on top.
 */
package com.mivilin.rescuesdk.internal.streaming.whiteboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.view.View;

import com.mivilin.rescuesdk.internal.PointerOverlayController;
import com.mivilin.rescuesdk.internal.PaintProvider;
import com.orange.dgil.trail.android.ITrailDrawer;
import com.orange.dgil.trail.android.animation.IAnimListener;
import com.orange.dgil.trail.android.impl.TrailDrawer;

@SuppressLint("ViewConstructor")
public class WhiteboardCanvas extends View implements PointerOverlayController, IAnimListener
{
    public static final int QUILL_ANGLE_DEG = 90;
    public static final int QUILL_HEIGHT_UM = 500;
    public static final int QUILL_WIDTH_UM = 1500;
    private final Paint pointerPaint;
    private final int pointerRadius;
    private int pointerX;
    private int pointerY;
    private ITrailDrawer trailDrawer;
    // Default trail color (opaque red):
    private static final int TRAIL_COLOR = 0xff0000 | 0xff000000;

    // True while no stroke segment has been drawn since the last touch down or clear:
    private boolean penUp = true;
    /**
     * Set by endPointerAt and cleared by cancelStroke and clearCanvas; moves add to the trail only
     * while it is set.
     */
    private boolean touching;
    private boolean pointerVisible;
    /**
     * Set by the first drawn move and cleared only in animationFinished, so isDrawing stays true
     * until a clear has finished.
     */
    private boolean trailDirty;

    public WhiteboardCanvas(final Context context, PaintProvider paintProvider)
    {
        super(context);
        trailDrawer = new TrailDrawer(this);
        trailDrawer.setMultistrokeEnabled(true);
        trailDrawer.getTrailOptions().setColor(TRAIL_COLOR);
        trailDrawer.getTrailOptions().setShadowEnabled(true);
        trailDrawer.getTrailOptions().setShadowColor(0xff000000);
        trailDrawer.setAnimationListener(this);
        trailDrawer.getTrailOptions().getQuillParameters().setQuillWidthHeightMicrometers(QUILL_WIDTH_UM, QUILL_HEIGHT_UM);
        trailDrawer.getTrailOptions().getQuillParameters().setQuillAngleDeg(QUILL_ANGLE_DEG);

        pointerPaint = paintProvider.getPointerPaint();
        // The stroke width, truncated, serves as the dot's radius for invalidation, e.g. 8.7
        // becomes 8.
        pointerRadius = (int) pointerPaint.getStrokeWidth();
    }

    @Override
    public void setPointerEnabled(boolean enabled)
    {
        pointerVisible = enabled;
        invalidatePointer();
    }

    @Override
    public void endPointerAt(final int x, final int y)
    {
        // With the dot hidden, the position marks a new stroke start; penUp is reset because no
        // segment exists yet.
        if (!pointerVisible)
        {
            // A point the trail drawer rejects with IllegalArgumentException is dropped, and the
            // flags below still change.
            try
            {
                trailDrawer.touchDown(x, y);
            }
            catch (final IllegalArgumentException ignored)
            {
            }
            penUp = true;
        }
        // Invalidating both before and after the move repaints the old dot area and the new one.
        if (pointerVisible)
            invalidatePointer();
        this.pointerX = x;
        this.pointerY = y;
        if (pointerVisible)
            invalidatePointer();
        touching = true;
    }

    @Override
    public void movePointerTo(final int x, final int y)
    {
        // A repeated position is ignored, so it adds no trail point and sets neither penUp nor
        // trailDirty.
        if (x != pointerX || y != pointerY)
        {
            if (pointerVisible)
                invalidatePointer();

            if (touching)
            {
                try
                {
                    trailDrawer.touchMove(x, y);
                }
                catch (final IllegalArgumentException ignored)
                {
                }
                penUp = false;
                trailDirty = true;
            }
            this.pointerX = x;
            this.pointerY = y;

            if (pointerVisible)
                invalidatePointer();
        }
    }

    @Override
    public void cancelStroke()
    {
        touching = false;
        // touchUp is sent only when a move has drawn a segment since the last touch down.
        if (!penUp)
        {
            try
            {
                trailDrawer.touchUp();
            }
            catch (IllegalArgumentException ignored)
            {
            }
        }
    }

    @Override
    public void clearCanvas()
    {
        touching = false;
        if (!penUp)
        {
            // Fade out the stroke; the trail is cleared once the animation finishes:
            try
            {
                trailDrawer.getAnimationParameters().setTimeProperties(0, 500);
                trailDrawer.animateAlpha(TRAIL_COLOR);
            }
            catch (final IllegalArgumentException ignored)
            {
            }
        }
        else
        {
            // Nothing was drawn, so reset the trail directly:
            animationFinished();
        }
        // The whole view is repainted because the trail may cover any part of it.
        invalidate(0, 0, getWidth(), getHeight());
    }

    public boolean isDrawing()
    {
        return trailDirty || pointerVisible;
    }

    public Paint getPointerPaint()
    {
        return pointerPaint;
    }

    private void invalidatePointer()
    {
        // Rectangle around the dot with a one-pixel margin, e.g. a pointer at (100, 50) with
        // radius 8 gives (91, 41, 109, 59).
        invalidate(pointerX - pointerRadius - 1, pointerY - pointerRadius - 1, pointerX + pointerRadius + 1, pointerY + pointerRadius + 1);
    }

    @Override public void onDraw(final Canvas canvas)
    {
        super.onDraw(canvas);

        try
        {
            trailDrawer.draw(canvas);
        }
        catch (final IllegalArgumentException ignored)
        {
        }

        drawPointer(canvas);
    }

    private void drawPointer(Canvas canvas)
    {
        if (pointerVisible)
        {
            canvas.drawPoint(pointerX, pointerY, pointerPaint);
        }
    }

    /** {@inheritDoc} Overridden for the {@link IAnimListener}. */
    @Override public void animationFinished()
    {
        penUp = true;
        trailDrawer.clear();
        trailDirty = false;
    }

    @Override
    public void showCanvas()    {
    }

    @Override
    public void onCreate()      {
    }

}
