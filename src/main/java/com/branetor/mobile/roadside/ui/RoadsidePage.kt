/*
 * Lists the three kinds of page that the main screen turns into pager tabs.
 */
package com.branetor.mobile.roadside.ui

sealed class RoadsidePage {
    object CreateReport: RoadsidePage()
    object InProgress: RoadsidePage()
    object Completed: RoadsidePage()
}
