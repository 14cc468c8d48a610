/*
 * Calls the Validator's functions directly, with no screen. Each call returns an object whose
 * validationStatus is compared with a NewReceiptUIValidatorStatus value. The cases fix the
 * boundaries: without a server limit, 650 gallons passes and 650.1 fails, while a limit of 300
 * fails 301. Likewise, a price of 13 passes and 13.01 fails, while a limit of 4.5 fails 5.
 */
package com.branetor.mobile.fuelreceipts

import com.branetor.mobile.commoncomponents.client.model.UnitCategory
import com.branetor.mobile.commoncomponents.client.model.ValidateVehicleResponse
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel.Validator
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptUIValidatorStatus.FieldRequired
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptUIValidatorStatus.InvalidUnit
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptUIValidatorStatus.LimitExceeds
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptUIValidatorStatus.NoError
import com.branetor.mobile.fuelreceipts.ui.addreceipt.NewReceiptUIValidatorStatus.WrongUnitType
import org.junit.Assert.assertEquals
import org.junit.Test

/** A new receipt's field rules: the unit check, required fields, quantity and price limits, the total's 10% band. */
class NewReceiptRulesTest {

    /**
     * A lookup answer whose only set field is the category; a null category means a unit of no
     * known type.
     */
    private fun unit(category: UnitCategory.CategoryEnum?) = ValidateVehicleResponse().apply { this.category = category }

    @Test
    fun unitNumberIsRequiredAndALookupErrorStays() {
        assertEquals(FieldRequired, Validator.validateUnitNumber("", NoError).validationStatus)
        assertEquals(NoError, Validator.validateUnitNumber("T100", NoError).validationStatus)
        // The status passed in is returned for a non-empty number. A typed value therefore does
        // not clear an InvalidUnit error from the lookup, while an empty value is always
        // FieldRequired.
        assertEquals(InvalidUnit, Validator.validateUnitNumber("T100", InvalidUnit).validationStatus)
    }

    @Test
    fun unitLookupAcceptsTractorsNotTrailersNorUnknownUnits() {
        assertEquals(NoError, Validator.checkUnitValidityStatus(unit(UnitCategory.CategoryEnum.TRACTOR)).validationStatus)
        assertEquals(WrongUnitType, Validator.checkUnitValidityStatus(unit(UnitCategory.CategoryEnum.TRAILER)).validationStatus)
        assertEquals(InvalidUnit, Validator.checkUnitValidityStatus(unit(null)).validationStatus)
        // No answer at all counts as an invalid unit, just like an answer without a category.
        assertEquals(InvalidUnit, Validator.checkUnitValidityStatus(null).validationStatus)
    }

    @Test
    fun requiredFields() {
        val required = listOf(
            Validator.validateStateProvince(""), Validator.validateFuelDate(null),
            Validator.validateFuelType(""), Validator.validateGallons("", null), Validator.validateReceiptImage(null)
        )
        // All five fields are required when empty. A missing date (null) and a missing image
        // (null) fail the same way as empty text.
        required.forEach { assertEquals(FieldRequired, it.validationStatus) }
        assertEquals(NoError, Validator.validateStateProvince("Ohio").validationStatus)
    }

    @Test
    fun quantityAndPriceLimits() {
        assertEquals(NoError, Validator.validateGallons("650", null).validationStatus)
        assertEquals(LimitExceeds, Validator.validateGallons("650.1", null).validationStatus)
        assertEquals(LimitExceeds, Validator.validateGallons("301", 300.0).validationStatus)
        // An empty price is not an error, unlike empty gallons.
        assertEquals(NoError, Validator.validatePricePerUnit("", null).validationStatus)
        assertEquals(NoError, Validator.validatePricePerUnit("13", null).validationStatus)
        assertEquals(LimitExceeds, Validator.validatePricePerUnit("13.01", null).validationStatus)
        assertEquals(LimitExceeds, Validator.validatePricePerUnit("5", 4.5).validationStatus)
    }

    @Test
    fun totalMustBeWithinTenPercentOfQuantityTimesPrice() {
        // With 10 units at 3.50 the product is 35. Totals of 38.60 and 31.50 pass while 39 fails,
        // so these cases fix the band's edges on both sides of 35.
        assertEquals(NoError, Validator.validateTotalCost("10", "3.50", "38.60").validationStatus)
        assertEquals(LimitExceeds, Validator.validateTotalCost("10", "3.50", "39").validationStatus)
        assertEquals(NoError, Validator.validateTotalCost("10", "3.50", "31.50").validationStatus)
        // An empty total or an empty price skips the comparison.
        assertEquals(NoError, Validator.validateTotalCost("10", "3.50", "").validationStatus)
        assertEquals(NoError, Validator.validateTotalCost("10", "", "99").validationStatus)
        // A zero total is not treated as empty: it is compared with 35 and fails.
        assertEquals(LimitExceeds, Validator.validateTotalCost("10", "3.50", "0.00").validationStatus)
    }
}
