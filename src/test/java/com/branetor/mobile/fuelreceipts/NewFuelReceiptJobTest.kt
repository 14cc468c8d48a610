/*
 * Walks one new receipt through the screen and checks what reaches the server. Unit checks, state,
 * fuel type and amounts go straight into the view model's events. The typed fields, the date and
 * the gallery photo go through Compose semantics and activity results. A 350-gallon submit must
 * show the capacity error before the 120.5-gallon one is sent. After the confirmation, the history
 * fetched past the cache must hold exactly that one receipt, with the entered values, a
 * scanned-receipt flag of Y and the picked day.
 */
package com.branetor.mobile.fuelreceipts

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.branetor.mobile.commoncomponents.FullScreenActivity
import com.branetor.mobile.commoncomponents.client.api.ReceiptsApi
import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import com.branetor.mobile.commoncomponents.client.net.Service
import com.branetor.mobile.commoncomponents.client.net.ServiceProxy
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.fuelreceipts.ui.addreceipt.CalendarDialogFragment
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptActivity
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptComposeFragment
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptUIEvent
import com.branetor.mobile.fuelreceipts.ui.addreceipt.ReceiptConfirmationPage
import java.io.File
import java.time.Duration
import java.util.Calendar
import java.util.Date
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** A new fuel receipt: unit check, photo, the server's gallon limit, submit, confirmation. */
class NewFuelReceiptJobTest : FuelJobsTest() {

