/*
 * Supplies LocalLocationRepositoryImpl instances to Dagger. get() fetches a PreferencesHelper from
 * the stored provider and hands it to newInstance, which invokes the constructor. A fresh
 * repository comes out of every get() call, and nothing is fetched until get() runs.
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
public final class LocalLocationRepositoryImpl_Factory implements Factory<LocalLocationRepositoryImpl> {
  private final Provider<PreferencesHelper> prefProvider;

  public LocalLocationRepositoryImpl_Factory(Provider<PreferencesHelper> prefProvider) {
    this.prefProvider = prefProvider;
  }

  @Override
  public LocalLocationRepositoryImpl get() {
    return newInstance(prefProvider.get());
  }

  public static LocalLocationRepositoryImpl_Factory create(
      Provider<PreferencesHelper> prefProvider) {
    return new LocalLocationRepositoryImpl_Factory(prefProvider);
  }

  /**
   * Static, so code already holding a PreferencesHelper can build the repository without any
   * provider. get() also routes through here, so the two paths construct the object the same way.
   */
  public static LocalLocationRepositoryImpl newInstance(PreferencesHelper pref) {
    return new LocalLocationRepositoryImpl(pref);
  }
}
