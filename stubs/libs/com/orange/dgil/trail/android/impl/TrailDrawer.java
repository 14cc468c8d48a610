// Stand-in for the trail-drawing library (com.orange.dgil.trail), which no registry serves: only what the whiteboard calls, written from its calls.
package com.orange.dgil.trail.android.impl;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.DisplayMetrics;
import android.view.View;

import com.orange.dgil.trail.android.ITrailDrawer;
import com.orange.dgil.trail.android.TrailOptions;
import com.orange.dgil.trail.android.animation.AnimParameters;
import com.orange.dgil.trail.android.animation.IAnimListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the strokes traced on a view as paths and draws them with a round pen as wide as the
 * quill (converted from micrometres with the view's display density). Without multistroke, a new
 * stroke replaces the previous ones.
 */
public class TrailDrawer implements ITrailDrawer {

    private static final float MICROMETERS_PER_INCH = 25400f;

    private final View view;
    private final TrailOptions options = new TrailOptions();
    private final AnimParameters animationParameters = new AnimParameters();
    private final List<Path> strokes = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Path current;
    private boolean multistroke;
    private IAnimListener listener;
    private int alpha = 255;

    public TrailDrawer(View view) {
        this.view = view;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public void setMultistrokeEnabled(boolean enabled) {
        multistroke = enabled;
    }

    @Override
    public TrailOptions getTrailOptions() {
        return options;
    }

    @Override
    public AnimParameters getAnimationParameters() {
        return animationParameters;
    }

    @Override
    public void setAnimationListener(IAnimListener listener) {
        this.listener = listener;
    }

    @Override
    public void touchDown(int x, int y) {
        if (!multistroke) {
            strokes.clear();
        }
        alpha = 255;
        current = new Path();
        current.moveTo(x, y);
        strokes.add(current);
    }

    @Override
    public void touchMove(int x, int y) {
        if (current == null) {
            throw new IllegalArgumentException("touchMove without touchDown");
        }
        current.lineTo(x, y);
    }

    @Override
    public void touchUp() {
        current = null;
    }

    @Override
    public void animateAlpha(int color) {
        ValueAnimator animator = ValueAnimator.ofInt(Color.alphaOf(color), 0);
        animator.setStartDelay(animationParameters.getDelayMs());
        animator.setDuration(animationParameters.getDurationMs());
        animator.addUpdateListener(a -> {
            alpha = (Integer) a.getAnimatedValue();
            view.invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                if (listener != null) {
                    listener.animationFinished();
                }
            }
        });
        animator.start();
    }

    @Override
    public void clear() {
        strokes.clear();
        current = null;
        alpha = 255;
    }

    @Override
    public void draw(Canvas canvas) {
        DisplayMetrics metrics = view.getResources().getDisplayMetrics();
        TrailOptions.QuillParameters quill = options.getQuillParameters();
        float quillMicrometers = Math.max(quill.getWidthMicrometers(), quill.getHeightMicrometers());
        paint.setStrokeWidth(Math.max(1f, quillMicrometers / MICROMETERS_PER_INCH * metrics.xdpi));
        paint.setColor(options.getColor());
        paint.setAlpha(Math.min(alpha, Color.alphaOf(options.getColor())));
        if (options.isShadowEnabled()) {
            paint.setShadowLayer(2f, 1f, 1f, options.getShadowColor());
        } else {
            paint.clearShadowLayer();
        }
        for (Path stroke : strokes) {
            canvas.drawPath(stroke, paint);
        }
    }

    private static final class Color {
        static int alphaOf(int color) {
            return color >>> 24;
        }
    }
}
