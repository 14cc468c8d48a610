/*
 * Declares a runtime-retained javax.inject scope annotation for Dagger components and bindings.
 */
package com.branetor.mobile.roadside.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RoadsideScope
