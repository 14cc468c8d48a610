package com.branetor.mobile.compose_common.base

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.colorDivider1
import com.branetor.mobile.compose_common.theme.colorDivider2
import com.branetor.mobile.compose_common.theme.colorDividerBackground

/** A thick full-width band that separates one block of a screen from the next. */
@Composable
fun HorizontalDivider() {
    Divider(
        modifier = Modifier.fillMaxWidth().height(10.dp),
        color = AppTheme.colors.colorDividerBackground
    )
}

/** A full-width 8 dp separator between sections of a form. */
@Composable
fun HorizontalDivider1() {
    Divider(
        modifier = Modifier.fillMaxWidth().height(8.dp),
        color = AppTheme.colors.colorDivider1
    )
}

/** A 1 dp full-width line between rows. */
@Composable
fun HorizontalLineDivider() {
    Divider(
        modifier = Modifier.fillMaxWidth(),
        color = AppTheme.colors.colorDivider2,
        thickness = 1.dp
    )
}

