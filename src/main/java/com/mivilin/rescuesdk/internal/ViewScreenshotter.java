/*
 * Draws the app's own views into one ARGB bitmap and injects touch and key events into the focused
 * view, with all view work done on the main thread through CaptureHandler. Callers only post
 * messages, and the handler runs them one at a time in order. capture blocks until the handler has
 * drawn, then wraps the copied pixels in a Frame3. The bitmaps are reused between captures and
 * freed only after release queues MSG_RECYCLE.
 */
package com.mivilin.rescuesdk.internal;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

class ViewScreenshotter {
    private List<Integer> viewIds = new ArrayList<Integer>();
    private WhiteboardSource viewSource;
    private Bitmap frame;
    private Bitmap scratchBitmap;
    /**
     * Written on the main thread and read by the thread calling capture, hence volatile.
     */
    private volatile int pixels[];
    private CaptureHandler handler = new CaptureHandler();

	public ViewScreenshotter(WhiteboardSource source) {
        viewSource = source;
    }

    /**
     * Must not be called on the main thread: block waits for MSG_OPEN_GATE, which only that thread
     * handles. Because the gate is queued after MSG_CAPTURE, drawing has finished when block
     * returns; null means no frame exists yet.
     */
    public Frame3 capture() {
        handler.post(CaptureHandler.MSG_CAPTURE, null);
        ConditionVariable blocker = new ConditionVariable();
        handler.post(CaptureHandler.MSG_OPEN_GATE, blocker);
        blocker.block();
        Bitmap current = frame;
        if (current == null)
            return null;
        return new Frame3(current.getWidth(), current.getHeight(), pixels, 0);
    }

    public void dispatchTouch(MotionEvent event) {
        handler.post(CaptureHandler.MSG_TOUCH, event);
    }

    public void dispatchKey(KeyEvent event) {
        handler.post(CaptureHandler.MSG_KEY, event);
    }

    public void release() {
        handler.sendEmptyMessage(CaptureHandler.MSG_RECYCLE);
    }

    /**
     * With no views found, the previous frame, if any, is copied out again; a 1080x1920 frame
     * yields a new 2,073,600-int array on each capture.
     */
    private void captureFrame() {
        List<ViewHandle> views = viewSource.getViewHandles();
        if (!views.isEmpty()) {
            measureViews(views);
            if (frame != null)
                for (ViewHandle view : views)
                    view.withView(v -> drawView(frame, v));
        }
        if (frame != null) {
            pixels = new int[frame.getWidth() * frame.getHeight()];
            frame.getPixels(pixels, 0, frame.getWidth(), 0, 0, frame.getWidth(), frame.getHeight());
        }
    }

    /**
     * Takes the largest width and largest height separately, so views of 1080x1920 and 1200x600
     * give a 1200x1920 frame. Atomic holders are used because the lambda may only capture
     * effectively final locals.
     */
    private void measureViews(List<ViewHandle> views) {
        AtomicInteger maxWidth = new AtomicInteger();
        AtomicInteger maxHeight = new AtomicInteger();
        for (ViewHandle view : views)
            view.withView(v -> {
                int width = v.getMeasuredWidth();
                if (width > maxWidth.get())
                    maxWidth.set(width);
                int height = v.getMeasuredHeight();
                if (height > maxHeight.get())
                    maxHeight.set(height);
            });
        ensureFrameSize(maxWidth.get(), maxHeight.get());
    }

