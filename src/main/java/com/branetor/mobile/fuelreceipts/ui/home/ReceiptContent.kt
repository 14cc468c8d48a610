/*
 * Shows a fuel receipt list screen with an Add button pinned below it. When the receipt list is
 * null or empty it shows an empty-state view instead. Otherwise each receipt becomes a lazy row
 * with a sticky date header above it. Utils decides each header's text and whether it is drawn.
 * Each row reports taps back with its own receipt, and the Add button reports through its own
 * callback.
 */
package com.branetor.mobile.fuelreceipts.ui.home

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.branetor.mobile.commoncomponents.client.model.FuelReceipt
import com.branetor.mobile.compose_common.base.HorizontalLineDivider
import com.branetor.mobile.compose_common.base.StickyButtonBottom
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.colorDividerBackground
import com.branetor.mobile.compose_common.theme.colorHeaderSubText
import com.branetor.mobile.compose_common.theme.colorHeaderText
import com.branetor.mobile.compose_common.theme.colorListBody
import com.branetor.mobile.compose_common.theme.colorSubText
import com.branetor.mobile.compose_common.theme.colorTextSubTitle
import com.branetor.mobile.compose_common.theme.colorTextTitle2
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.Utils

import java.text.DecimalFormat

@Composable
fun ReceiptContent(
    data: List<FuelReceipt>?,
    onReceiptClick: (FuelReceipt) -> Unit,
    addReceiptClick: () -> Unit,
) {
    // The content area takes weight 1f whether it is the empty view or the list, so the button at
    // the end keeps its natural height at the bottom.
    Column {
        // Null and an empty list are treated the same: both show the empty-state view.
        if (data.isNullOrEmpty()) {
            NoReceiptsView(modifier = Modifier.weight(1f).fillMaxWidth())
        } else {
            ReceiptHistory(
                modifier = Modifier.weight(1f),
                data = data,
                onReceiptClick = onReceiptClick
            )
        }
        // This sits outside the if, so the Add button is shown in both the empty and the list
        // state.
        StickyButtonBottom(R.string.add) { addReceiptClick.invoke() }
    }
}

