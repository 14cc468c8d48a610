/*
 * Asks the driver whether they have arrived for the ETA whose id comes in an intent extra, and
 * shows a message from a second extra. "ok" opens ETAArrivedTimePickActivity for a result with the
 * same id, and this screen closes only when that one returns RESULT_OK. "no" sends the reports API
 * an ETAResponse with didArrive false and arrivalTime 0 on the io scheduler, then finishes at
 * once.
 */
package com.branetor.mobile.drivers.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.branetor.mobile.commoncomponents.client.api.SosReportsApi
import com.branetor.mobile.commoncomponents.client.model.ETAResponse
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.drivers.databinding.ActivityEtaArrivedBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class ETAArrivedActivity : AppCompatActivity() {
    private var binding: ActivityEtaArrivedBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityEtaArrivedBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        val etaId = intent.getStringExtra(EXTRA_ETA_ID)

        binding?.waitTimeText?.text = intent.getStringExtra(EXTRA_MESSAGE_TEXT)

        binding?.ok?.setOnClickListener {
            val intent = Intent(this, ETAArrivedTimePickActivity::class.java)
            intent.putExtra(ETAArrivedTimePickActivity.EXTRA_ETA_ID, etaId)
            startActivityForResult(intent, REQUEST_CODE_ETA)
        }
        binding?.no?.setOnClickListener {
            val etaResponse = ETAResponse()
            // A missing extra leaves etaId null here, while a non-numeric string makes toInt throw
            // NumberFormatException.
            etaResponse.etaId = etaId?.toInt()
            etaResponse.didArrive = false
            etaResponse.arrivalTime = 0L

            Util.emptySubscription(Service.getService(SosReportsApi::class.java).reportArrivalStatus(etaResponse)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()))
            // finish() runs right after the request is subscribed, so closing the screen never
            // waits for the server's answer.
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelling or backing out of the time picker does not return RESULT_OK, so this prompt
        // stays open and the driver can answer again.
        if (requestCode == REQUEST_CODE_ETA && resultCode == Activity.RESULT_OK) {
            finish()
        }
    }

    companion object {
        const val EXTRA_ETA_ID = "EXTRA_ETA_ID"
        const val EXTRA_MESSAGE_TEXT = "EXTRA_MESSAGE_TEXT"
        const val REQUEST_CODE_ETA = 201
    }
}
