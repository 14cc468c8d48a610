/*
 * Hosts the main navigation graph. Its start arguments are "hotStart", taken from the HOT_START
 * extra and false when absent, plus every incoming extra. When GO_TO_ROADSIDE is true it moves at
 * once from the main fragment to the roadside screen.
 */
package com.branetor.mobile.drivers

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import com.branetor.mobile.commoncomponents.BaseActivity

open class MainActivity : BaseActivity() {

    override fun setActivityLayout() {
        setContentView(R.layout.activity_nav_main)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val bundle = bundleOf("hotStart" to (intent.extras?.getBoolean(HOT_START) ?: false))
        // so it gets all incoming extras in navigation flow
        intent?.let { it.extras?.let { bundle.putAll(it) } }
        this.findNavController(R.id.nav_host_fragment).setGraph(R.navigation.main_graph, bundle)

        if (intent?.extras?.getBoolean(GO_TO_ROADSIDE) == true) {
            this.findNavController(R.id.nav_host_fragment).navigate(R.id.action_mainFragment_to_roadsideMainActivity)
        }

    }

    companion object {
        const val HOT_START = "HOT_START"
        const val GO_TO_ROADSIDE = "GO_TO_ROADSIDE"
    }
}
