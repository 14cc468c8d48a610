/*
 * Hides the date error label on the new-receipt layout whenever the date text field is edited, so
 * a shown error clears as soon as the user changes the input.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.fragments

import android.text.Editable
import android.view.View

import com.google.android.material.textfield.TextInputEditText
import com.branetor.mobile.commoncomponents.views.ViewAwareTextWatcher
import com.branetor.mobile.drivers.databinding.FragmentNewReceiptBinding

//For updating DateFieldError
class DateFieldErrorWatcher(private val binding: FragmentNewReceiptBinding, textField: TextInputEditText) :
    ViewAwareTextWatcher(textField) {

    override fun afterTextChanged(editable: Editable) {
        // The base watcher handles the change first; the label is hidden only after that.
        super.afterTextChanged(editable)
        // INVISIBLE keeps the label's space in the layout, so hiding it does not shift the fields
        // below.
        binding.dateFieldError.visibility = View.INVISIBLE
    }
}
