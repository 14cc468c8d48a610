package com.branetor.mobile.compose_common.base

import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.colorTextFieldText

/**
 * The rows of a suggestions menu: the optional header, then one row per suggestion showing its
 * text. Picking a row hands the suggestion to selectedContent, then closes the menu.
 */
@Composable
fun <T> DropDownSuggestions(
    suggestionsDropDownHeader: (@Composable () -> Unit)? = null,
    suggestions: List<T>,
    selectedContent: (selectedSuggestion: T) -> Unit,
    onDropdownDismissRequest: () -> Unit
) {
    suggestionsDropDownHeader?.invoke()
    suggestions.forEach { suggestion ->
        DropdownMenuItem(onClick = {
            selectedContent(suggestion)
            onDropdownDismissRequest()
        }) {
            Text(
                text = suggestion.toString(),
                color = AppTheme.colors.colorTextFieldText,
                style = AppTheme.typography.medium16
            )
        }
    }
}
