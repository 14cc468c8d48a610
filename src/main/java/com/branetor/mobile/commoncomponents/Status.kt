package com.branetor.mobile.commoncomponents

//Loading status held by a Response.

enum class Status {
    /**
     * Set by Response's no-argument constructor, with neither data nor error.
     */
    LOADING,
    SUCCESS,
    ERROR
}
