/*
 * Checked in loginButtonClick and rejected before any validation request.
 */
@file:JvmName("RegistrationFragmentKt")

package com.branetor.mobile.drivers.registration

const val PL_ACTIVATION_CODE = "XP4M9I"
