/*
 * Dagger map key that lets multibound ViewModel providers be keyed by their KClass, on functions
 * or property accessors.
 */
package com.branetor.mobile.commoncomponents.di

import androidx.lifecycle.ViewModel

import dagger.MapKey

import kotlin.reflect.KClass

@Target(AnnotationTarget.PROPERTY_GETTER,
        AnnotationTarget.PROPERTY_SETTER,
        AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
@MapKey
annotation class ViewModelKey(
        val value: KClass<out ViewModel>
)
