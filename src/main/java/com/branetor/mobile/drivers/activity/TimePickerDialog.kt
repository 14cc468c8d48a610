package com.branetor.mobile.drivers.activity

import android.app.Dialog
import android.os.Bundle
import android.widget.TimePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Shows the platform time picker, starting at the current time, and hands the chosen hour and
 * minute to the listener.
 */
class TimePickerDialog : DialogFragment(), android.app.TimePickerDialog.OnTimeSetListener {
    internal var listener: ((Int, Int) -> Unit)? = null

    fun setTimeChangeListener(listener: ((Int, Int) -> Unit)?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val c = Calendar.getInstance()

        // Use the current time as the default values for the picker
        val hour = c.get(Calendar.HOUR_OF_DAY)
        val minute = c.get(Calendar.MINUTE)

        // Create a new instance of TimePickerDialog and return it
        return android.app.TimePickerDialog(activity, this, hour, minute, false)
    }

    override fun onTimeSet(view: TimePicker?, hourOfDay: Int, minute: Int) {
        // With no listener set, the chosen time is dropped and the dialog still closes.
        listener?.invoke(hourOfDay, minute)
        dismiss()
    }
}