    /**
     * Any size change frees the old bitmap and creates a new one; a zero width or height leaves
     * frame null, so captureFrame skips drawing and copying.
     */
    private void ensureFrameSize(int width, int height) {
        if (frame != null && (width != frame.getWidth() || height != frame.getHeight())) {
            frame.recycle();
            frame = null;
        }
        if (frame == null && width != 0 && height != 0)
            frame = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * Views at the screen origin draw straight into the frame; others draw into the scratch bitmap
     * first, which is then copied into the frame at the view's screen position.
     */
    private void drawView(Bitmap bitmap, View view) {
        List<View> hiddenViews = hideViews(view);
        int location[] = new int[2];
        view.getLocationOnScreen(location);
        if (location[0] == 0 && location[1] == 0)
            drawViewDirect(bitmap, view);
        else
            drawViewAt(bitmap, view, location[0], location[1]);
        restoreViews(hiddenViews);
    }

    /**
     * Only views that were VISIBLE are hidden and returned, so restoring them never shows a view
     * that was already invisible or gone.
     */
    private List<View> hideViews(View parent) {
        List<View> hiddenViews = new ArrayList<View>();
        for (Integer id : viewIds) {
            View view = parent.findViewById(id);
            if (view.getVisibility() == View.VISIBLE) {
                view.setVisibility(View.INVISIBLE);
                hiddenViews.add(view);
            }
        }
        return hiddenViews;
    }

    private void drawViewDirect(Bitmap bitmap, View view) {
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
    }

    private void drawViewAt(Bitmap bitmap, View view, int x, int y) {
        ensureScratchSize(view.getMeasuredWidth(), view.getMeasuredHeight());
        Canvas scratch = new Canvas(scratchBitmap);
        view.draw(scratch);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(scratchBitmap, x, y, new Paint());
    }

    /**
     * Each dimension keeps the larger of the old and requested sizes, so a 500x300 buffer asked
     * for 400x600 becomes 500x600; eraseColor(0) clears the previous view's pixels to transparent.
     */
    private void ensureScratchSize(int w, int h) {
        if (scratchBitmap == null)
            scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        else if (scratchBitmap.getWidth() < w || scratchBitmap.getHeight() < h)
        {
            w = scratchBitmap.getWidth() >= w ? scratchBitmap.getWidth() : w;
            h = scratchBitmap.getHeight() >= h ? scratchBitmap.getHeight() : h;
            scratchBitmap.recycle();
            scratchBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        if (scratchBitmap != null)
            scratchBitmap.eraseColor(0);
    }

    private void restoreViews(List<View> hiddenViews) {
        for (View view : hiddenViews)
            view.setVisibility(View.VISIBLE);
    }

    /**
     * Subtracts the focused view's screen location to turn screen coordinates into view
     * coordinates. The event is recycled even when no view takes it, so it must not be used after
     * being posted.
     */
    private void injectTouch(MotionEvent event) {
        View highest = findFocusedView();
        if (highest != null) {
            int location[] = new int[2];
            highest.getLocationOnScreen(location);
            event.offsetLocation(-location[0], -location[1]);
            highest.dispatchTouchEvent(event);
        }
        event.recycle();
    }

    private void injectKey(KeyEvent event) {
        View highest = findFocusedView();
        if (highest != null) {
            highest.dispatchKeyEvent(event);
            highest.invalidate();
        }
    }

    /**
     * When several views report focus, the last one in the handle list wins; null means no live
     * view has focus.
     */
    private View findFocusedView() {
        AtomicReference<View> highest = new AtomicReference<View>();
        List<ViewHandle> views = viewSource.getViewHandles();
        for (ViewHandle handle : views)
            handle.withView(v -> {
                if (v.isFocused())
                    highest.set(v);
            });
        return highest.get();
    }

    /**
     * Bound to the main looper, so drawing and event dispatch run on the UI thread in the order
     * the messages were sent.
     */
    @SuppressLint("HandlerLeak")
    class CaptureHandler extends Handler {
        private static final int MSG_CAPTURE = 4;
        private static final int MSG_TOUCH = 5;
        private static final int MSG_KEY = 6;
        private static final int MSG_OPEN_GATE = 7;
        private static final int MSG_RECYCLE = 8;

        CaptureHandler() {
            super(Looper.getMainLooper());
        }

        void post(int msg, Object o) {
            sendMessage(obtainMessage(msg, o));
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
            case MSG_CAPTURE:
                captureFrame();
                break;
            case MSG_TOUCH:
                MotionEvent event = (MotionEvent) msg.obj;
                injectTouch(event);
                break;
            case MSG_KEY:
                KeyEvent keyEvent = (KeyEvent) msg.obj;
                injectKey(keyEvent);
                break;
            case MSG_OPEN_GATE:
                ConditionVariable blocker = (ConditionVariable) msg.obj;
                openGate(blocker);
                break;
            case MSG_RECYCLE:
                recycleBitmaps();
            }
        }
    }

    private void openGate(ConditionVariable blocker) {
        blocker.open();
    }

    /**
     * Frees both bitmaps and the pixel copy; a later capture rebuilds them, because both ensure
     * methods create a bitmap when the field is null.
     */
    private void recycleBitmaps() {
        if (scratchBitmap != null) {
            scratchBitmap.recycle();
            scratchBitmap = null;
        }
        if (frame != null) {
            frame.recycle();
            frame = null;
        }
        pixels = null;
        System.gc();
    }
}
