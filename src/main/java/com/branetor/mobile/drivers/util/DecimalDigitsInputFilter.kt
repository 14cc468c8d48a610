package com.branetor.mobile.drivers.util

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets a field hold only a decimal number with at most [digitsBeforeDot] digits before the dot and
 * [digitsAfterDot] after it; an edit that would break that is refused.
 */
class DecimalDigitsInputFilter(digitsBeforeDot: Int, digitsAfterDot: Int) : InputFilter {

    private val pattern = Regex("\\d{0,$digitsBeforeDot}(\\.\\d{0,$digitsAfterDot})?")

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        return if (pattern.matches(result)) null else ""
    }
}
