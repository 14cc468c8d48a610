/*
 * Finds the first location type whose type is SERVICE and returns its phone, or null when none
 * matches.
 */
package com.branetor.mobile.commoncomponents.client

import com.branetor.mobile.commoncomponents.client.model.LocationDetails
import com.branetor.mobile.commoncomponents.client.model.LocationTypeValue

fun LocationDetails.findServicePhone(): String? =
    locationTypes.find { it.locationType?.type == LocationTypeValue.TypeEnum.SERVICE }?.phone
