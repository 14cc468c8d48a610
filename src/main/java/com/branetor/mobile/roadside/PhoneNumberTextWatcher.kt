/*
 * Formats typed phone numbers for the given country, except that once the text holds more than ten
 * digits it removes the last character instead of formatting.
 */
package com.branetor.mobile.roadside

import android.telephony.PhoneNumberFormattingTextWatcher
import android.text.Editable

class PhoneNumberTextWatcher(countryCode: String) :
    PhoneNumberFormattingTextWatcher(countryCode) {

    override fun afterTextChanged(s: Editable?) {
        val plainText = s.toString()

        if (plainText.filter { it.isDigit() }.length > 10) {
            s?.delete(s.length - 1, s.length)
        } else {
            super.afterTextChanged(s)
        }
    }
}
