/*
 * Shows a read-only confirmation of the receipt held by NewReceiptViewModel. It draws a header
 * with the company and unit number, then labelled rows for date, fuel type, region, quantity, unit
 * price and total cost. ReceiptConfirmationContent reads newReceiptViewModel.receipt directly
 * during composition and passes ready-formatted strings to FuelRow, and to FuelLastRow for the
 * total. The region abbreviation, checked with stateInUs, decides whether the labels use state,
 * gallons and per-gallon wording or province, liters and per-liter wording. Quantity, unit price
 * and total cost are dereferenced with !!, so composition throws unless the receipt and those
 * amounts are non-null.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branetor.mobile.commoncomponents.util.Util
import com.branetor.mobile.compose_common.base.HorizontalDivider
import com.branetor.mobile.compose_common.base.HorizontalLineDivider
import com.branetor.mobile.compose_common.base.BranetorScreenView
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.colorTextInfoValue
import com.branetor.mobile.compose_common.theme.colorTextSubTitle1
import com.branetor.mobile.compose_common.theme.colorTextSubTitle2
import com.branetor.mobile.compose_common.theme.largeBackground
import com.branetor.mobile.compose_common.theme.largeText
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.Utils.addDecimalPlaces
import com.branetor.mobile.fuelreceipts.Utils.getStateByAbbreviation
import com.branetor.mobile.fuelreceipts.Utils.stateInUs
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel
import java.math.BigDecimal
import java.util.Date

/**
 * Builds the scrolling list of receipt details, in a fixed order, from the view model's current
 * receipt.
 */
@Composable
fun ReceiptConfirmationContent(newReceiptViewModel: NewReceiptViewModel) {
    BranetorScreenView {
        // weight() needs the column or row scope that BranetorScreenView's content lambda provides;
        // fill = false lets this column shrink to its content but never grow past the remaining
        // height, which keeps verticalScroll working on a bounded height.
        Column(
            modifier = Modifier
                .weight(weight = 1f, fill = false)
                .verticalScroll(
                    state = rememberScrollState()
                ),
        ) {
            // The header comes first, with a divider between it and the detail rows.
            CompanyInfo(newReceiptViewModel)
            HorizontalDivider()
            // A non-null fuelDate is wrapped in a java.util.Date before Util.asDate formats it; a
            // null receipt or date passes null to asDate.
            FuelRow(
                key = stringResource(id = R.string.fueling_date),
                value = Util.asDate(newReceiptViewModel.receipt?.fuelDate?.let {
                    Date(
                        it
                    )
                })
            )
            // Kotlin's toString on a nullable value yields the text "null" when the receipt or
            // fuel type is absent, so that word would appear as the value.
            FuelRow(
                key = stringResource(id = R.string.fuel_type),
                value = newReceiptViewModel.receipt?.fuelType.toString()
            )
            // getStateByAbbreviation is called again for each of the three label choices below,
            // and each call gets the same abbreviation, so the label, unit and price wording
            // always agree with each other.
            val stateProvince =
                if (stateInUs(getStateByAbbreviation(newReceiptViewModel.receipt?.stateProvince)))
                    stringResource(id = R.string.state)
                else
                    stringResource(id = R.string.province)
            // The value shown is the resolved region from getStateByAbbreviation, not the raw
            // abbreviation stored on the receipt.
            FuelRow(
                key = stateProvince,
                value = getStateByAbbreviation(newReceiptViewModel.receipt?.stateProvince)
            )
            val stateProvinceQuantity =
                if (stateInUs(getStateByAbbreviation(newReceiptViewModel.receipt?.stateProvince)))
                    stringResource(id = R.string.gallons)
                else
                    stringResource(id = R.string.liters)
            // toPlainString avoids exponent notation before formatting; for example, a BigDecimal
            // of 1E+2 becomes "100" rather than "1E+2". The quantity is passed to addDecimalPlaces
            // with 0, while the prices below pass 2.
            FuelRow(
                key = stateProvinceQuantity,
                value = addDecimalPlaces(
                    newReceiptViewModel.receipt?.fuelQuantity!!.toPlainString(),
                    0
                ).toString()
            )
            val stateProvincePricePerQuantity =
                if (stateInUs(getStateByAbbreviation(newReceiptViewModel.receipt?.stateProvince)))
                    stringResource(id = R.string.price_per_gallon)
                else
                    stringResource(id = R.string.price_per_liter)
            // compareTo ignores scale, so any zero such as 0 or 0.00 shows N/A. A null receipt or
            // price never compares equal to zero and reaches the !! below.
            val pricePerQuantityVal =
                if (newReceiptViewModel.receipt?.pricePerQuantity?.compareTo(BigDecimal.ZERO) == 0)
                    // A zero unit price is shown as the N/A string instead of a dollar amount.
                    stringResource(id = R.string.na)
                else
                    stringResource(
                        id = R.string.dollar_price,
                        addDecimalPlaces(
                            newReceiptViewModel.receipt?.pricePerQuantity!!
                                .toPlainString(), 2
                        )
                            .toString()
                    )
            // The unit price row uses the same plain row style as the other details.
            FuelRow(
                key = stateProvincePricePerQuantity,
                value = pricePerQuantityVal
            )
            // The total cost label comes from its own resource and does not depend on the region.
            val totalCost = stringResource(id = R.string.total_cost)
            // Same scale-insensitive zero test as the unit price; a null receipt or totalCost
            // reaches the !! below.
            val totalCostVal =
                if (newReceiptViewModel.receipt?.totalCost?.compareTo(BigDecimal.ZERO) == 0)
                    stringResource(id = R.string.na)
                else
                    stringResource(
                        id = R.string.dollar_price,
                        addDecimalPlaces(
                            newReceiptViewModel.receipt?.totalCost!!.toPlainString(),
                            2
                        ).toString()
                    )
            // The total goes in FuelLastRow, so it is drawn in the heavier style and gets its own
            // accessibility descriptions.
            FuelLastRow(
                key = totalCost,
                value = totalCostVal
            )
        }
    }
}

