/*
 * Constructs KioskLocationViewModel objects for Dagger from a LocalLocationRepository. get()
 * fetches the repository through the stored provider and passes it to newInstance. The constructor
 * takes the LocalLocationRepository type, so the concrete repository is whatever the binding
 * behind the provider supplies.
 */
package com.branetor.mobile.kiosk.ui;

import com.branetor.mobile.kiosk.reporsitory.LocalLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class KioskLocationViewModel_Factory implements Factory<KioskLocationViewModel> {
  private final Provider<LocalLocationRepository> repoProvider;

  public KioskLocationViewModel_Factory(Provider<LocalLocationRepository> repoProvider) {
    this.repoProvider = repoProvider;
  }

  @Override
  public KioskLocationViewModel get() {
    // Builds a new view model on every call.
    return newInstance(repoProvider.get());
  }

  public static KioskLocationViewModel_Factory create(
      Provider<LocalLocationRepository> repoProvider) {
    return new KioskLocationViewModel_Factory(repoProvider);
  }

  public static KioskLocationViewModel newInstance(LocalLocationRepository repo) {
    return new KioskLocationViewModel(repo);
  }
}
