/*
 * Holds the screen names, event names and parameter keys passed to firebaseLogger by the help
 * screens. HELP_SCREEN and HELP_SUPPORT share the same value, so events logged with either one
 * cannot be told apart.
 */
package com.branetor.mobile.commoncomponents.contactus

class HelpFirebaseConstants {
    companion object {
        const val HELP_SCREEN = "Help/Support"
        const val HELP_DIAGNOSTICS = "Help/Diagnostic Info"
        const val HELP_CLOSEST_LOCATION = "Help/Closest Location"
        /**
         * Used for screen views and back events on the PIN entry screen.
         */
        const val HELP_VERIFICATION = "Help/Share Screen Verification"
        /**
         * Used for screen views and back events on the disclaimer screen.
         */
        const val HELP_DISCLAIMER = "Help/Share Screen Disclaimer"
        const val HELP_SUPPORT = "Help/Support"
        const val HELP_QUICK_START_GUIDE = "Help/HOS Quick Start Guide"
        const val HELP_QUICK_ITEM_SELECTED = "HOS Quick Start Guide Header Clicked"
        /**
         * Logged with the entered code as the third argument when a connection error occurs.
         */
        const val HELP_VERIFICATION_INVALID_CODE = "Invalid Screen Share Number Entered"
        const val HELP_LOCATION_NUMBER = "location_number"
        const val HELP_LOCATION_DISTANCE = "location_distance"
        const val HELP_LOCATION_OPEN_NOW = "location_open_now"
        const val HELP_EXIT_ACTION_EMAIL = "email"
    }
}
