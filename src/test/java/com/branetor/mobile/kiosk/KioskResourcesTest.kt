package com.branetor.mobile.kiosk

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import com.branetor.mobile.kiosk.databinding.FragmentPmPrepairSelectionBinding
import com.branetor.mobile.kiosk.databinding.FragmentUnitLocationBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * kiosk's screens come from its own resource package (id 0x80, at the ids of its committed R):
 * its bindings find their views there and its views read their attributes there, beside the
 * app's own resources (the app's theme, the banner layout it includes).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class KioskResourcesTest {
    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.branetor.mobile.shared.R.style.DriverTheme)
    )

    @Test
    fun checkInScreensComeFromTheKioskPackage() {
        assertEquals(0x80, R.layout.fragment_unit_location ushr 24)
        val location = FragmentUnitLocationBinding.inflate(inflater)
        assertEquals("On site", location.onSiteButton.findViewById<android.widget.TextView>(R.id.title).text.toString())
        assertEquals("Dropping off", location.offSiteButton.findViewById<android.widget.TextView>(R.id.title).text.toString())
        // a choice is a checkable
        location.onSiteButton.isChecked = true
        assertTrue(location.onSiteButton.isChecked)

        val services = FragmentPmPrepairSelectionBinding.inflate(inflater)
        assertEquals("No additional service needed", services.noExtraServices.findViewById<android.widget.TextView>(R.id.title).text.toString())
        assertFalse(services.forPm.isChecked)
    }
}
