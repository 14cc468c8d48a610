/*
 * Builds DriverSettingsRepositoryImpl objects for Dagger: get() pulls a PreferencesHelper from the
 * stored provider and hands it to newInstance, which calls the constructor, so each get() yields a
 * new repository object.
 */
package com.branetor.mobile.roadside.ui;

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
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class DriverSettingsRepositoryImpl_Factory implements Factory<DriverSettingsRepositoryImpl> {
  // Supplies the one constructor argument; it is asked again on each get(), so its own binding
  // decides whether the helper is shared.
  private final Provider<PreferencesHelper> prefsProvider;

  public DriverSettingsRepositoryImpl_Factory(Provider<PreferencesHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public DriverSettingsRepositoryImpl get() {
    return newInstance(prefsProvider.get());
  }

  public static DriverSettingsRepositoryImpl_Factory create(
      Provider<PreferencesHelper> prefsProvider) {
    return new DriverSettingsRepositoryImpl_Factory(prefsProvider);
  }

  public static DriverSettingsRepositoryImpl newInstance(PreferencesHelper prefs) {
    return new DriverSettingsRepositoryImpl(prefs);
  }
}
