/*
 * Holds the request code used when launching the discard-submission prompt.
 */
package com.branetor.mobile.shared.views

class Common {
    companion object {
        const val DISCARD = 1999
    }
}
