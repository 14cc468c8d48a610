/*
 * Extends ComplaintItem with an icon value and a title, passing type and complaintType through.
 */
package com.branetor.mobile.drivers.fragments.roadside

class HeaderComplaintItem(type: Int, complaintType: String, val icon: Int, val title: String) : ComplaintItem(type, complaintType) {

}
