/*
 * Lets the driver confirm or change the arrival time for an ETA, then reports it as arrived. The
 * shown time and arrivalTime both start at the current moment. "change" opens TimePickerDialog,
 * whose listener shows the picked hour and minute as 12-hour text and replaces arrivalTime with
 * calculateTime's result. "ok" sends didArrive true with the latest arrivalTime, sets RESULT_OK so
 * ETAArrivedActivity closes as well, and finishes.
 */
package com.branetor.mobile.drivers.activity

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.ETAResponse
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.drivers.databinding.ActivityEtaArrivedConfirmationBinding
import com.branetor.mobile.drivers.util.Util
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Calendar
import java.util.Date

class ETAArrivedTimePickActivity : AppCompatActivity() {

    var binding: ActivityEtaArrivedConfirmationBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEtaArrivedConfirmationBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        binding?.time?.text = Util.asTime(Date())

        val etaId = intent.getStringExtra(EXTRA_ETA_ID)
        // The click listeners below capture this local, so a time picked in the dialog is what
        // "ok" later sends; if nothing is picked, it stays at the moment the screen opened.
        var arrivalTime = Date().time

        binding?.change?.setOnClickListener {
            TimePickerDialog().apply {
                setTimeChangeListener { hrs, minutes ->
                    val isPM = hrs >= 12
                    // For example, hrs 0 gives 12 AM, hrs 12 gives 12 PM and hrs 13 gives 1 PM.
                    val hours12 = if (hrs % 12 == 0) 12 else hrs % 12 // cause 00:00 should be 12:00
                    var minutesStr = minutes.toString()
                    // Single-digit minutes get a leading zero, so 9 and 7 display as "9:07 AM".
                    if (minutes < 10) minutesStr = "0$minutesStr"
                    binding?.time?.text = String.format("%s:%s %s", hours12, minutesStr, if (isPM) "PM" else "AM")

                    arrivalTime = calculateTime(hrs, minutes)
                }
            }.show(supportFragmentManager, "TimePicker")
        }

        binding?.ok?.setOnClickListener {
            val etaResponse = ETAResponse()
            etaResponse.etaId = etaId?.toInt()
            etaResponse.didArrive = true
            etaResponse.arrivalTime = arrivalTime

            com.branetor.mobile.commoncomponents.util.Util.emptySubscription(
                    Service.getService(SosReportsApi::class.java).reportArrivalStatus(etaResponse)
                            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
            // The result must be set before finish() so the caller's onActivityResult receives
            // RESULT_OK.
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    /**
     * Builds today's date at the given hour and minute, with seconds and milliseconds zeroed. For
     * example, at 08:30 a pick of 23:15 lies in the future, so it becomes 23:15 of the day before.
     */
    fun calculateTime(hourOfDay: Int, minute: Int): Long {
        val cal = Calendar.getInstance()
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay)
        cal.set(Calendar.MINUTE, minute)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)

        // if the time produced is greater than now() assume it's yesterday
        if (cal.after(Calendar.getInstance())) {
            // On January 1 this sets day 0, which the default lenient Calendar rolls over to the
            // last day of the previous year.
            cal.set(Calendar.DAY_OF_YEAR, cal.get(Calendar.DAY_OF_YEAR) - 1)
        }

        return cal.timeInMillis
    }

    companion object {
        const val EXTRA_ETA_ID = "EXTRA_ETA_ID"
    }
}
