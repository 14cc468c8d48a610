package com.branetor.mobile.commoncomponents.di

/**
 * Marks [androidx.fragment.app.Fragment] to be DI supported
 * Will do injection automatically when [Fragment] is created
 */
@Retention(value = AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.CLASS)
annotation class Injectable
