/*
 * Dagger scope: bindings marked with it live once per KioskComponent instance.
 */
package com.branetor.mobile.kiosk.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class KioskScope
