package com.branetor.mobile.fuelreceipts.ui.addreceipt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.fuelreceipts.R
import com.branetor.mobile.fuelreceipts.ui.colorPopupButtonTextColor

/**
 * Same label as countryCancelButtonText, but coloured with colorPopupButtonTextColor instead of
 * colorButtonPrimary.
 */
internal val fuelTypeCancelButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.common_cancel).uppercase(),
        color = AppTheme.colors.colorPopupButtonTextColor,
        style = AppTheme.typography.medium16
    )
}
