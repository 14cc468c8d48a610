/*
 * Shows a dialog for choosing a fuel type, with a heading followed by one clickable row for each
 * string in a fuel types array resource. When show is true, an AlertDialog shows the list and a
 * single cancel button. Tapping a row sends its string to fuelTypeSelected. Accessibility
 * descriptions are set through semantics blocks with a Context captured once, because those blocks
 * are not composable.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.ui.colorPopupButtonTextColor
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.branetor.mobile.compose_common.theme.colorTextTitle
import com.branetor.mobile.fuelreceipts.ui.colorPopupBackground

/**
 * Uppercased cancel label in the popup button colour, for a RowScope slot such as a TextButton's
 * content.
 */
internal val fuelTypeCancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.common_cancel).uppercase(),
        color = AppTheme.colors.colorPopupButtonTextColor,
        style = AppTheme.typography.medium16
    )
}

/**
 * With the defaults, the dialog shows, but its taps do nothing and it cannot close itself.
 */
@Composable
public fun FuelTypesDialog(
    show: Boolean = true,
    fuelTypeSelected: ((String) -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    // The context is captured in composable scope so that the semantics lambdas and the
    // LazyListScope builder can resolve strings.
    val context = LocalContext.current
    if (show) {
        // The theme colour is read here in composable scope and then passed to AlertDialog as a
        // plain value.
        val colorPopupBackground = AppTheme.colors.colorPopupBackground
        val cornerRadius = 2.dp
        // Both an outside tap or back press and the cancel button call onDismiss, so it serves as
        // the close callback. With it null, the dialog cannot be dismissed.
        AlertDialog(
            onDismissRequest = { onDismiss?.invoke() },
            confirmButton = {
                TextButton(onClick = { onDismiss?.invoke() }, modifier = Modifier.semantics {
                    // The semantics lambda is not composable, so it calls getString on the
                    // captured context.
                    contentDescription = context.getString(R.string.semantic_txt_btn_cancel)
                }) {
                    // The visible label uses R.string.cancel, while its accessibility description
                    // comes from a separate resource.
                    Text(text = stringResource(R.string.cancel))
                }
            },
            text = {
                LazyColumn(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.Transparent)
                ) {
                    // The heading item has no click handler, so it can never be selected.
                    item {
                        Text(
                            text = stringResource(id = R.string.fuel),
                            modifier = Modifier
                                .height(50.dp)
                                .fillMaxWidth().semantics {
                                    // Screen readers announce this description for the heading.
                                    contentDescription = context.getString(R.string.semantic_txt_fuel)
                                },
                            color = AppTheme.colors.colorTextTitle,
                            style = AppTheme.typography.medium20
                        )
                    }
                    // The resource array is read while the list content is built, and the rows
                    // appear in the order the array gives.
                    val fuelTypeList = fuelTypeList(context)
                    items(fuelTypeList) { item ->
                        Text(text = item,
                            color = AppTheme.colors.colorTextTitle,
                            style = AppTheme.typography.medium16,
                            modifier = Modifier
                                .padding(top = 15.dp, bottom = 15.dp)
                                .clickable {
                                    // The displayed string itself is passed back, so callers
                                    // receive localized text rather than a key. Selecting a row
                                    // does not hide the dialog; only the caller can close it by
                                    // passing show = false.
                                    fuelTypeSelected?.invoke(item)
                                }
                                .semantics {
                                    // Every fuel row gets the same accessibility description,
                                    // whichever fuel type it shows.
                                    contentDescription = context.getString(R.string.semantic_txt_fuel_type)
                                }
                        )

                    }
                }
            },
            shape = RoundedCornerShape(cornerRadius),
            backgroundColor = colorPopupBackground
        )
    }
}

/**
 * The strings are resolved for the current configuration, so the list follows the device language.
 */
private fun fuelTypeList(context: Context): Array<String> {

    return context.resources
        .getStringArray(R.array.fuelTypes)
}
