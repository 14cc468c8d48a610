/*
 * Dagger module that supplies the FeaturePreferencesHelper given at construction to the dependency
 * graph.
 */
package com.branetor.mobile.shared.views

import dagger.Module
import dagger.Provides

@Module
class FeaturePreferencesModule(private val prefs: FeaturePreferencesHelper) {
    @Provides
    fun bindFeaturePreferences(): FeaturePreferencesHelper = prefs
}
