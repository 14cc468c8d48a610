/*
 * Holds a saved roadside report as plain nullable properties. SubmissionFragment reads it back
 * from stored JSON and shows it field by field on its summary screen.
 */
package com.branetor.mobile.drivers.fragments.roadside

import com.branetor.mobile.commoncomponents.client.model.ModelObject

import java.util.ArrayList

/**
 * Every property is nullable and defaults to null. The main* and add* properties describe two
 * separate complaint groups, and the additional group is shown only when addType is non-null.
 */
class StoredReport constructor(
    var driverName: String? = null,
    var driverLastName: String? = null,
    var driverPhone: String? = null,
    var companyName: String? = null,
    var city: String? = null,
    var state: String? = null,
    var address: String? = null,
    val postalCode: String? = null,
    var lng: Double? = null,
    var lat: Double? = null,
    var mainType: String? = null,
    var mainNumber: String? = null,
    var mainNonBranetorNumber: Boolean? = null,
    var addType: String? = null,
    var addNubmer: String? = null,
    var addNonBranetorNumber: Boolean? = null,
    var mainComplaints: ArrayList<Complaint>? = null,
    var addComplaints: ArrayList<Complaint>? = null
) : ModelObject()
