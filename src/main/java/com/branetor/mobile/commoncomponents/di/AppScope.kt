/*
 * Dagger scope: a binding marked with it gets one instance per AppScope component.
 */
package com.branetor.mobile.commoncomponents.di

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

import javax.inject.Scope

@Scope
@Retention(RetentionPolicy.RUNTIME)
annotation class AppScope
