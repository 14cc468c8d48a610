/*
 * Shows a pushed notification on its own screen. The message, title and GcmMessageType arrive as
 * intent extras under the companion's keys. The message type picks a fallback title and the icon
 * drawn above the title. Pressing ok finishes the activity with RESULT_OK and an empty intent.
 */
package com.branetor.mobile.drivers.gcm

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.branetor.mobile.drivers.R
import com.branetor.mobile.drivers.databinding.ActivityGeneralNotificationBinding

class GeneralNotificationActivity : AppCompatActivity() {
    private var binding: ActivityGeneralNotificationBinding? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGeneralNotificationBinding.inflate(layoutInflater)
        setContentView(binding?.root)
        val message = intent.getStringExtra(EXTRA_MESSAGE)
        val title = intent.getStringExtra(EXTRA_TITLE)
        // EXTRA_TYPE is required: the cast to a non-null GcmMessageType throws if the extra is
        // absent.
        val type = intent.getSerializableExtra(EXTRA_TYPE) as GcmMessageType
        if (binding != null) {
            binding!!.ok.setOnClickListener {
                setResult(RESULT_OK, Intent())
                finish()
            }
            binding!!.message.text = message
            when (type) {
                GcmMessageType.DRIVER_APP_ALERT -> {
                    // A supplied title always wins; the fallback is used only when the extra is
                    // null, so an empty string is shown as empty.
                    binding!!.titleTextView.text = title ?: "Major Alert"
                    binding!!.titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.error_icon,
                        0,
                        0
                    )
                }

                GcmMessageType.DRIVER_APP_INFO -> {
                    binding!!.titleTextView.text = title ?: "Informational"
                    binding!!.titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                        0,
                        R.drawable.icons_notifications_info,
                        0,
                        0
                    )
                }

                GcmMessageType.DRIVER_APP_WARNING -> {
                    binding!!.titleTextView.text = title ?: "System Outage"
                    binding!!.titleTextView.setCompoundDrawablesWithIntrinsicBounds(
                        0, R.drawable.icons_notifications_warning, 0, 0
                    )
                }

                else -> {

                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is released after super.onDestroy so the finished activity's views are not
        // held.
        binding = null
    }

    companion object {
        const val EXTRA_MESSAGE = "MESSAGE"
        const val EXTRA_TYPE = "TYPE"
        const val EXTRA_TITLE = "EXTRA_TITLE"
    }
}
