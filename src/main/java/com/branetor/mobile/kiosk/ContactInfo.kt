/*
 * Contact details where every field may be null; company name defaults to null.
 */
package com.branetor.mobile.kiosk

class ContactInfo(
    val firstName: String?,
    val lastName: String?,
    val phone: String?,
    val email: String?,
    val companyName: String? = null,
)
