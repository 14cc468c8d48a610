/*
 * Issue entry with a required category; sub-category and defect default to null, while extra
 * defaults to an empty string rather than null.
 */
package com.branetor.mobile.kiosk

class Issue(
    val category: String,
    val subCategory: String? = null,
    val defect: String? = null,
    val extra: String? = ""
)