    @Test
    fun aNewReceiptWithItsPhotoIsSubmittedAndConfirmed() {
        val (_, history) = openHistory()
        tap(history.requireView(), text(R.string.add))
        val start = nextStartedActivity()
        assertEquals(NewReceiptActivity::class.java.name, start.component!!.className)
        val activity = start(NewReceiptActivity::class.java, start)
        val screen = activity.supportFragmentManager.findFragmentById(R.id.fragment_container) as NewReceiptComposeFragment
        val root = screen.requireView()
        val vm = screen.newReceiptViewModel

        // the unit the driver types is checked at the server: a trailer takes no fuel receipt
        vm.unitNumberOnValueChanged("TL2001")
        // Done sends the typed unit to the server for its check. TL2001 is answered as a trailer,
        // so the error text must appear before the unit is changed.
        vm.unitNumberOnDoneClicked()
        waitFor { shows(root, text(R.string.receipt_trailer_entered_error)) }
        vm.unitNumberOnValueChanged("TR1001")
        vm.unitNumberOnDoneClicked()
        // TR1001 is a tractor with telematics
        waitFor { vm.uiState.value.showTelematicsTrailingIcon }
        vm.onEvent(NewReceiptUIEvent.StateProvinceChanged("Ohio"))
        vm.onEvent(NewReceiptUIEvent.FuelTypeChanged("Diesel"))
        vm.onEvent(NewReceiptUIEvent.GallonsChanged("120.5"))
        // a comma typed after an amount (as some keyboards give) keeps the amount that was there
        vm.onEvent(NewReceiptUIEvent.PricePerUnitChanged("3.879"))
        vm.onEvent(NewReceiptUIEvent.TotalCostChanged("467.42"))
        type(root, text(R.string.semantic_txt_field_gallons), "120.5,")
        type(root, text(R.string.semantic_txt_field_unit_price), "3.87,")
        type(root, text(R.string.semantic_txt_field_fuel_total_cost), "467.4,")
        // The values set by the events remain. Each text with a trailing comma, including the
        // shorter 3.87 and 467.4, left the state as it was.
        assertEquals(listOf("120.5", "3.879", "467.42"), vm.uiState.value.run { listOf(gallons, pricePerUnit, totalCost) })
        // the price and the total typed into their fields (shown with a dollar sign)
        type(root, text(R.string.semantic_txt_field_unit_price), "3.879")
        type(root, text(R.string.semantic_txt_field_fuel_total_cost), "467.42")
        // the day picked in the calendar the fueling date field opens (this month's first), then OK
        tap(root, text(R.string.semantic_txt_field_fuel_date))
        shadowOf(Looper.getMainLooper()).idle()
        // The calendar is a child dialog fragment of the compose screen; single fails when none,
        // or more than one, is open.
        val calendar = screen.childFragmentManager.fragments.single { it is CalendarDialogFragment }.requireView()
        // Flattens the dialog's view tree so the day cell can be found at any depth.
        fun views(v: View): List<View> = listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { views(v.getChildAt(it)) } else emptyList()
        // The text, enabled and on-screen filters must leave exactly one cell reading 1, or single
        // throws.
        views(calendar).single { it is CheckedTextView && it.text.toString() == "1" && it.isEnabled && it.getGlobalVisibleRect(Rect()) }.performClick()
        // Lets a second of looper time pass before OK, as tap does before each tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        calendar.findViewById<View>(R.id.ok).performClick()
        // The expected field text is today truncated to the day, with its day of month set to 1,
        // formatted by Util.asDate. For any date in March it gives the text for March 1.
        val day = Util.asDate(Util.truncateToDay(Calendar.getInstance()).apply { set(Calendar.DAY_OF_MONTH, 1) }.time)
        waitFor { nodes(root).any { it.config.getOrNull(SemanticsProperties.EditableText)?.text == day } }

        // the photo, picked from the gallery
        tap(root, text(R.string.semantic_img_gallery))
        // The gallery tap must start a document picker for a result; its intent is answered below.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.action)
        // A real 40 by 60 pixel JPEG in a temp file, so the returned file Uri points at image data
        // that can be decoded.
        val photo = File.createTempFile("receipt", ".jpg").apply {
            outputStream().use { Bitmap.createBitmap(40, 60, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))

        // over the server's limit (300 gallons, fetched as the main screen started; the app's own is 9,000)
        vm.onEvent(NewReceiptUIEvent.GallonsChanged("350"))
        tap(root, text(R.string.submit))
        // 350 gallons is under the app's own limit but over the server's, so this error shows that
        // the server's limit was applied.
        waitFor { shows(root, text(R.string.exceeds_unit_capacity)) }
        vm.onEvent(NewReceiptUIEvent.GallonsChanged("120.5"))
        tap(root, text(R.string.submit))
        // If no activity follows the submit, the failure prints the view model's state, to show
        // which check held the receipt back.
        val confirmation = try { nextStartedActivity() } catch (e: AssertionError) { throw AssertionError("Not sent: " + vm.uiState.value) }
        assertEquals(FullScreenActivity::class.java.name, confirmation.component!!.className)
        // The full-screen activity is answered with RESULT_OK, and the confirmation page is then
        // awaited in the same activity.
        shadowOf(activity).receiveResult(confirmation, Activity.RESULT_OK, null)
        waitFor { activity.supportFragmentManager.fragments.any { it is ReceiptConfirmationPage } }

        // what the server now holds (past the app's 5 s answer cache)
        var list: List<FuelReceipt>? = null
        ServiceProxy.resetCacheForNextCall()
        Service.getService(ReceiptsApi::class.java).profileReceiptHistory().subscribe { list = it.receiptList }
        waitFor { list != null }
        // single: the server must hold exactly one receipt for this driver.
        val sent = list!!.single()
        assertEquals("TR1001", sent.unitNumber)
        assertEquals("OH", sent.stateProvince)
        // Compared with compareTo, not equals, so the same amount at another scale, such as
        // 120.50, still matches.
        assertEquals(0, BigDecimal("120.5").compareTo(sent.fuelQuantity))
        assertEquals(0, BigDecimal("3.879").compareTo(sent.pricePerQuantity))
        assertEquals(0, BigDecimal("467.42").compareTo(sent.totalCost))
        assertEquals("Y", sent.scannedReceipt)
        // The stored millis, formatted the same way as the field, must give the picked first of
        // the month.
        assertEquals(day, Util.asDate(Date(sent.fuelDate!!)))
    }
}
