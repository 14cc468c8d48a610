/*
 * Dagger scope that keeps one roadside repository and interactor per scoped component.
 */
package com.branetor.mobile.drivers.feature.roadside.di

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class MainRoadsideScope
