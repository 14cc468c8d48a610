/*
 * Drawable and view helpers. toBitmap renders a drawable into a fresh ARGB bitmap, and
 * createVector loads a drawable resource or fails at once. The top-level visibilityFromFlag
 * forwards to the View extension of the same name when a view is given.
 */
package com.branetor.mobile.commoncomponents.util

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import java.util.Locale

/**
 * Draws the drawable into a new bitmap of its intrinsic size times scale.
 */
fun Drawable.toBitmap(scale: Double = 1.0): Bitmap {
    // Each side is rounded and kept at least 1, because createBitmap rejects a zero size. A 24 by
    // 24 drawable at scale 1.5 gives 36 by 36.
    val width = Math.max(1, Math.round(intrinsicWidth * scale).toInt())
    val height = Math.max(1, Math.round(intrinsicHeight * scale).toInt())
    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    // The drawable's bounds are saved and restored after drawing, so other users of the same
    // drawable keep their layout.
    val oldBounds = copyBounds()
    setBounds(0, 0, width, height)
    draw(canvas)
    bounds = oldBounds
    return bitmap
}

/**
 * !! throws a NullPointerException when getDrawable returns null.
 */
fun Context.createVector(@DrawableRes id: Int): Drawable = ContextCompat.getDrawable(this, id)!!

fun Fragment.createVector(@DrawableRes id: Int): Drawable = requireContext().createVector(id)

/**
 * "NEW YORK" and "new york" both become "New York".
 */
fun String.toCamelCase(): String =
    split(" ").joinToString(" ") { word ->
        word.lowercase(Locale.getDefault()).replaceFirstChar { it.titlecase(Locale.getDefault()) }
    }

fun visibilityFromFlag(view: View?, flag: Boolean) {
    // A null view is ignored.
    view?.visibilityFromFlag(flag)
}
