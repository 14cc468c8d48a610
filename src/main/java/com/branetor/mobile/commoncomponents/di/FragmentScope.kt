package com.branetor.mobile.commoncomponents.di

import java.lang.annotation.Retention
import java.lang.annotation.RetentionPolicy

import javax.inject.Scope

/**
 * Scope dedicated for Fragment
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
annotation class FragmentScope
