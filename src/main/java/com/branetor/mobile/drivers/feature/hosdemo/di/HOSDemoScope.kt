/*
 * Runtime-retained Dagger scope that ties bindings to one component instance.
 */
package com.branetor.mobile.drivers.feature.hosdemo.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class HOSDemoScope
