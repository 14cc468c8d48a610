/*
 * Builds SRLocationInteractor objects, each wrapping an SRLocationRepository supplied by a
 * Provider. With no scope in @ScopeMetadata and newInstance running the constructor on every
 * get(), callers receive a separate interactor per request. The repository is fetched lazily, at
 * get() time.
 */
package com.branetor.mobile.kiosk.domain;

import com.branetor.mobile.kiosk.reporsitory.SRLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SRLocationInteractor_Factory implements Factory<SRLocationInteractor> {
  /**
   * Consulted on each get(), so the repository is looked up only when an interactor is built.
   */
  private final Provider<SRLocationRepository> locationRepoProvider;

  public SRLocationInteractor_Factory(Provider<SRLocationRepository> locationRepoProvider) {
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public SRLocationInteractor get() {
    return newInstance(locationRepoProvider.get());
  }

  public static SRLocationInteractor_Factory create(
      Provider<SRLocationRepository> locationRepoProvider) {
    return new SRLocationInteractor_Factory(locationRepoProvider);
  }

  public static SRLocationInteractor newInstance(SRLocationRepository locationRepo) {
    // Invokes the constructor directly. No null check guards locationRepo.
    return new SRLocationInteractor(locationRepo);
  }
}
