/*
 * Shows the connected customer number with a "change company" link under it, and makes the whole
 * block one tap target that calls onClickCallback. The customer number is read from the view model
 * each time this recomposes.
 */
package com.branetor.mobile.fuelreceipts.ui.addreceipt

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.colorTextLink
import com.branetor.mobile.compose_common.theme.colorTextTitle
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.di.NewReceiptViewModel

@Composable
fun ChangeCompanyCompose(
    modifier: Modifier = Modifier,
    newReceiptViewModel: NewReceiptViewModel,
    onClickCallback: () -> Unit
) {
    // A null customer number becomes an empty string, so the first row shows no text but still
    // takes its place in the column.
    val connectedFleet  = newReceiptViewModel.getCustomerNumber() ?: ""
    val context = LocalContext.current
    // The click handler sits on the column, so a tap on either text or on the spacers (including
    // the trailing 32dp gap) runs onClickCallback.
    Column(
        modifier = modifier.clickable {
            onClickCallback()
        },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The semantics block replaces what accessibility services announce with a fixed resource
        // string, not the customer number itself.
        Text(
            text = connectedFleet,
            modifier = Modifier.semantics
            { contentDescription = context.getString(R.string.semantic_txt_customer_name) },
            color = AppTheme.colors.colorTextTitle,
            style = AppTheme.typography.heavy16
        )
        Spacer(modifier = Modifier.height(5.dp))
        // Same pattern as above: the link text is styled with the link colour, but only the parent
        // column handles clicks.
        Text(
            text = stringResource(id =R.string.change_company),
            modifier = Modifier.semantics
            { contentDescription = context.getString(R.string.semantic_txt_change_company) },
            color = AppTheme.colors.colorTextLink,
            style = AppTheme.typography.medium14
        )
        Spacer(modifier = Modifier.height(32.dp))
    }
}
