/*
 * Builds ContactInfoRepository objects for Dagger from a PreferencesHelper. get() asks the stored
 * provider for a PreferencesHelper and passes it to newInstance, which calls the repository
 * constructor. Each get() call constructs a new repository, while create and the public
 * constructor only wrap the provider.
 */
package com.branetor.mobile.kiosk.reporsitory;

import com.branetor.mobile.commoncomponents.singletons.PreferencesHelper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ContactInfoRepository_Factory implements Factory<ContactInfoRepository> {
  /**
   * Queried once per get() call. The factory never caches what the provider returns or what it
   * builds.
   */
  private final Provider<PreferencesHelper> prefsProvider;

  public ContactInfoRepository_Factory(Provider<PreferencesHelper> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  @Override
  public ContactInfoRepository get() {
    return newInstance(prefsProvider.get());
  }

  public static ContactInfoRepository_Factory create(
      Provider<PreferencesHelper> prefsProvider) {
    return new ContactInfoRepository_Factory(prefsProvider);
  }

  public static ContactInfoRepository newInstance(PreferencesHelper prefs) {
    return new ContactInfoRepository(prefs);
  }
}
