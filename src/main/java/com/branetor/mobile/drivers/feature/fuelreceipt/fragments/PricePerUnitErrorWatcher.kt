/*
 * Hides the price-per-unit error label on the new-receipt layout whenever its text field is
 * edited, so a shown error clears as soon as the user changes the input.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.fragments

import android.text.Editable
import android.view.View

import com.google.android.material.textfield.TextInputEditText
import com.branetor.mobile.commoncomponents.views.ViewAwareTextWatcher
import com.branetor.mobile.drivers.databinding.FragmentNewReceiptBinding

//For updating PricePerUnitError
class PricePerUnitErrorWatcher(private val binding: FragmentNewReceiptBinding, textView: TextInputEditText) : ViewAwareTextWatcher(textView) {
        override fun afterTextChanged(editable: Editable) {
            super.afterTextChanged(editable)
            // INVISIBLE rather than GONE keeps the label's space, so hiding the error does not
            // shift the surrounding fields.
            binding.pricePerUnitError.visibility = View.INVISIBLE
        }
    }
