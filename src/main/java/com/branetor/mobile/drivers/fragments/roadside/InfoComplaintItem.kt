/*
 * Complaint list item that wraps a Complaint with a settable error flag for its row.
 */
package com.branetor.mobile.drivers.fragments.roadside

class InfoComplaintItem(type: Int, complaintType: String, val complaint: Complaint) :
    ComplaintItem(type, complaintType) {
    var error: Boolean = false
}
