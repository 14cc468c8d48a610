/*
 * Shows a demo prompt whose footer click simply closes the screen. The binding is inflated in
 * onCreate and set back to null in onDestroy, so the destroyed activity keeps no reference to its
 * views.
 */
package com.branetor.mobile.drivers.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.branetor.mobile.drivers.databinding.ActivityRoadsideDemoPromptBinding

class RoadsideDemoPromptActivity : AppCompatActivity() {

    private var binding: ActivityRoadsideDemoPromptBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRoadsideDemoPromptBinding.inflate(layoutInflater)
        setContentView(binding?.root)

        binding?.demoFooter?.setOnClickListener {
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }
}
