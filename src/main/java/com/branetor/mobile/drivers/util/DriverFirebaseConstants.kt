/*
 * Gathers fixed strings in one object so each is written once. Names carry a kind prefix: SCREEN_
 * for screens, EVENT_ for events, ACTION_ for user actions and LABEL_ for labels. Every value is a
 * compile-time constant.
 */
package com.branetor.mobile.drivers.util

object DriverFirebaseConstants {
    const val USER_ACTIVATED = "User Activated"
    const val SCREEN_LOGIN_REGISTRATION = "Login/Registration"
    const val SCREEN_LOGIN_REGISTRATION_FORM = "Login/Registration Form"
    const val EVENT_REGISTRATION = "registration"
    const val ACTION_RESET_PASSWORD = "Reset Password"
    const val SCREEN_LOGIN_MAIN = "Login/Main"
    const val ACTION_RECOVERED_USERID = "Recovered User Name"
    const val ACTION_INVALID_USERID = "Invalid User ID entered"
    const val ACTION_INVALID_EMAIL = "Invalid email ID entered"

    const val SCREEN_LOG_OUT = "Logout"
    const val EVENT_LOG_OUT = "logout"
    const val SCREEN_LOGIN_HELP = "Login/Help"
    const val ACTION_CLICKED_HELP = "Clicked Help"
    const val LABEL_EMAIL_USED = "method used--email"
    const val LABEL_USERID_USED = "method used--ID"

}
