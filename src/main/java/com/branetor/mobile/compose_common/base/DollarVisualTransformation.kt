/*
 * Displays a text field's value with a leading dollar sign while the stored value stays unchanged.
 * filter builds the shown string, then builds an OffsetMapping that compares the shown length with
 * the original length to decide whether cursor positions move by one.
 */
package com.branetor.mobile.compose_common.base

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText
import androidx.compose.ui.text.input.VisualTransformation

/**
 * Cursor offsets are shifted by one whenever the dollar sign is shown; maxSize defaults to 2.
 */
class DollarVisualTransformation(private val maxSize: Int = 2) : VisualTransformation {
    override fun filter(text: AnnotatedString): TransformedText {


        // Empty input stays empty, so a cleared field shows no dollar sign and the mapping below
        // passes offsets through unchanged.
        var annotatedStringVal = ""
        try {
            if (!text.isEmpty()) {
                annotatedStringVal = "$" + text.text
            }
        } catch (e: NumberFormatException) {
            var countOfDecimal = 0
            for (character in text) {
                if (character.toString() == ".") countOfDecimal++
            }
            var hasMinus = false
            for (character in text) {
                if (character.toString() == "-") {
                    hasMinus = true
                    break
                }
            }
            if (countOfDecimal <= 1 && !hasMinus) {
                annotatedStringVal = "$" + text.text
            }
        }


        val annotatedString = AnnotatedString(
            text = annotatedStringVal
        )
        // Shifts cursor offsets past the leading dollar sign
        val offsetTranslator = object : OffsetMapping {
            override fun originalToTransformed(offset: Int): Int {
                // For example, "12" is shown as "$12", length 3 against 2, so original offset 2
                // maps to 3.
                if (annotatedString.length > text.length) {
                    return offset + 1
                }
                return offset
            }

            override fun transformedToOriginal(offset: Int): Int {
                if (annotatedString.length > text.length) {
                    // The clamp keeps a cursor placed before the sign, transformed offset 0, at
                    // original 0 instead of -1.
                    return (offset - 1).coerceAtLeast(0)
                }
                return offset
            }
        }

        return TransformedText(annotatedString, offsetTranslator)
    }
    private fun isValidInput(input : String) : Boolean{
        return input.isNotEmpty() && input.length <= maxSize
    }
}
