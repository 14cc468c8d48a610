/*
 * Finds views through reflection on android.view.WindowManagerImpl, reading its mViews field from
 * the instance that getDefault returns. The class, field and method are looked up once in a static
 * block. Any lookup failure leaves them null, and the constructor then throws
 * UnsupportedOperationException.
 */
package com.mivilin.rescuesdk.internal;

import android.annotation.SuppressLint;
import android.view.View;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class WindowManagerViewFinder implements ViewFinder {
    private static Class<?> windowManagerClass;
    private static Field viewsField;
    private static Method getDefaultMethod;

    static {
        init();
    }

    @SuppressLint("PrivateApi")
    private static void init() {
        try {
            windowManagerClass = Class.forName("android.view.WindowManagerImpl");
            viewsField = windowManagerClass.getDeclaredField("mViews");
            // Lets the field be read whatever its declared access is.
            viewsField.setAccessible(true);
            getDefaultMethod = windowManagerClass.getMethod("getDefault");
        } catch (ClassNotFoundException e) {
        } catch (NoSuchMethodException e) {
        } catch (NoSuchFieldException e) {
        }
    }

    public WindowManagerViewFinder() {
        checkNotNull(windowManagerClass);
        checkNotNull(viewsField);
        checkNotNull(getDefaultMethod);
    }

    private void checkNotNull(Object object) {
        if (object == null)
            throw new UnsupportedOperationException();
    }

    @Override
    public List<View> getViews() {
        Object views = readViews();
        return views instanceof View[] ? Arrays.asList((View[]) views) : new ArrayList<View>();
    }

    /**
     * Invocation and access failures are swallowed and give null, which getViews turns into an
     * empty list, as it does for any value that is not a View array.
     */
    private Object readViews() {
        Object views = null;
        try {
            Object wm = getDefaultMethod.invoke(null);
            views = viewsField.get(wm);
        } catch (IllegalAccessException e) {
        } catch (IllegalArgumentException e) {
        } catch (InvocationTargetException e) {
        }
        return views;
    }
}
