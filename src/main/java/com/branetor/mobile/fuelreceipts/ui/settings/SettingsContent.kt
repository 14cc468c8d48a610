/*
 * Shows a list of customer companies and reports which one the user taps. CompanyList puts a lazy
 * list inside a Scaffold and draws one CompanyView per CustomerNumber, in list order. Each row
 * shows the company name, the customer number and, if one is present, a DOT number, with a divider
 * below. A tap on a row passes that row's customersNumber string to the onClick callback given by
 * the caller.
 */
package com.branetor.mobile.fuelreceipts.ui.settings

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.branetor.mobile.commoncomponents.client.model.CustomerNumber
import com.branetor.mobile.compose_common.base.HorizontalLineDivider
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.colorSubTitleText2
import com.branetor.mobile.compose_common.theme.colorTextSubTitle3
import com.branetor.mobile.compose_common.theme.colorTextTitle
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.commoncomponents.R as CommonComponentsR

@Composable
fun CompanyList(data: ArrayList<CustomerNumber>, onClick : (String) -> Unit) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An empty list draws nothing at all, not even the Scaffold, so the Column stays empty.
        if (data.isNotEmpty()) {
            // The Scaffold's padding values are passed to the LazyColumn as contentPadding, so
            // rows are not drawn under any area the Scaffold reserves.
            Scaffold(
                content = {
                    LazyColumn(
                        modifier = Modifier.weight(1f),
                        contentPadding = it
                    ) {
                        // With a null key, rows are identified only by their position, and each
                        // index reads data directly, so data must not change size during
                        // composition.
                        items(
                            count = data.size,
                            key = null,
                            itemContent = { index ->
                                val companyInfo = data[index]
                                CompanyView(
                                    modifier = Modifier.fillMaxWidth(),
                                    companyInfo,
                                    onClick
                                )
                            }
                        )
                    }
                })
        }
    }
}

@Composable
fun CompanyView(modifier: Modifier = Modifier, companyInfo: CustomerNumber,  onClick : (String) -> Unit) {
    // The whole row, including its divider, is the tap target, and it sends only the customer
    // number, not the whole CustomerNumber object.
    Column(
        modifier = modifier.clickable { onClick(companyInfo.customersNumber) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The caller's modifier is applied again here, so fillMaxWidth holds for both the outer
        // row and this padded inner block.
        Column(
            modifier = modifier
                .padding(start = 30.dp, top = 20.dp, end = 30.dp, bottom = 20.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The context is read once here because the semantics lambdas are not composable and
            // cannot call stringResource.
            val context = LocalContext.current
            // A null name shows as an empty line, so the row height stays the same. The
            // contentDescription gives screen readers a fixed label instead of the name's own
            // text.
            Text(
                text = companyInfo.name ?: "",
                style = AppTheme.typography.heavy16,
                color = AppTheme.colors.colorTextTitle,
                modifier = Modifier.semantics(mergeDescendants = false){ contentDescription = context.getString(
                    R.string.semantic_txt_company_name
                )}
            )

            // The customer number is put into a shared format string, and its semantics label
            // comes from a separate resource.
            Text(
                text = stringResource(id = CommonComponentsR.string.customer_number, companyInfo.customersNumber),
                style = AppTheme.typography.medium14,
                color = AppTheme.colors.colorTextSubTitle3,
                modifier = Modifier
                    .padding(top = 5.dp)
                    .semantics(mergeDescendants = false){ contentDescription = context.getString(
                        R.string.semantic_txt_customer_number
                    )}
            )
            // The DOT number line is shown only when one is present and non-empty
            companyInfo.dotNumber?.length?.takeIf { it > 0 }?.let {
                // A dotNumber of "" has length 0 and fails takeIf, and a null one stops at the
                // safe call, so in both cases this Text is skipped.
                Text(
                    text = stringResource(id = CommonComponentsR.string.dot_number, companyInfo.dotNumber),
                    style = AppTheme.typography.medium14,
                    color = AppTheme.colors.colorSubTitleText2,
                    modifier = Modifier
                        .padding(top = 5.dp)
                        .semantics(mergeDescendants = false){ contentDescription = context.getString(
                            R.string.semantic_txt_dot_number
                        )}
                )
            }
        }
        // The divider sits outside the padded block, so it spans the full row width below the
        // text.
        HorizontalLineDivider()
    }
}
