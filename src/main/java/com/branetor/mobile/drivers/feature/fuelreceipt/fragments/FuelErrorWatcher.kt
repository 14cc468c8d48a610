/*
 * Hides the fuel error label on the new-receipt layout whenever the fuel text field is edited, so
 * a shown error clears as soon as the user changes the input.
 */
package com.branetor.mobile.drivers.feature.fuelreceipt.fragments

import android.text.Editable
import android.view.View

import com.google.android.material.textfield.TextInputEditText
import com.branetor.mobile.commoncomponents.views.ViewAwareTextWatcher
import com.branetor.mobile.drivers.databinding.FragmentNewReceiptBinding

//For updating EditTextFuelError
class FuelErrorWatcher(
    private val binding: FragmentNewReceiptBinding,
    textField: TextInputEditText
) : ViewAwareTextWatcher(textField) {

    override fun afterTextChanged(editable: Editable) {
        super.afterTextChanged(editable)
        // INVISIBLE rather than GONE keeps the label's space, so hiding the error does not shift
        // the surrounding fields.
        binding.editTextFuelError.visibility = View.INVISIBLE
    }
}
