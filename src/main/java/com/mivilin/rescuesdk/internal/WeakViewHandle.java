/*
 * Holds a View through a weak reference so the handle does not keep the view alive; key, motion
 * and callback calls do nothing once the view has been collected. Equality and hash code follow
 * the referenced view, so two handles over the same view are equal.
 */
package com.mivilin.rescuesdk.internal;

import android.annotation.TargetApi;
import android.os.Build;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.WeakReference;

public final class WeakViewHandle implements ViewHandle {
    private final WeakReference<View> viewRef;

    public WeakViewHandle(WeakReference<View> viewRef) {
        this.viewRef = viewRef;
    }

    @Override
    public void sendKey(int action, int code) {
        View view = viewRef.get();
        if (view != null)
            view.dispatchKeyEvent(new KeyEvent(action, code));
    }

    /**
     * Sends through dispatchGenericMotionEvent, which exists from API 12, as the TargetApi
     * annotation marks.
     */
    @Override
    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    public void sendMotion(long downTime, long eventTime, int action, int x, int y) {
        View view = viewRef.get();
        if (view != null)
            view.dispatchGenericMotionEvent(MotionEvent.obtain(downTime, eventTime, action, x, y, 0));
    }

    @Override
    public WeakReference<View> getViewRef() {
        return viewRef;
    }

    @Override
    public void withView(ViewCallback callback) {
        View view = viewRef.get();
        if (view != null)
            callback.run(view);
    }

    /**
     * References of different classes never match, two handles whose views have both been
     * collected compare equal, and hashCode likewise returns 0 once the view is gone.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || WeakViewHandle.class != o.getClass())
            return false;
        WeakViewHandle other = (WeakViewHandle) o;
        if (viewRef == other.viewRef)
            return true;
        if (other.viewRef == null || viewRef == null || viewRef.getClass() != other.viewRef.getClass())
            return false;
        View otherView = other.viewRef.get();
        View thisView = viewRef.get();
        return thisView != null ? thisView.equals(otherView) : otherView == null;
    }

    @Override
    public int hashCode() {
        int result = 0;
        if (viewRef != null) {
            View view = viewRef.get();
            if (view != null)
                result = view.hashCode();
        }
        return result;
    }
}
