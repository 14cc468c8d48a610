package com.branetor.mobile.commoncomponents.locations

/**
 * A map marker's content: the item it stands for.
 */
class MarkerWrapper<T>(val content: T)
