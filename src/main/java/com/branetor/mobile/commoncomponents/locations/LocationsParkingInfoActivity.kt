/*
 * Shows the parking info screen. Tapping its ok view records that the parking popup was shown,
 * then closes the screen with RESULT_OK.
 */
package com.branetor.mobile.commoncomponents.locations

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.branetor.mobile.commoncomponents.R
import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper

class LocationsParkingInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_parking_info)

        // If the layout has no ok view, no listener is attached and the flag is never saved.
        findViewById<View?>(R.id.ok)?.setOnClickListener {
            // The flag is saved before the result is set, so it persists even if the caller
            // ignores the result.
            PreferencesHelper.getInstance().setIsParkingPopupShown(true)
            setResult(Activity.RESULT_OK, Intent())
            finish()
        }
    }
}
