/*
 * Builds the app's themed Material text inputs for Compose: a plain field, a field with a
 * suggestions dropdown, and a standalone error line. Both field composables stack a Material
 * TextField over an error slot that is drawn only while isError is true. The caller owns the text,
 * the error flag and, for the dropdown, the expanded state, and passes each back in on
 * recomposition. Colors and text style default to the private theme helpers at the end, so fields
 * look the same unless a caller overrides them.
 */
package com.branetor.mobile.compose_common.base

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp

import com.branetor.mobile.compose_common.R
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.colorErrorTextField
import com.branetor.mobile.compose_common.theme.colorTextFieldText
import com.branetor.mobile.compose_common.theme.colorTextLink
import com.branetor.mobile.compose_common.theme.colorTextSubTitle1

/**
 * Stateless field: typed text goes out through onValueChange and only appears once the caller
 * passes it back as inputText. The colors default reads isError, which works because isError is
 * declared earlier in the parameter list.
 */
@Composable
fun InputTextField(
    modifier: Modifier = Modifier,
    inputText: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    errorMessage: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    colors: TextFieldColors = InputTextFieldColors(isError),
    textStyle: TextStyle = InputTextStyle(),
) {
    // The caller's modifier is applied to this outer Column, which holds the field and, beneath
    // it, the optional error slot.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Read once here so the semantics block below can resolve a string resource.
        val context = LocalContext.current
        TextField(
            value = inputText,
            onValueChange = {
                onValueChange(it)
            },
            modifier = modifier.semantics {
                // The accessibility description always comes from a fixed resource, whatever label
                // or placeholder the caller gives.
                contentDescription = context.getString(R.string.semantic_txt_field_input)
            },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = textStyle,
            label = label,
            placeholder = placeholder,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            isError = isError,
            visualTransformation = visualTransformation,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            singleLine = singleLine,
            maxLines = maxLines,
            interactionSource = interactionSource,
            colors = colors
        )
        // Error Message
        if (isError) {
            // With isError true but errorMessage null, this Column is still emitted, and its 5dp
            // top padding adds blank space under the field.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(start = 14.dp, top = 5.dp, end = 12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Whatever the slot draws takes the 14dp start and 12dp end insets set above.
                errorMessage?.invoke()
            }
        }
    }
}

/**
 * Same field as InputTextField, plus a suggestions menu of any item type T. The caller controls
 * expanded, turns it on through onExpandedChange and off through onDropdownDismissRequest;
 * selectedContent receives the picked item.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> InputTextFieldWithDropDown(
    modifier: Modifier = Modifier,
    inputText: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    errorMessage: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    suggestionsDropDownHeader: (@Composable () -> Unit)? = null,
    expanded: Boolean = false,
    onDropdownDismissRequest: () -> Unit,
    onExpandedChange: (Boolean) -> Unit,
    isError: Boolean = false,
    singleLine: Boolean = true,
    maxLines: Int = 1,
    suggestions: List<T>,
    selectedContent: (selectedSuggestion: T) -> Unit,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    visualTransformation: VisualTransformation = VisualTransformation.None,
    colors: TextFieldColors = InputTextFieldColors(isError),
    textStyle: TextStyle = InputTextStyle(),
) {
    // Taps on the box report the requested state through onExpandedChange, and the box also
    // anchors the menu below to the field. The caller's modifier applies here only.
    ExposedDropdownMenuBox(
        expanded = expanded,
        onExpandedChange = onExpandedChange,
        modifier = modifier,
    ) {
        // Unlike InputTextField, there is no modifier on this Column, and the TextField below gets
        // a fresh Modifier instead of the caller's.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val context = LocalContext.current
            TextField(
                value = inputText,
                onValueChange = {
                    onValueChange(it)
                },
                modifier = Modifier.semantics {
                    // Same fixed accessibility description as in InputTextField.
                    contentDescription = context.getString(R.string.semantic_txt_field_input)
                },
                enabled = enabled,
                readOnly = readOnly,
                textStyle = textStyle,
                label = label,
                placeholder = placeholder,
                leadingIcon = leadingIcon,
                trailingIcon = trailingIcon,
                isError = isError,
                visualTransformation = visualTransformation,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = singleLine,
                maxLines = maxLines,
                interactionSource = interactionSource,
                colors = colors
            )
            // Holds the error line and the menu in one slot under the field, both aligned
            // top-start.
            Box(
                contentAlignment = Alignment.TopStart
            ) {
                // SubComponent
                if (isError) {
                    // As in InputTextField, a null errorMessage still leaves 5dp of padding while
                    // isError is true.
                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(start = 14.dp, top = 5.dp, end = 12.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        errorMessage?.invoke()
                    }
                }
                // Dropdown suggestions
                if (suggestions.isNotEmpty()) {
                    // Called from the box's scope, which gives this menu its anchoring to the
                    // field. With an empty suggestions list nothing is drawn, even when expanded
                    // is true.
                    ExposedDropdownMenu(
                        expanded = expanded,
                        onDismissRequest = onDropdownDismissRequest,
                    ) {
                        // Gets the dismiss callback along with the list and selection callback, so
                        // it can report back through onDropdownDismissRequest.
                        DropDownSuggestions(
                            suggestionsDropDownHeader = suggestionsDropDownHeader,
                            suggestions = suggestions,
                            selectedContent = selectedContent,
                            onDropdownDismissRequest = onDropdownDismissRequest
                        )
                    }
                }
            }
        }
    }
}


/**
 * Text helper for an errorMessage slot, drawn in the theme's error color and medium12 style.
 * isError defaults to true, so the text shows unless the caller says otherwise.
 */
