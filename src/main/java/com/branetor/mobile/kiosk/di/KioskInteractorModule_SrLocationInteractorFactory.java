/*
 * Turns KioskInteractorModule.srLocationInteractor into a Factory. get resolves an
 * SRLocationRepository from its provider and passes it to the module method. DaggerKioskComponent
 * holds the result through DoubleCheck.provider and feeds it to SRLocationViewModel_Factory.
 */
package com.branetor.mobile.kiosk.di;

import com.branetor.mobile.kiosk.domain.SRLocationInteractor;
import com.branetor.mobile.kiosk.reporsitory.SRLocationRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("com.branetor.mobile.kiosk.di.KioskScope")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KioskInteractorModule_SrLocationInteractorFactory implements Factory<SRLocationInteractor> {
  private final KioskInteractorModule module;

  private final Provider<SRLocationRepository> locationRepoProvider;

  public KioskInteractorModule_SrLocationInteractorFactory(KioskInteractorModule module,
      Provider<SRLocationRepository> locationRepoProvider) {
    this.module = module;
    this.locationRepoProvider = locationRepoProvider;
  }

  @Override
  public SRLocationInteractor get() {
    // Resolves the repository on each call. Under the component's held repository provider, that
    // is always the same repository.
    return srLocationInteractor(module, locationRepoProvider.get());
  }

  public static KioskInteractorModule_SrLocationInteractorFactory create(
      KioskInteractorModule module, Provider<SRLocationRepository> locationRepoProvider) {
    return new KioskInteractorModule_SrLocationInteractorFactory(module, locationRepoProvider);
  }

  public static SRLocationInteractor srLocationInteractor(KioskInteractorModule instance,
      SRLocationRepository locationRepo) {
    // Throws NullPointerException when the module method returns null.
    return Preconditions.checkNotNullFromProvides(instance.srLocationInteractor(locationRepo));
  }
}
