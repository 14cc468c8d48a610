package com.branetor.mobile.drivers.feature.fuelreceipt.di

import javax.inject.Scope

/**
 * One instance per fuel receipt fragment subcomponent.
 */
@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FuelReceiptScope