@Composable
fun ReceiptBody(
    item: FuelReceipt,
    onClick: () -> Unit
) {
    val context = LocalContext.current
    val resources = context.resources
    // "#.####" keeps at most four fraction digits and drops trailing zeros, so 12.50 prints as
    // "12.5", 40.0 as "40", and 3.123456 rounds to "3.1235".
    val decimalFormat = DecimalFormat("#.####")
    val formattedQuantity = item.fuelQuantity?.let { decimalFormat.format(it.toDouble()) }
    // The label is cached with remember and rebuilt only when resources, the formatted amount or
    // stateProvince changes. A null fuelQuantity skips the lookup and leaves the label empty.
    val fuelQuantity = if (item.fuelQuantity != null) {
        // Gallons for US states, litres otherwise
        remember(resources, formattedQuantity, item.stateProvince) {
            if (Utils.stateInUs(Utils.getStateByAbbreviation(item.stateProvince)))
                resources.getString(R.string.prompt_receipt_fuel_amount_g,formattedQuantity)
            else resources.getString(R.string.prompt_receipt_fuel_amount_l,formattedQuantity)
        }
    } else ""
    // One tappable receipt row. It has a left column for the unit and state and a right group for
    // the amount, fuel type and chevron.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(AppTheme.colors.colorListBody)
            .clickable {
                onClick.invoke()
            }
            .padding(25.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This column and the right-hand Row both use weight 1f, so they split the row width
        // equally.
        Column(
            Modifier
                .weight(1f),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Unit: " + item.unitNumber, color = AppTheme.colors.colorHeaderText,
                style = AppTheme.typography.medium16,
                modifier = Modifier.semantics {
                    // The semantics block gives this text a content description taken from
                    // resources, for accessibility services.
                    contentDescription = context.getString(R.string.semantic_txt_unit_number)
                }
            )
            Spacer(Modifier.width(10.dp))
            // The state or province named by the stateProvince code, or "" for a code none has.
            val key = Utils.getStateByAbbreviation(item.stateProvince)
            Text(
                text = key, color = AppTheme.colors.colorHeaderSubText,
                style = AppTheme.typography.medium14,
                modifier = Modifier.semantics {
                    contentDescription = context.getString(R.string.semantic_txt_state)
                }
            )
        }
        // The right half holds the amount/type column, pushed toward the chevron by end alignment,
        // and the chevron itself.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 10.dp),
                verticalArrangement = Arrangement.SpaceBetween,
                horizontalAlignment = Alignment.End
            ) {
                // This text is empty when the receipt has no fuel quantity.
                Text(
                    text = fuelQuantity, color = AppTheme.colors.colorHeaderText,
                    style = AppTheme.typography.heavy20,
                    modifier = Modifier.semantics {
                        contentDescription = context.getString(R.string.semantic_txt_fuel_quantity)
                    }
                )
                Spacer(Modifier.width(10.dp))
                Text(
                    text = "${item.fuelType}", color = AppTheme.colors.colorHeaderSubText,
                    style = AppTheme.typography.heavy14,
                    modifier = Modifier.semantics {
                        contentDescription = context.getString(R.string.fuel_type)
                    }
                )
            }
            // The chevron has no description of its own because it is only a visual cue that the
            // row opens.
            Image(
                painter = painterResource(R.drawable.ic_chevron_right),
                contentDescription = null,
                modifier = Modifier
                    .padding(end = 5.dp),
            )
        }
    }

}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun ReceiptHistory(modifier: Modifier = Modifier, data: List<FuelReceipt>, onReceiptClick: (FuelReceipt) -> Unit) {
    LazyColumn(modifier = modifier) {
        // Each receipt adds two entries: a sticky header and a body item. The list gets two
        // entries per receipt whether or not the header draws anything.
        data.forEachIndexed { index, receipt ->
            stickyHeader {
                // The whole list and the current index go to Utils. The pair it returns is used as
                // the header text (first) and whether to draw it (second).
                val pair = Utils.getFormattedDateForReceiptHeader(data, index)
                ReceiptHeader(input = pair.first, visibility = pair.second)
            }
            item {
                HorizontalLineDivider()
                // The lambda captures this loop's receipt, so a tap passes exactly this receipt to
                // onReceiptClick.
                ReceiptBody(receipt) { onReceiptClick.invoke(receipt) }
                HorizontalLineDivider()
            }
        }
    }
}

@Composable
fun ReceiptHeader(input: String, visibility: Boolean = true) {
    // When visibility is false nothing is composed, so the header takes no space at all.
    if (visibility) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .height(30.dp)
                .background(AppTheme.colors.colorDividerBackground),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = input,
                modifier = Modifier
                    .padding(start = 25.dp),
                color = AppTheme.colors.colorSubText,
                style = AppTheme.typography.normal12,
            )
        }
    }
}

@Composable
private fun NoReceiptsView(modifier: Modifier = Modifier) {
    val context = LocalContext.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The description comes from the semantics modifier below rather than from the
        // contentDescription parameter.
        Image(
            painter = painterResource(R.drawable.ic_receipt_empty_icon),
            contentDescription = null,
            modifier = Modifier.semantics {
                contentDescription = context.getString(R.string.semantic_img_empty_receipt)
            }
        )
        Text(
            text = stringResource(R.string.you_have_no_receipts),
            modifier = Modifier
                .padding(top = 30.dp)
                .semantics {
                    contentDescription = context.getString(R.string.semantic_txt_no_receipts)
                },
            color = AppTheme.colors.colorTextTitle2,
            style = AppTheme.typography.extraHeavy18,
        )
        // Centre alignment matters here because this message can wrap across lines. The copied
        // style sets a 23sp line height for those lines.
        Text(
            text = stringResource(R.string.add_new_fuel_receipt),
            modifier = Modifier
                .padding(top = 13.dp)
                .semantics {
                    contentDescription = context.getString(R.string.semantic_txt_add_fuel_receipt)
                },
            color = AppTheme.colors.colorTextSubTitle,
            style = AppTheme.typography.medium18.copy(lineHeight = 23.sp),
            textAlign = TextAlign.Center
        )
    }
}
