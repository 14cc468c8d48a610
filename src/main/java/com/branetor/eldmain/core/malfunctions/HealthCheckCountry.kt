/*
 * Country scopes for a health check, from none through all.
 */
package com.branetor.eldmain.core.malfunctions

enum class HealthCheckCountry(name: String = "") {
    NONE(""),
    CANADA("CANADA"),
    USA("USA"),
    ALL("ALL"),
}
