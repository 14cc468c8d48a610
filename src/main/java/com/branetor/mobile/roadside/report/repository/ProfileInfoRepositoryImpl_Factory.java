/*
 * Makes ProfileInfoRepositoryImpl objects whose only dependency is a PreferencesHelper. get()
 * pulls the helper from its provider at call time and passes it through newInstance to the
 * constructor. As a result, each call yields a new repository object, while the helper instance
 * depends on what the provider returns.
 */
package com.branetor.mobile.roadside.report.repository;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileInfoRepositoryImpl_Factory implements Factory<ProfileInfoRepositoryImpl> {
  private final Provider<PreferencesHelper> prefsProvider;

  public ProfileInfoRepositoryImpl_Factory(Provider<PreferencesHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ProfileInfoRepositoryImpl get() {
    return newInstance(prefsProvider.get());
  }

  // Only wraps the provider; the helper is first requested on the first get() call.
  public static ProfileInfoRepositoryImpl_Factory create(
      Provider<PreferencesHelper> prefsProvider) {
    return new ProfileInfoRepositoryImpl_Factory(prefsProvider);
  }

  // Builds the repository from a helper the caller already holds, with no provider involved.
  public static ProfileInfoRepositoryImpl newInstance(PreferencesHelper prefs) {
    return new ProfileInfoRepositoryImpl(prefs);
  }
}
