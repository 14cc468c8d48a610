/*
 * Callbacks that TooltipView fires when its downward and upward slides start.
 */
package com.branetor.mobile.drivers.view

interface TooltipAnimationListener {
    fun onAnimationDownStarted()
    fun onAnimationUpStarted()
}