/**
 * Same padded two-column layout as FuelRow, but both texts use the info-value color and
 * extraHeavy18, and each has a fixed total-cost description.
 */
@Composable
private fun FuelLastRow(key: String, value: String) {
    Column {
        Row(modifier = Modifier
            .padding(24.dp)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top) {
            // The context is read here in composable scope because the semantics lambdas below are
            // not composable and cannot read LocalContext themselves.
            val context = LocalContext.current
            Text(text = key, color = AppTheme.colors.colorTextInfoValue,
                style = AppTheme.typography.extraHeavy18,
                textAlign = TextAlign.Start, modifier = Modifier.semantics {
                    // The description comes from a fixed resource string, so it is the same no
                    // matter what label text is shown.
                    contentDescription = context.getString(R.string.semantic_txt_total_cost_key)
                })
            Text(text = value,
                color = AppTheme.colors.colorTextInfoValue,
                style = AppTheme.typography.extraHeavy18,
                textAlign = TextAlign.End,
                modifier = Modifier.semantics {
                    contentDescription = context.getString(R.string.semantic_txt_total_cost_value)
                }
            )
        }
        HorizontalLineDivider()
    }
}

/**
 * Draws one detail row with its label at the start and its value at the end, followed by a
 * divider.
 */
@Composable
private fun FuelRow(key: String, value: String) {
    Column {
        // SpaceBetween pins the key to the left edge and the value to the right edge, and Top
        // alignment keeps both at the top when one of them wraps.
        Row(modifier = Modifier
            .padding(24.dp)
            .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top) {
            val context = LocalContext.current
            Text(text = key,
                color = AppTheme.colors.colorTextSubTitle2,
                style = AppTheme.typography.medium18,
                textAlign = TextAlign.Start,
                modifier = Modifier.semantics {
                    // Every FuelRow gets this same key description, whatever its label.
                    contentDescription = context.getString(R.string.semantic_txt_fuel_key)
                })
            Text(
                text = value,
                color = AppTheme.colors.colorTextInfoValue,
                style = AppTheme.typography.medium18,
                textAlign = TextAlign.End,
                modifier = Modifier.semantics {
                    // Likewise, all value texts share one description string.
                    contentDescription = context.getString(R.string.semantic_txt_fuel_info)
                })
        }
        // A divider follows every row, including the last one.
        HorizontalLineDivider()
    }
}

/**
 * Draws a header of fixed height showing the company name and a formatted unit line from the
 * current receipt.
 */
@Composable
private fun CompanyInfo(newReceiptViewModel: NewReceiptViewModel) {
    Surface(
        modifier = Modifier
            .height(120.dp)
            .fillMaxWidth()
    ) {
        // The background and centering are set on the inner Column, which stacks the two texts in
        // the middle of the 120dp area.
        Column(modifier = Modifier.background(AppTheme.colors.largeBackground),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            val context = LocalContext.current
            // A missing receipt or company name is shown as the text "null", since it goes through
            // nullable toString.
            Text(text = newReceiptViewModel.receipt?.companyName.toString(),
                style = AppTheme.typography.heavy19,
                color = AppTheme.colors.largeText, textAlign = TextAlign.Center, modifier = Modifier
                    .padding(start = 20.dp, end = 20.dp)
                    .semantics {
                        contentDescription = context.getString(R.string.semantic_txt_company_name)
                    })
            // The unit number is converted with toString and inserted as the format argument of
            // receipt_confirmed_unit, so a null value is inserted as "null".
            Text(
                text = stringResource(
                    id = R.string.receipt_confirmed_unit,
                    newReceiptViewModel.receipt?.unitNumber.toString()
                ),
                style = AppTheme.typography.heavy14,
                color = AppTheme.colors.colorTextSubTitle1,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .padding(top = 10.dp)
                    .semantics {
                        contentDescription = context.getString(R.string.semantic_txt_unit_number)
                    })
        }
    }
}
