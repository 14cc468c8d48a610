/*
 * Hands the graph the PreferencesHelper given to the constructor, unscoped, so every request
 * receives that same object.
 */
package com.branetor.mobile.roadside.di

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper

import dagger.Module
import dagger.Provides

@Module
class PreferenceHelperModule(private val prefs: PreferencesHelper) {
    @Provides
    fun providePrefsHelper(): PreferencesHelper = prefs
}
