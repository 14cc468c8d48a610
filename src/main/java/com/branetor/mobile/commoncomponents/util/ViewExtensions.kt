/*
 * Kotlin extension helpers for Android views. They read and set visibility, hide the soft
 * keyboard, and set or clear TextView text together with its enabled state. They also swap a
 * LinearLayout child, enlarge a view's tap area and replace link spans.
 */
package com.branetor.mobile.commoncomponents.util

import android.content.Context
import android.graphics.Rect
import android.text.SpannableString
import android.text.style.URLSpan
import android.view.TouchDelegate
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.LinearLayout
import android.widget.TextView

// Visibility helpers

val View.isVisible; get() = visibility == View.VISIBLE
val View.isGone; get() = visibility == View.GONE
val View.isInvisible; get() = visibility == View.INVISIBLE

fun View.visibilityFromFlag(flag: Boolean) = visibleOrGone(flag)

fun View.visibleOrGone(flag: Boolean) = if (flag) visible() else gone()

fun View.visibleOrInvisible(flag: Boolean) = if (flag) visible() else invisible()

fun View.visible() { visibility = View.VISIBLE }

fun View.gone() { visibility = View.GONE }

fun View.invisible() { visibility = View.INVISIBLE }

fun View.hideKeyboard(context: Context?) {
    val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputMethodManager.hideSoftInputFromWindow(windowToken, 0)
}

// Text setters

fun TextView.clearText() { setText("") }

fun TextView.clearAndDisable() { clearText(); isEnabled = false }

fun TextView.clearAndEnable() { clearText(); isEnabled = true }

fun TextView.setAndEnable(inputText: String) { setText(inputText); isEnabled = true }

/**
 * Null, empty and whitespace-only text all hide the view with GONE. Otherwise the untrimmed text
 * is shown.
 */
fun TextView.setTextOrHide(inputText: CharSequence?) {
    if (inputText?.trim()?.isNotBlank() == true) {
        setText(inputText)
        visible()
    } else {
        gone()
    }
}

// Other

fun LinearLayout.replaceView(childView: View, index: Int) {
    // index must refer to an existing child, and the new view takes the same slot.
    removeViewAt(index)
    addView(childView, index)
}

fun <T: View> T.increaseTouchArea(px: Int = 200) {
    val view = this
    val parentView = view.parent as View
    // Posted to the parent so the hit rectangle is read after layout. Each side grows by px, so a
    // 100x50 view with the default 200 gets a 500x450 touch area. A parent holds one
    // TouchDelegate, so this replaces any earlier one.
    parentView.post {
        var touchableArea = Rect()
        view.getHitRect(touchableArea)
        touchableArea.top -= px
        touchableArea.right += px
        touchableArea.bottom += px
        touchableArea.left -= px
        parentView.touchDelegate = TouchDelegate(touchableArea, view)
    }
}

fun TextView.stripUnderlines() {
    // Each URLSpan is swapped for a URLSpanNoUnderline with the same url and range, and the copy
    // is then set back as the text.
    val s = SpannableString(text)
    val spans: Array<URLSpan> = s.getSpans(0, s.length, URLSpan::class.java)
    for (span: URLSpan in spans) {
        val start = s.getSpanStart(span)
        val end = s.getSpanEnd(span)
        s.removeSpan(span)
        val noUnderlineSpan = URLSpanNoUnderline(span.url)
        s.setSpan(noUnderlineSpan, start, end, 0)
    }
    text = s
}
