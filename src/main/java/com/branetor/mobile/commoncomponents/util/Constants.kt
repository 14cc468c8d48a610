/*
 * Shared constants for search radius, unit conversion, network caching and retries, animation
 * timings, view tags, paging, notification channels, polling intervals and intent actions.
 */
package com.branetor.mobile.commoncomponents.util

import java.math.BigDecimal
import kotlin.jvm.JvmField

@JvmField
val DEFAULT_SEARCH_RADIUS: BigDecimal = BigDecimal(20)

/**
 * Kilometres in one mile, so multiplying miles by this converts them, for example 20 miles gives
 * about 32.19 km.
 */
const val MILES_TO_KM = 1.609344f

const val API_CACHE_SECONDS = 5
const val API_RETRIES_COUNT = 1

const val ANIMATION_DURATION = 300
const val OVERLAY_WAIT_DURATION = 300
const val MAP_WAIT_DURATION = 300

const val TAG_SWIPED: Int = 654655165
const val TAG_BUTTON_SWIPED: Int = 439222

const val API_PAGE_SIZE: Int = 100

const val CHANNEL_ID: String = "BRANETOR_DRIVER"
const val CHANNEL_ID_FLEET: String = "BRANETOR_FLEET"
/**
 * Five minutes in milliseconds: 1000 × 60 × 5 = 300000.
 */
const val NOTIFICATION_UPDATES_INTERVAL = 1000L * 60 * 5

// 30 seconds
const val CONNECTION_CHECK_INTERVAL = 1000L * 30

const val CS_WEBINAR_LINK = "https://www.fleet-lessor.example/for-customers/apps-and-tools-training/"

const val ACTION_MAINTENANCE_UNIT_SEARCH = "com.branetor.mobile.action.MAINTENANCE_UNIT_SEARCH"
const val ACTION_CREATE_REQUEST_SERICE: String = "com.branetor.mobile.action.CREATE_REQUEST_SERVICE"

val AVAILABLE_USERS = arrayOf("user.one@client-one.example", "user.two@client-one.example", "user.three@client-two.example")
