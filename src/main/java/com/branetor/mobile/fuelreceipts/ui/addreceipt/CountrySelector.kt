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

/**
 * Cancel label for the country picker. Kotlin's uppercase() ignores the device locale, so the
 * casing does not change between locales, and the shared common_cancel string stays in its stored
 * casing everywhere else.
 */
internal val countryCancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.common_cancel).uppercase(),
        color = AppTheme.colors.colorButtonPrimary,
        style = AppTheme.typography.medium16
    )
}

/**
 * Fixed 50dp height, the same as provinceHeader, so both section headers take equal space in the
 * list.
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
 * Adds a 20dp gap as its own list item, for use between the state and province sections.
 */
internal val regionSectionSpacer: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(20.dp))
}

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
