/*
 * Agreement and application ids kept as string constants, exposed to Java through
 * EULADialogFragmentKt.
 */
@file:JvmName("EULADialogFragmentKt")

package com.branetor.mobile.commoncomponents.eula

public const val AGREEMENT_ID_TERMS = "1"
public const val AGREEMENT_ID_PRIVACY = "2"
const val APPLICATION_ID_DRIVER = "2"
const val APPLICATION_ID_FLEET = "3"
