/*
 * Value type for one issue's category, subcategory, extra, cause, correction and service provider,
 * all optional.
 */
package com.branetor.mobile.roadside.report.repository

data class IssueModel(
    val category: String? = null,
    val subCategory: String? = null,
    val extra: String? = null,
    val cause: String? = null,
    val correction: String? = null,
    val serviceProvider: String? = null,
)
