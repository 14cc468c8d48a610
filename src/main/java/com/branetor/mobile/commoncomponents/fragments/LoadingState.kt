package com.branetor.mobile.commoncomponents.fragments

/**
 * onNetworkFailure and setLoadingState treat the two NETWORK_ERROR states specially: only direct
 * assignments to state move out of them.
 */
enum class LoadingState {
    /**
     * Indicates the fragment has not done any loading.
     */
    NEVER_LOADED,

    /**
     * If no network error has happened, the UI should be hidden behind a loading overlay while loading.
     */
    LOADING,

    /**
     * The fragment has finished loading with no exception.
     */
    LOADING_COMPLETE,

    /**
     * An error has occurred (other than a network error)
     */
    LOADING_ERROR,

    /**
     * There was a network error. There is no data.
     */
    NETWORK_ERROR_NO_DATA,

    /**
     * There was a network error, but there is still existing data so we are allowing the user to choose whether or not to reload.
     */
    NETWORK_ERROR_DATA_EXISTS
}
