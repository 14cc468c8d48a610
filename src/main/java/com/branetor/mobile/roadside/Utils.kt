/*
 * Small Android helpers. One formats epoch milliseconds as a timestamp with a numeric zone offset.
 * One sets up an EditText as a single-line field with an IME action and an optional length cap.
 * One checks whether runtime permissions are granted, either all of them or at least one.
 */
package com.branetor.mobile.roadside

import android.content.Context
import android.content.pm.PackageManager
import android.text.InputFilter
import android.view.inputmethod.EditorInfo
import android.widget.EditText

import androidx.core.content.ContextCompat

import java.text.SimpleDateFormat
import java.util.Locale

const val DATE_FORMAT_WITH_TIMEZONE = "yyyy-MM-dd'T'HH:mm:ss.SSSZ"

/**
 * If formatting throws a RuntimeException, the exception is swallowed and the initial empty string
 * is returned.
 */
fun convertMillisToDateTime(millis: Long): String? {
    var result: String? = ""
    try {
        result = SimpleDateFormat(DATE_FORMAT_WITH_TIMEZONE, Locale.US).format(millis)
    } catch (e: RuntimeException) {
    }
    return result
}

fun EditText.setupEditText(
    keyboardType: Int, maxLength: Int? = null, imeOptions: Int? = null
) {
    inputType = keyboardType
    // A null imeOptions falls back to IME_ACTION_NEXT, so by default the action key moves focus
    // forward.
    imeOptions.run {
        this ?: EditorInfo.IME_ACTION_NEXT
    }.let {
        setImeOptions(it)
    }
    setSingleLine()
    maxLength?.let {
        filters = arrayOf(InputFilter.LengthFilter(maxLength))
    }
}



fun checkPermissions(context: Context, permissions: Array<String>, atLeastOne: Boolean = false): Boolean {
    fun isGranted(permission: String) =
        ContextCompat.checkSelfPermission(
            context, permission
        ) == PackageManager.PERMISSION_GRANTED

    // With an empty permissions array, any returns false and all returns true.
    return if (atLeastOne) permissions.any { isGranted(it) }
    else permissions.all { isGranted(it) }
}
