/*
 * Checks that HOS timers move once the driver goes on duty. The test reads the timer page's text
 * from its Compose semantics. It first waits for all three full values, then picks on duty through
 * the status dialog and the location dialog. After a short sleep it expects the 14-hour and
 * 70-hour values to have dropped while the 11-hour value stays full.
 */
package com.branetor.eldmain

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import androidx.appcompat.app.AlertDialog
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.branetor.eldmain.core.dutystatus.dutyStatusSelection.StatusSelectorItem
import com.branetor.eldmain.ui.StatusFragment
import com.branetor.mobile.timercalculations.DutyStatus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The timer page's shift and cycle timers count down once the driver goes on duty. */
class HosTimersTest : HosFromStart() {

    /** The texts the timer page's composables show. */
    private fun texts(root: View): List<String> {
        // Collects the Text semantics of every Compose root under the given view, in tree order.
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v is ViewRootForTest) {
                // Measures and lays out first, so the semantics reflect the current state rather
                // than the last frame drawn.
                v.measureAndLayoutForTest()
                // Unmerged nodes keep each Text's own strings, instead of a parent's merged list.
                v.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false)
                    .forEach { n -> n.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text } }
            }
            // Compose roots can sit inside ordinary ViewGroups, so every child is walked.
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    @Test
    fun onDutyTheShiftAndCycleTimersCountDown() {
        val eld = openHos()
        val page = (shown(eld) as StatusFragment).requireView()
        // containsAll ignores order and any extra texts on the page.
        waitFor { texts(page).containsAll(listOf("11H 00M", "14H 00M", "70H 00M")) }

        // the driver picks on duty on the status screen and types the location
        click(page.findViewById(R.id.lockScreenSelectText))
        val list: ListView = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // The item is found by status, not position, so the test does not depend on list order;
        // first throws if no item is on duty not driving.
        val onDuty = (0 until list.adapter.count)
            .first { (list.adapter.getItem(it) as StatusSelectorItem).status == DutyStatus.ON_DUTY_NOT_DRIVING }
        // The row view comes from the adapter because a dialog list that has not been laid out may
        // have no child rows to click.
        list.performItemClick(list.adapter.getView(onDuty, null, list), onDuty, onDuty.toLong())
        // Idling the main looper lets the location dialog that the pick opens be shown before
        // getLatestDialog is read.
        shadowOf(Looper.getMainLooper()).idle()
        val location: Dialog = ShadowDialog.getLatestDialog()
        location.findViewById<EditText>(R.id.locationField).setText("Columbus, OH")
        (location as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        // a few seconds on duty: shift and cycle run, driving (not driving now) stays full
        Thread.sleep(2500)
        try {
            // 14H 00M minus 2.5 s is 13:59:57.5, shown as 13H 59M, so whole minutes are rounded
            // down; the 11-hour value stays full because the driver is not driving.
            waitFor { texts(page).containsAll(listOf("11H 00M", "13H 59M", "69H 59M")) }
        } catch (e: AssertionError) {
            // Rethrows with the page's current texts so a failure shows what was displayed.
            throw AssertionError("timer page shows " + texts(page), e)
        }
        // No timer may still show 14H 00M, which shows the shift timer really started.
        assertTrue(texts(page).none { it == "14H 00M" })
    }
}
