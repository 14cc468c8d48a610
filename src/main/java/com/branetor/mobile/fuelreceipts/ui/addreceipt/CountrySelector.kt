/*
 * Shows a dialog where the user picks a US state or a Canadian province, and defines small
 * composable slot lambdas for buttons and LazyColumn sections. Both name lists come from string
 * array resources. The dialog puts them in one scrolling LazyColumn in this order: US heading, US
 * names, divider, Canada heading, Canada names. Tapping a name sends that display string to
 * onOptionSelected and leaves the dialog open. The OK button and dismissal both call onConfirm, so
 * the caller must set openDialog to false to hide the dialog.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.colorButtonPrimary
import com.branetor.mobile.compose_common.theme.colorTextTitle
import com.branetor.mobile.fuelreceipts.R
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Divider
import androidx.compose.material.TextButton
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.branetor.mobile.compose_common.theme.colorTextPlaceholder
import com.branetor.mobile.compose_common.theme.fragmentBackground

/**
 * Fits a RowScope content slot, such as a TextButton's content. Kotlin's uppercase() does not
 * depend on the locale, so the casing of the translated text is the same on every device.
 */
internal val countryCancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.common_cancel).uppercase(),
        color = AppTheme.colors.colorButtonPrimary,
        style = AppTheme.typography.medium16
    )
}

/**
 * Section header for a LazyColumn item slot, with a fixed 50 dp height at full width.
 */
internal val stateHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "State:",
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth(1f),
        color = AppTheme.colors.colorTextTitle,
        style = AppTheme.typography.medium20
    )
}

/**
 * Adds a 20 dp vertical gap between region sections inside a LazyColumn.
 */
internal val regionSectionSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
}

/**
 * Uses the same height, width, colour and style as stateHeader, so the two sections look alike.
 */
internal val provinceHeader: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = "Province:",
        modifier = Modifier
            .height(50.dp)
            .fillMaxWidth(1f),
        color = AppTheme.colors.colorTextTitle,
        style = AppTheme.typography.medium20
    )
}

/**
 * The array is read again on each call and follows the current configuration, so the names are
 * localized. The array order is the order of the rows in the dialog.
 */
fun getUsaStatesList(context: Context): Array<String> {
   return context.resources.getStringArray(R.array.us_states)
}
/**
 * Works like getUsaStatesList but reads the Canadian array.
 */
fun getCanadaProvinceList(context: Context): Array<String> {
   return context.resources.getStringArray(R.array.canada_states)
}

/**
 * The dialog containing a list of United State States and Canada Province.
 *
 * @param openDialog Whether to open the dialog.
 * @param onOptionSelected The callback to invoke whenever an options is selected
 * @param onConfirm The callback to invoke when the dialog is confirmed.
 */
@Composable
fun StateProvinceSelectorDialog(
   openDialog: Boolean = true,
   onOptionSelected: ((String) -> Unit)? = null,
   onConfirm: (() -> Unit)? = null,
) {
   // The context is read here because LazyListScope builders and click lambdas are not composable.
   // The list lookups further down therefore need a plain Context instead of LocalContext.
   val context = LocalContext.current
   // When this is false, nothing is emitted and the dialog disappears. The caller has to turn it
   // off, usually from onConfirm.
   if (openDialog) {
      // An outside tap, a back press and the OK button all call onConfirm. If onConfirm is null,
      // the dialog cannot close itself.
      AlertDialog(onDismissRequest = {
         onConfirm?.invoke()
      }, confirmButton = {
         TextButton(onClick = {
            onConfirm?.invoke()
         }) {
            // The OK label uses the title text colour instead of a button colour.
            Text(
               text = stringResource(R.string.ok),
               color = AppTheme.colors.colorTextTitle,
               style = AppTheme.typography.medium14,
            )
         }
      }, modifier = Modifier
         .fillMaxHeight(0.9f)
         .padding(start = 0.dp, end = 0.dp), text = {
         Box(
            modifier = Modifier
               .fillMaxWidth()
               .background(Color.Transparent),
            contentAlignment = Alignment.CenterStart,
         ) {
            // One LazyColumn holds both countries, so they scroll as a single list, and only the
            // visible rows are composed.
            LazyColumn {
               // The country heading is a plain item with no click handler, so it cannot be
               // selected.
               item {
                  Text(
                     modifier = Modifier
                        .padding(top = 15.dp, bottom = 15.dp)
                        .fillMaxWidth(),
                     text = stringResource(R.string.united_states),
                     color = AppTheme.colors.colorTextTitle,
                     style = AppTheme.typography.headline4Bold,
                  )
               }
               // The resource array is read while the list content is built. Each string becomes
               // its own full-width clickable row.
               items(getUsaStatesList(context)) { item ->
                  Text(modifier = Modifier
                     .padding(top = 15.dp, bottom = 15.dp)
                     .fillMaxWidth()
                     .clickable {
                        // Sends the display text itself. The dialog stays open until the caller
                        // changes openDialog.
                        onOptionSelected?.invoke(item)
                     },
                     text = item,
                     color = AppTheme.colors.colorTextTitle,
                     style = AppTheme.typography.medium16,
                  )
               }

               // The divider uses the placeholder colour to separate the US block from the Canada
               // block.
               item {
                  Divider(
                     modifier = Modifier
                        .padding(top = 10.dp, bottom = 10.dp)
                        .fillMaxWidth(),
                     color = AppTheme.colors.colorTextPlaceholder,
                  )
               }

               // Canada heading, styled the same as the US heading.
               item {
                  Text(
                     modifier = Modifier
                        .padding(top = 15.dp, bottom = 15.dp)
                        .fillMaxWidth(),
                     text = stringResource(R.string.canada),
                     color = AppTheme.colors.colorTextTitle,
                     style = AppTheme.typography.headline4Bold,
                  )
               }
               // The Canadian rows reuse the US row layout, so both lists look identical.
               items(getCanadaProvinceList(context)) { item ->
                  Text(modifier = Modifier
                     .padding(top = 15.dp, bottom = 15.dp)
                     .fillMaxWidth()
                     .clickable {
                        // Both lists share one callback, so the caller gets only the name and not
                        // the country. A name that appeared in both arrays could not be told
                        // apart.
                        onOptionSelected?.invoke(item)
                     },
                     text = item,
                     color = AppTheme.colors.colorTextTitle,
                     style = AppTheme.typography.medium16,
                  )
               }
            }
         }
      },
         shape = RoundedCornerShape(2.dp),
         backgroundColor = AppTheme.colors.fragmentBackground,
      )
   }
}
