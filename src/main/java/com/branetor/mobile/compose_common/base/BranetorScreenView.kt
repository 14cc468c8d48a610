/*
 * Composable screen scaffolds that stack content in a full-size, top-start Column over the theme's
 * fragment background. The two BranetorScreenView overloads observe a LiveData<Boolean>
 * connectivity flag and pass it to InternetConnectionBannerWidget. They place the banner either
 * first or between caller-supplied sections, then hand everything to ScreenView.
 */
package com.branetor.mobile.compose_common.base

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.LiveData

import com.branetor.mobile.compose_common.theme.AppTheme
import com.branetor.mobile.compose_common.theme.fragmentBackground

@Composable
fun BranetorScreenView(
    data: LiveData<Boolean> = InternetConnectivityStatus(LocalContext.current),
    preContent: @Composable ColumnScope.() -> Unit,
    postContent: @Composable ColumnScope.() -> Unit
) {
    // observeAsState starts at true, so the banner receives true until the LiveData emits, and
    // this recomposes on each later emission.
    val internetConnectionStatus by data.observeAsState(initial = true)
    // Connectivity banner sits between the caller's pre- and post-content
    ScreenView(content = {
        preContent()
        InternetConnectionBannerWidget(internetConnectivityStatus = internetConnectionStatus)
        postContent()
    })
}

@Composable
fun BranetorScreenView(
    data: LiveData<Boolean> = InternetConnectivityStatus(LocalContext.current),
    content: @Composable ColumnScope.() -> Unit
) {
    val internetConnectionStatus by data.observeAsState(initial = true)
    // In this overload the banner always comes before the caller's content.
    ScreenView(content = {
        InternetConnectionBannerWidget(internetConnectivityStatus = internetConnectionStatus)
        content()
    })
}

/**
 * A caller-supplied modifier replaces the default background and fillMaxSize entirely rather than
 * adding to them.
 */
@Composable
fun ScreenView(
    modifier: Modifier = Modifier
        .background(AppTheme.colors.fragmentBackground)
        .fillMaxSize(),
    content: @Composable ColumnScope.() -> Unit,
) {
    Column(
        content = { content() },
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    )
}
