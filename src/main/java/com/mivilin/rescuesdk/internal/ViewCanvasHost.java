/*
 * Creates whiteboard canvases inside a given view group and detaches them again.
 */
package com.mivilin.rescuesdk.internal;

import android.view.ViewGroup;

import com.mivilin.rescuesdk.internal.streaming.whiteboard.WhiteboardCanvas;

public class ViewCanvasHost implements CanvasFactory {

    @Override
    public WhiteboardCanvas createCanvas(ViewGroup view) {
        WhiteboardPaints paints = new WhiteboardPaints(view.getContext());
        WhiteboardCanvas canvas = new WhiteboardCanvas(view.getContext(), paints);
        // Sized once from the group's measured size, which is 0 × 0 if the group has not been
        // measured yet.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(
                view.getMeasuredWidth(),
                view.getMeasuredHeight());
        view.addView(canvas, params);
        return canvas;
    }

    @Override
    public void releaseCanvas(WhiteboardCanvas canvas) {
        // The canvas must still be attached; a null parent throws here.
        ViewGroup parent = (ViewGroup) canvas.getParent();
        parent.removeView(canvas);
    }

}
