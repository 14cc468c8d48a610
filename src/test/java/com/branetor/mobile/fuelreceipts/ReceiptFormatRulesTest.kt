/*
 * Checks the Utils helpers behind the receipt screens. These cover state names to codes and back,
 * whether a state is in the US, padding amounts to a minimum number of decimals, and reading the
 * date field's month/day/year text. They also cover the history's day headers, where each tuple's
 * second value tells whether a row shows its header.
 */
package com.branetor.mobile.fuelreceipts

import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The receipts' display rules: state codes and units, amounts, the fueling date and the day headers. */
class ReceiptFormatRulesTest {

    /**
     * Local-time millis for a date. The month here is 1-based and is turned into Calendar's
     * 0-based month; clear() first drops the current seconds and millis.
     */
    private fun millis(year: Int, month: Int, day: Int, hour: Int = 12) =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, 0) }.timeInMillis

    @Test
    fun statesAreSentAsCodesAndTellGallonsFromLiters() {
        assertEquals("OH", Utils.states["Ohio"])
        assertEquals("Ontario", Utils.getStateByAbbreviation("ON"))
        // An unknown code gives an empty string, not null.
        assertEquals("", Utils.getStateByAbbreviation("XX"))
        assertTrue(Utils.stateInUs("Ohio"))
        assertFalse(Utils.stateInUs("Ontario"))
    }

    @Test
    fun amountsGetAtLeastTheAskedDecimals() {
        assertEquals("3.50", Utils.addDecimalPlaces("3.5", 2))
        assertEquals("3.459", Utils.addDecimalPlaces("3.459", 2))
        // Decimals beyond the asked count are kept, not rounded.
        assertEquals("120.125", Utils.addDecimalPlaces("120.125", 0))
    }

    @Test
    fun fuelingDateIsReadAsTheDateFieldShowsIt() {
        val date = Calendar.getInstance().apply { time = Utils.asDate("12/31/2025")!! }
        assertEquals(listOf(2025, Calendar.DECEMBER, 31), listOf(date[Calendar.YEAR], date[Calendar.MONTH], date[Calendar.DAY_OF_MONTH]))
        assertNull(Utils.asDate(""))
        // Day-first text gives null, since 31 is not a month.
        assertNull(Utils.asDate("31/12/2025"))
    }

    @Test
    fun onlyTheFirstReceiptOfADayShowsItsHeader() {
        val thisYear = Calendar.getInstance()[Calendar.YEAR]
        // The first two receipts fall on the same day, newest first, so only index 0 gets a
        // header. A date in another year adds the year to its header, as in July 01 2020.
        val receipts = listOf(millis(thisYear, 3, 5, 15), millis(thisYear, 3, 5, 9), millis(thisYear, 3, 4), millis(2020, 7, 1))
            .map { FuelReceipt().apply { fuelDate = it } }
        val headers = receipts.indices.map { Utils.getFormattedDateForReceiptHeader(receipts, it) }
        assertEquals(listOf(true, false, true, true), headers.map { it.second })
        assertEquals("March 05", headers[0].first)
        assertEquals("July 01 2020", headers[3].first)
    }
}
