/*
 * Input sink tied to one View, giving callback access to that view and to its weak reference.
 */
package com.mivilin.rescuesdk.internal;

import android.view.View;

import java.lang.ref.WeakReference;

public interface ViewHandle extends FrameStatsListener {
    static interface ViewCallback {
        void run(View view);
    }

    void withView(ViewCallback callback);
    WeakReference<View> getViewRef();
}
