/*
 * Gives subclasses the raw root-view collection through reflection: it fetches the
 * WindowManagerGlobal singleton and reads its declared mViews field. Any reflective or runtime
 * failure, such as a missing class or field, returns null, so subclasses must handle null.
 */
package com.mivilin.rescuesdk.internal;

import android.annotation.SuppressLint;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reads the window manager's list of root views (WindowManagerGlobal.mViews).
 */
public abstract class AbstractViewFinder implements ViewFinder {

    @SuppressLint("PrivateApi")
    protected Object readViewsObject() {
        try {
            Class<?> globalClass = Class.forName("android.view.WindowManagerGlobal");
            Method getInstance = globalClass.getMethod("getInstance");
            // getInstance is static, so invoke takes a null receiver.
            Object global = getInstance.invoke(null);
            Field viewsField = globalClass.getDeclaredField("mViews");
            viewsField.setAccessible(true);
            return viewsField.get(global);
        } catch (ReflectiveOperationException | RuntimeException e) {
            return null;
        }
    }
}