@Composable
fun ErrorMessageText(
    isError: Boolean = true,
    errorMessage: String,
    modifier: Modifier = Modifier
) {
    // When isError is false nothing is emitted, so no space is reserved for the message.
    if (isError) {
        // Read only on the error branch, the one place it is needed.
        val context = LocalContext.current
        Text(
            text = errorMessage,
            modifier = modifier.semantics {
                // A fixed description from a resource replaces the message text for accessibility.
                contentDescription = context.getString(R.string.semantic_txt_error_message)
            },
            color = AppTheme.colors.colorErrorTextField,
            style = AppTheme.typography.medium12
        )
    }
}

/**
 * isError is fixed when the colors are built, so a change to it takes effect on recomposition,
 * when the default is read again.
 */
@Composable
private fun InputTextFieldColors(isError: Boolean): TextFieldColors {
    // Material's TextField picks the underline color in a fixed order: disabled first, then error,
    // then focused, then unfocused. For a disabled field with isError true, the disabled branch
    // wins, so disabledIndicatorColor is switched to the error color to keep the red underline.
    // Label colors are the same in every state, so only the underline marks an error. Disabled
    // text keeps the enabled text color.
    return TextFieldDefaults.textFieldColors(
        textColor = AppTheme.colors.colorTextFieldText,
        disabledTextColor = AppTheme.colors.colorTextFieldText,
        backgroundColor = Color.Transparent,
        cursorColor = AppTheme.colors.colorTextLink,
        errorCursorColor = AppTheme.colors.colorTextLink,
        focusedIndicatorColor = if (isError)
            AppTheme.colors.colorErrorTextField
        else AppTheme.colors.colorTextSubTitle1,
        unfocusedIndicatorColor = AppTheme.colors.colorTextSubTitle1,
        disabledIndicatorColor = if (isError)
            AppTheme.colors.colorErrorTextField
        else AppTheme.colors.colorTextSubTitle1,
        errorIndicatorColor = AppTheme.colors.colorErrorTextField,
        focusedLabelColor = AppTheme.colors.colorTextSubTitle1,
        unfocusedLabelColor = AppTheme.colors.colorTextSubTitle1,
        disabledLabelColor = AppTheme.colors.colorTextSubTitle1,
        errorLabelColor = AppTheme.colors.colorTextSubTitle1,
    )
}

/**
 * Default text style for both field composables, taken from the theme each time it is read.
 */
@Composable
private fun InputTextStyle() = AppTheme.typography.heavy16
