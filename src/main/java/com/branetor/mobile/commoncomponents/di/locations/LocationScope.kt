/*
 * Dagger scope annotation limiting scoped bindings to one injector graph.
 */
package com.branetor.mobile.commoncomponents.di.locations

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LocationScope
