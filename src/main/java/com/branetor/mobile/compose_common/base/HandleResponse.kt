/*
 * Turns a LiveData stream of Response values into Compose UI plus plain side-effect callbacks.
 * LiveDataBaseResponseCompose observes the stream as Compose state and, on each composition, picks
 * the loading, success or error branch. The three wrappers pass through all of their callbacks
 * unchanged. They add a BranetorLoadingSpinner for loading and an ErrorResponseCompose for
 * failure. They differ only in the default isFullScreenLoader and isContentAlreadyLoaded values.
 */
package com.branetor.mobile.compose_common.base

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData

/**
 * In each branch the plain callback runs before the composable one. Both run inside composition,
 * so they can fire again whenever this recomposes while the same state holds.
 */
@Composable
fun <T> LiveDataBaseResponseCompose(
    liveDataItems: LiveData<Response<T>>,
    onLoadingComposeCallback: (@Composable () -> Unit)? = null,
    onSuccessComposeCallback: (@Composable ((item: T) -> Unit))? = null,
    onFailureComposeCallback: (@Composable ((error: Throwable) -> Unit))? = null,
    onLoadingCallback: (() -> Unit)? = null,
    onSuccessCallback: ((item: T) -> Unit)? = null,
    onFailureCallback: ((error: Throwable) -> Unit)? = null,
) {
    // Until the LiveData emits, the state starts as Response.NOTHING(). Any state other than
    // LOADING, SUCCESS or ERROR reaches the empty else branch, drawing nothing and calling
    // nothing.
    val response by liveDataItems.observeAsState(Response.NOTHING())
    when (response) {
        is Response.LOADING -> {
            if (onLoadingCallback != null) {
                onLoadingCallback()
            }

            if (onLoadingComposeCallback != null) {
                onLoadingComposeCallback()
            }
        }
        is Response.SUCCESS -> {
            if (onSuccessCallback != null) {
                // The data is cast to T without a check, so a SUCCESS whose data has another type
                // fails only where the value is used as T.
                onSuccessCallback(response.data as T)
            }

            if (onSuccessComposeCallback != null) {
                onSuccessComposeCallback(response.data as T)
            }
        }
        is Response.ERROR -> {
            if (onFailureCallback != null) {
                // An ERROR state must carry a non-null error, since the !! throws otherwise.
                onFailureCallback(response.error!!)
            }

            if (onFailureComposeCallback != null) {
                onFailureComposeCallback(response.error!!)
            }
        }
        else -> {
        }
    }
}

/**
 * @isFullScreenLoader: Used to decide whether you want to show the full screen loader
 * @isContentAlreadyLoaded: Means data already loaded once and you are trying to refresh the data
 * @onLoadingCallback: Invoked when data start loading
 * @onSuccessCallback: Invoked when data loading successfully
 * @onSuccessComposeCallback: Invoked when data loading successfully
 * @onFailureRetryCallback: Passed to the error view to retry loading
 * @onFailureCallback: Invoked when data loading fails
 */

@Composable
fun <T> ResponseHandlerCompose(
    liveDataItems: LiveData<Response<T>>,
    isFullScreenLoader: Boolean = true,
    isContentAlreadyLoaded: Boolean = false,
    onLoadingCallback: (() -> Unit)? = null,
    onSuccessCallback: ((T) -> Unit)? = null,
    onSuccessComposeCallback: (@Composable ((item: T) -> Unit))? = null,
    onFailureRetryCallback: (() -> Unit)? = null,
    onFailureCallback: ((error: Throwable) -> Unit)? = null,
) {
    // Only the loading and error slots are filled here; a null onSuccessComposeCallback leaves
    // success with no UI.
    LiveDataBaseResponseCompose(
        liveDataItems,
        { BranetorLoadingSpinner(isFullScreenLoader = isFullScreenLoader) },
        onSuccessComposeCallback,
        {
            // The retry callback may be null, and ErrorResponseCompose gets it as is, along with
            // the refresh flag.
            ErrorResponseCompose(
                exception = it,
                isContentAlreadyLoaded = isContentAlreadyLoaded,
                callback = onFailureRetryCallback
            )
        },
        onLoadingCallback,
        onSuccessCallback,
        onFailureCallback,
    )
}


/**
 * The defaults here match ResponseHandlerCompose: a full-screen spinner, and an error view told
 * that nothing has loaded yet.
 */
@Composable
fun <T> ContentNotLoadedCompose(
    liveDataItems: LiveData<Response<T>>,
    isFullScreenLoader: Boolean = true,
    isContentAlreadyLoaded: Boolean = false,
    onLoadingCallback: (() -> Unit)? = null,
    onSuccessCallback: ((T) -> Unit)? = null,
    onSuccessComposeCallback: (@Composable ((item: T) -> Unit))? = null,
    onFailureRetryCallback: (() -> Unit)? = null,
    onFailureCallback: ((error: Throwable) -> Unit)? = null,
) {
    LiveDataBaseResponseCompose(
        liveDataItems,
        { BranetorLoadingSpinner(isFullScreenLoader = isFullScreenLoader) },
        onSuccessComposeCallback,
        {
            ErrorResponseCompose(
                exception = it,
                isContentAlreadyLoaded = isContentAlreadyLoaded,
                callback = onFailureRetryCallback
            )
        },
        onLoadingCallback,
        onSuccessCallback,
        onFailureCallback,
    )
}

/**
 * The defaults are flipped for a refresh: the spinner is not full-screen, and the error view is
 * told that content is already shown.
 */
@Composable
fun <T> ContentAlreadyLoadedCompose(
    liveDataItems: LiveData<Response<T>>,
    isFullScreenLoader: Boolean = false,
    isContentAlreadyLoaded: Boolean = true,
    onLoadingCallback: (() -> Unit)? = null,
    onSuccessCallback: ((T) -> Unit)? = null,
    onSuccessComposeCallback: (@Composable ((item: T) -> Unit))? = null,
    onFailureRetryCallback: (() -> Unit)? = null,
    onFailureCallback: ((error: Throwable) -> Unit)? = null,
) {
    LiveDataBaseResponseCompose(
        liveDataItems,
        { BranetorLoadingSpinner(isFullScreenLoader = isFullScreenLoader) },
        onSuccessComposeCallback,
        {
            ErrorResponseCompose(
                exception = it,
                isContentAlreadyLoaded = isContentAlreadyLoaded,
                callback = onFailureRetryCallback
            )
        },
        onLoadingCallback,
        onSuccessCallback,
        onFailureCallback,
    )
}
