/*
 * Draws a full-width strip, 40dp high, in the theme's error colour, with a centred no-internet
 * message in the theme's list-body colour.
 */
package com.branetor.mobile.compose_common.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.branetor.mobile.compose_common.R
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.colorErrorTextField
import com.branetor.mobile.compose_common.theme.colorListBody

@Composable
fun NoInternetConnectionErrorBanner() {
    // Background comes before height and width in the chain, so it paints the whole 40dp
    // full-width area.
    Column(
        modifier = Modifier
            .background(AppTheme.colors.colorErrorTextField)
            .height(40.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The context is read here in composable scope because the semantics lambda is not
        // composable and cannot call stringResource.
        val context = LocalContext.current
        Text(
            text = stringResource(id = R.string.no_internet_connection),
            modifier = Modifier.semantics {
                // The spoken description comes from a separate string resource, so screen readers
                // may announce wording that differs from the visible text.
                contentDescription =
                    context.getString(R.string.semantic_txt_no_internet_connection)
            },
            color = AppTheme.colors.colorListBody,
            textAlign = TextAlign.Center,
            style = AppTheme.typography.medium16
        )
    }
}
