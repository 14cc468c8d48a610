/*
 * Shows an animated banner that expands in while the reported internet status is disconnected and
 * shrinks away once it returns. The banner wrapper passes the no-connection error banner as
 * content to the generic widget. That widget keeps its own visibility flag and updates it from a
 * LaunchedEffect keyed on the connection status.
 */
package com.branetor.mobile.compose_common.base

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import kotlinx.coroutines.delay

@Composable
fun InternetConnectionBannerWidget(internetConnectivityStatus: Boolean) {
    InternetConnectionWidget(
        isConnected = internetConnectivityStatus,
        contentWidget = {
            NoInternetConnectionErrorBanner()
        }
    )
}

@Composable
fun InternetConnectionWidget(
    isConnected: Boolean,
    modifier: Modifier = Modifier,
    contentWidget: @Composable () -> Unit
) {
    // Starts hidden, so a first composition while connected shows nothing; the flag survives
    // recomposition but resets if the widget leaves composition.
    var visibility by remember { mutableStateOf(false) }
    AnimatedVisibility(
        visible = visibility,
        modifier = modifier,
        enter = expandVertically(),
        exit = shrinkVertically()
    ) {
        contentWidget()
    }
    LaunchedEffect(isConnected) {
        // Keep the banner up briefly after the connection comes back
        if (isConnected) {
            // A status change relaunches the effect and cancels this delay, so a drop within two
            // seconds keeps the banner shown.
            delay(2000)
            visibility = false
        } else {
            visibility = true
        }
    }
}
