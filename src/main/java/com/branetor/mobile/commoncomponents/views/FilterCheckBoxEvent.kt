/*
 * Carries one item's label and its new checked state to subscribers.
 */
package com.branetor.mobile.commoncomponents.views

data class FilterCheckBoxEvent(val text: String, val checked: Boolean)
