/*
 * Describes a serializable service location; only name and corp code may be null.
 */
package com.branetor.mobile.commoncomponents.client.model

import java.io.Serializable

interface LocationInterface: Serializable {
    val serviceLocationCode: String
    val name: String?
    val zip: String
    val address: String
    val city:  String
    val state: String
    val serviceLocationCorpCode: String?
}
