/*
 * Turns a failure into Compose error UI. ErrorResponseCompose branches on the throwable's type
 * and, for HTTP failures, on the status code. It draws the caller's optional error view in a
 * centered Box, then adds ErrorDialogCompose and, for IO failures, NoConnectionsAvailable. The
 * dialog's visibility is a remembered flag local to ErrorResponseCompose that only the OK button
 * clears, so the dialog stays until it is confirmed. The same callback is passed to
 * NoConnectionsAvailable as its refresh action.
 */
package com.branetor.mobile.compose_common.base

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.branetor.mobile.compose_common.R
import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.colorButtonPrimary
import com.branetor.mobile.compose_common.theme.colorTextDescription
import com.branetor.mobile.compose_common.theme.colorTextTitle
import com.branetor.mobile.compose_common.theme.fragmentBackground
import retrofit2.HttpException
import java.io.IOException

/**
 * [ErrorResponseCompose]
 * Shows error UI for the given throwable; if [isContentAlreadyLoaded] is true the fullscreen no-connection view is not shown
 */
@Composable
fun ErrorResponseCompose(
    exception: Throwable?,
    isContentAlreadyLoaded: Boolean = false,
    errorViewCompose: (@Composable () -> Unit)? = null,
    customMessageErrorDialog: String = "",
    callback: (() -> Unit)? = null
) {
    // Kept with remember and no keys, so once OK sets it false it stays false across
    // recompositions, even when a different exception is passed. It is reset only if this
    // composable leaves and re-enters composition.
    var errorDialogVisibility by remember { mutableStateOf(true) }

    // Branches are tried in order: HttpException, then IOException, then everything else. A null
    // exception lands in the else branch.
    when (exception) {
        is HttpException -> {
            // Http error handling
            when (exception.code()) {
                // Only 503 gets the service-unavailable text. Any other code except 401 and 403
                // uses the dialog's default application-problem message.
                503 -> {
                    Box(contentAlignment = Alignment.Center) {
                        errorViewCompose?.let { it() }
                        ErrorDialogCompose(
                            show = errorDialogVisibility,
                            errorMessage = stringResource(R.string.error_service_unavailable)
                        ) {
                            errorDialogVisibility = false
                        }
                    }
                }

                // Nothing is rendered for these codes, not even errorViewCompose, and no dialog
                // appears.
                401, 403 -> {
                    // Nothing is shown for unauthorized or forbidden responses.
                }

                else -> {
                    // Unknown http exception
                    Box(contentAlignment = Alignment.Center) {
                        errorViewCompose?.let { it() }
                        ErrorDialogCompose(show = errorDialogVisibility) { errorDialogVisibility = false }
                    }
                }
            }
        }
        is IOException -> {
            // Network error handling
            Box(contentAlignment = Alignment.Center) {
                errorViewCompose?.let { it() }
                // The fullscreen view receives the callback as its refresh action. When content is
                // already loaded, only the dialog appears over the existing error view.
                if (!isContentAlreadyLoaded)  NoConnectionsAvailable(modifier = Modifier.fillMaxSize(), callback)
                ErrorDialogCompose(show = errorDialogVisibility) { errorDialogVisibility = false }
            }
        }
        else -> {
            Box(contentAlignment = Alignment.Center) {
                errorViewCompose?.let { it() }
                // With the default empty message, a non-HTTP, non-IO throwable (or null) shows
                // only errorViewCompose and no dialog.
                if (customMessageErrorDialog.isNotEmpty()) {
                    ErrorDialogCompose(
                        show = errorDialogVisibility,
                        errorMessage = customMessageErrorDialog
                    ) {
                        errorDialogVisibility = false
                    }
                }
            }
        }
    }
}

/**
 * [ErrorDialogCompose]
 * System generic error dialog
 */
@Composable
fun ErrorDialogCompose(
    modifier: Modifier = Modifier,
    show: Boolean = true,
    errorMessage: String = stringResource(R.string.application_problem),
    onConfirm: (() -> Unit)
) {
    // When show is false nothing is composed, so the caller controls visibility entirely through
    // this flag.
    if (show) {
        val context = LocalContext.current

        // onDismissRequest is empty, so a back press or an outside tap does not close the dialog.
        // Only onConfirm can change the caller's state.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = onConfirm) {
                    Text(
                        text = stringResource(id = R.string.prompt_ok),
                        modifier = Modifier.semantics {
                            // The semantics block is not composable and cannot call
                            // stringResource. The accessibility label is therefore resolved
                            // through the context captured above, from a separate string resource.
                            contentDescription = context.getString(R.string.semantic_txt_ok)
                        },
                        color = AppTheme.colors.colorButtonPrimary,
                        style = AppTheme.typography.medium16
                    )
                }
            },
            text = {
                Text(
                    text = errorMessage,
                    modifier = Modifier.semantics {
                        contentDescription = context.getString(R.string.semantic_txt_error_message)
                    },
                    color = AppTheme.colors.colorTextTitle,
                    style = AppTheme.typography.medium16
                )
            },
            shape = RoundedCornerShape(2.dp),
            backgroundColor = AppTheme.colors.fragmentBackground,
            modifier = modifier
        )
    }
}

/**
 * [NoConnectionsAvailable]
 * System generic view for no internet
 */
@Composable
fun NoConnectionsAvailable(modifier: Modifier = Modifier, onRefreshClick: (() -> Unit)? = null) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Captured once here so that each semantics lambda below can read its string resources.
        val context = LocalContext.current

        // The contentDescription argument is null, but the semantics modifier then sets a
        // description, so screen readers still get a label.
        Image(
            painter = painterResource(id = R.drawable.ic_no_internet),
            contentDescription = null,
            modifier = Modifier.semantics {
                contentDescription = context.getString(R.string.semantic_img_no_internet_connection)
            }
        )

        Text(
            modifier = Modifier
                .padding(top = 25.dp)
                .semantics {
                    contentDescription =
                        context.getString(R.string.semantic_txt_unable_load_page)
                },
            text = stringResource(id = R.string.unable_load_page),
            color = AppTheme.colors.colorTextTitle,
            style = AppTheme.typography.extraHeavy18
        )

        Text(
            modifier = Modifier
                .padding(top = 10.dp)
                .semantics {
                    contentDescription =
                        context.getString(R.string.semantic_txt_check_internet_connection)
                },
            text = stringResource(id = R.string.prompt_your_internet_nconnection),
            color = AppTheme.colors.colorTextDescription,
            style = AppTheme.typography.medium16,
            textAlign = TextAlign.Center
        )

        // The refresh button exists only when a callback is supplied. ErrorResponseCompose always
        // passes its own callback, which may itself be null.
        onRefreshClick?.let {
            // The callback is passed positionally as the button's second argument, and the larger
            // top padding separates the button from the description text.
            BlueButton(title = stringResource(id = R.string.refresh), it, modifier = Modifier.padding(top = 50.dp))
        }
    }
}
