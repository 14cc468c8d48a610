/*
 * Turns an image name found in Html markup into a Drawable. It looks for a drawable of that name
 * in the app's own package, then in the platform "android" package. It returns the drawable at its
 * intrinsic size, or null when neither lookup finds it.
 */
package com.branetor.eldmain.ui.utils;

import android.graphics.drawable.Drawable;
import android.text.Html;

import com.branetor.mobile.commoncomponents.singletons.MyApplication;

public class ImageGetter implements Html.ImageGetter {
    @SuppressWarnings("deprecation")
    @Override
    public Drawable getDrawable(String id) {
        int res = MyApplication.getContext().getResources().getIdentifier(id, "drawable", MyApplication.getContext().getPackageName());
        // getIdentifier returns 0 when nothing matches, so zero is what triggers the platform
        // fallback.
        if (res == 0) {
            res = MyApplication.getContext().getResources().getIdentifier(id, "drawable", "android");
        }
        if (res == 0) {
            return null;
        }
        Drawable drawable = MyApplication.getContext().getResources().getDrawable(res);
        // A drawable's bounds start empty, and the Html text would draw it with no size unless
        // they are set here.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        return drawable;
    }
}
