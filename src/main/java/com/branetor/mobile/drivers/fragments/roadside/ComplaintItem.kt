/*
 * Pairs an integer type with a complaint type string, open for subclassing.
 */
package com.branetor.mobile.drivers.fragments.roadside

open class ComplaintItem(val type: Int, val complaintType: String)
