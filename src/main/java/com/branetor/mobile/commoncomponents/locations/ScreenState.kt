/*
 * Lists the display states of a locations screen, from map to detail.
 */
package com.branetor.mobile.commoncomponents.locations

enum class ScreenState(){
    MAP,
    COLLAPSED_CARD,
    FULL_CARD,
    DETAIL
}
