/*
 * Returns the mapped value, including a mapped null, or the default for absent keys.
 */
package com.branetor.mobile.drivers.gcm

fun <K, V> Map<K, V>.getOrDefaultPre8(key: K, defaultValue: V): V =
    when {
        get(key) != null || containsKey(key) -> get(key) as V
        else -> defaultValue
    }

const val GENERAL_PUSH_RECEIVED = "GENERAL_PUSH_RECEIVED"
