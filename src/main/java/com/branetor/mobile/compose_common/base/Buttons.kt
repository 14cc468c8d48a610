/*
 * Builds the app's primary button and a variant for the foot of a screen. BlueButton wraps a
 * Material Button with the theme's enabled and disabled colours. StickyButtonBottom stacks a
 * divider line above a full-width BlueButton whose text comes from a string resource.
 */
package com.branetor.mobile.compose_common.base

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.colorButtonPrimary
import com.branetor.mobile.compose_common.theme.colorButtonPrimaryDisabled
import com.branetor.mobile.compose_common.theme.colorButtonPrimaryTextDisabled
import com.branetor.mobile.compose_common.theme.colorButtonTextPrimary

/** The primary button: the title in capitals on the primary button colour. */
@Composable
fun BlueButton(title: String, onClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first and the 48 dp height is added after it; the corners are
    // rounded by 2 dp.
    Button(
        onClick = onClick,
        modifier = modifier.height(48.dp),
        shape = RoundedCornerShape(2.dp),
        colors = ButtonDefaults.buttonColors(
            backgroundColor = AppTheme.colors.colorButtonPrimary,
            contentColor = AppTheme.colors.colorButtonTextPrimary,
            disabledBackgroundColor = AppTheme.colors.colorButtonPrimaryDisabled,
            disabledContentColor = AppTheme.colors.colorButtonPrimaryTextDisabled
        )
    ) {
        // uppercase() uses the invariant locale, so "next" shows as "NEXT" on every device.
        Text(text = title.uppercase(), style = AppTheme.typography.heavy16)
    }
}

/** A full-width primary button for the foot of a screen, under a line. */
@Composable
fun StickyButtonBottom(@StringRes textId: Int, buttonClick: () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        // The line sits directly above the button inside the same full-width column.
        HorizontalLineDivider()
        // The 16 dp padding comes after fillMaxWidth, so it insets the button on all sides within
        // the full width.
        BlueButton(
            title = stringResource(id = textId),
            onClick = buttonClick,
            modifier = Modifier.fillMaxWidth().padding(16.dp)
        )
    }
}
