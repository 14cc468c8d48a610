/*
 * Dagger module that hands out the PreferencesHelper passed to its constructor, returning that
 * same instance on each request.
 */
package com.branetor.eldmain;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.Provides;

@dagger.Module
public class PreferenceModule {

    PreferencesHelper prefHelper;

    public PreferenceModule(PreferencesHelper prefHelper) {
        this.prefHelper = prefHelper;
    }

    @Provides
    PreferencesHelper providePreferenceHelper() {
        return prefHelper;
    }
}
