/*
 * Dagger scope keeping one instance per unit-details fragment subcomponent.
 */
package com.branetor.mobile.commoncomponents.feature.unitdetails.di

import javax.inject.Scope

@Scope
@kotlin.annotation.Retention()
annotation class UnitDetailsScope()
