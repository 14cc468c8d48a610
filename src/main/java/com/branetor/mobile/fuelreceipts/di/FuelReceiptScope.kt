/*
 * Dagger scope: a binding marked with it exists once within its scoped subcomponent.
 */
package com.branetor.mobile.fuelreceipts.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class FuelReceiptScope
